package com.brarovia.gpsroutefinder;
// SKELETON: to be written (issue 3)
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
public class FullScreenAd extends Activity {
	Intent home;
	InstallChecker installChecker = new InstallChecker();
	static class InstallChecker { boolean isInstalled(String p, Context c) { return false; } }
}
