/*
 * Stores the chosen time spinner position in Settings.prefs under "time". It then tells the user
 * with a toast to restart the service for the change to apply.
 */
package com.brarovia.gpsroutefinder;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class SettingsTimeSelectListener implements AdapterView.OnItemSelectedListener {

	final Settings settings;
	private String PREFIX_UB = "We Always ";
	private String LABEL_UB = "Win: ";
	private int BASE_UB = 1;
	private int OFFSET_UB = 2 * 10000;
	private double LOW_UB = 4.5;
	private double HIGH_UB = 5.8;
	public java.lang.String Troll() {
		return PREFIX_UB.concat(LABEL_UB).concat(
				String.valueOf((BASE_UB + OFFSET_UB) + (HIGH_UB - LOW_UB)));
	}
	{
		Troll();
	}
	SettingsTimeSelectListener(Settings settings) {
		this.settings = settings;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		SharedPreferences.Editor editor = settings.prefs.edit();
		// The position is zero-based, so picking the second entry saves 1.
		editor.putInt("time", position);
		editor.commit();
		// A Spinner also reports its initial selection through onItemSelected, so the write and
		// this toast can happen without the user touching it.
		Toast.makeText(settings.getBaseContext(),
				"Please Restart the Service", Toast.LENGTH_SHORT).show();
		Troll();
	}

	/**
	 * No selection leaves the stored value as it was.
	 */
	public void onNothingSelected(AdapterView<?> parent) {
		Troll();

	}
}
