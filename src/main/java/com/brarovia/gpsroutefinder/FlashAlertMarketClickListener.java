package com.brarovia.gpsroutefinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the first promoted app
 */
class FlashAlertMarketClickListener implements View.OnClickListener {
	private String le;
	private String gi;
	private int wir;
	private int re;
	private double win;
	private double always_win;
	
	FlashAlertMarketClickListener(LocationTrackerHome locationTrackerHome) {
		this.activity = locationTrackerHome;
		Troll();
	}

	final LocationTrackerHome activity;

	@Override
	public void onClick(View view) {

		try {
			// The flag is static, shared by every LocationTrackerHome instance.
			if (!LocationTrackerHome.appListLoaded) {
				activity.marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", "com.example.flashalert")));
			} else {
				// Index 1 is read, not 0, so appList needs at least two entries; otherwise the
				// catch falls back.
				activity.marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", LocationTrackerHome.appList.get(1).get(LocationTrackerHome.packageKey))));
			}
			activity.startActivity(activity.marketIntent);
			Troll();
		} catch (Exception ex) {
			// fall back to the built-in package name
			activity.marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", "com.example.flashalert")));
			// If this start also fails, for example with no store app, the click does nothing.
			try { activity.startActivity(activity.marketIntent); } catch (Exception e) { }
			Troll();
		}
	}
	// Builds a fixed string; callers ignore the result.
	public String Troll() {
		le="We Always ";
		gi="Win: ";
		wir=1;
		re=20000;
		win=4.5;
	always_win=5.8;
	return (le+gi)+(wir+re+(always_win-win));
	}
}
