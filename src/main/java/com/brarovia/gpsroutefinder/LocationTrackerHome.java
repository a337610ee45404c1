package com.brarovia.gpsroutefinder;
// SKELETON: to be written (issue 3)
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONArray;
import org.json.JSONObject;
public class LocationTrackerHome extends Activity {
	public static ArrayList<HashMap<String, String>> appList = new ArrayList<HashMap<String, String>>();
	public static boolean selfListed, appListLoaded, serviceToggle, serviceRunning;
	public static Bitmap firstIcon, secondIcon, thirdIcon, featuredIcon;
	public static int featuredIndex, updateTime;
	public static final String imageKey = "appimage", packageKey = "apppackage";
	SharedPreferences preferences;
	int menuClickCount;
	JSONObject jsonObject;
	JSONArray jsonArray;
	Intent marketIntent;
	public static Bitmap loadImage(String url) { return null; }
	boolean isPackageInstalled(String packageName, Context context) { return false; }
	void refreshApps() {}
	void onServiceStarted() {}
	void showPlayServicesDialog() {}
}
