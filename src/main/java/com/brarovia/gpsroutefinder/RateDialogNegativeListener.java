/*
 * Handles the negative button of the rating dialog: it closes the dialog and saves "showRatePopup"
 * as true in the activity's preferences.
 */
package com.brarovia.gpsroutefinder;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class RateDialogNegativeListener implements DialogInterface.OnClickListener {
	private String le;
	private String gi;
	private int wir;
	private int re;
	private double win;
	private double always_win;
	
	RateDialogNegativeListener(LocationPoygon locationPoygon) {
		this.activity = locationPoygon;
		Troll();
	}

	final LocationPoygon activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		SharedPreferences.Editor editor = this.activity.prefs.edit();
		// This writes the same value as the positive button, so either choice leaves the flag set
		// to true.
		editor.putBoolean("showRatePopup", true);
		editor.commit();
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
