/*
 * Handles a dialog button by opening the system screen where location services are turned on.
 */
package com.brarovia.gpsroutefinder;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Takes users to the settings page to enable location services
 */
class LocationSettingsClickListener implements DialogInterface.OnClickListener {
	private String le;
	private String gi;
	private int wir;
	private int re;
	private double win;
	private double always_win;
	
	LocationSettingsClickListener(LocationTrackerHome locationTrackerHome) {
		this.activity = locationTrackerHome;
		Troll();
	}

	final LocationTrackerHome activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		// The activity is started from the application context rather than an activity, and
		// Android requires FLAG_ACTIVITY_NEW_TASK in that case or startActivity throws.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.activity.getApplicationContext().startActivity(intent);
		Troll();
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
