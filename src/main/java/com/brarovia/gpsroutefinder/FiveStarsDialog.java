package com.brarovia.gpsroutefinder;
// SKELETON: to be written (issue 7)
import android.content.Context;
public class FiveStarsDialog {
	public FiveStarsDialog(Context context, String supportEmail) {}
	public FiveStarsDialog setRateText(String t) { return this; }
	public FiveStarsDialog setTitle(String t) { return this; }
	public FiveStarsDialog setForceMode(boolean f) { return this; }
	public FiveStarsDialog setUpperBound(int b) { return this; }
	public void showAfter(int n) {}
}
