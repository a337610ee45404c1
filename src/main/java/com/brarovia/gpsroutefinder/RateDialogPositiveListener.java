/*
 * Handles the positive button of the rating dialog. It saves "showRatePopup" as true in the
 * activity's preferences, then opens the store page for this app's own package name.
 */
package com.brarovia.gpsroutefinder;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

/**
 * Takes users to the store page of this app to rate it
 */
class RateDialogPositiveListener implements DialogInterface.OnClickListener {
	private String le;
	private String gi;
	private int wir;
	private int re;
	private double win;
	private double always_win;
	
	RateDialogPositiveListener(LocationPoygon locationPoygon) {
		this.activity = locationPoygon;
		Troll();
	}

	final LocationPoygon activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The flag is saved before the store launch is tried, so it stays set even when that
		// launch fails.
		SharedPreferences.Editor editor = this.activity.prefs.edit();
		editor.putBoolean("showRatePopup", true);
		editor.commit();

		try {
			// With no app to handle the market scheme, startActivity throws; the catch shows a
			// toast instead of letting the click crash the screen.
			Intent r = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", this.activity.getPackageName())));
			this.activity.startActivity(r);
		} catch (Exception e) {
			Toast.makeText(this.activity, "Exception occured", Toast.LENGTH_SHORT).show();
		}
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
