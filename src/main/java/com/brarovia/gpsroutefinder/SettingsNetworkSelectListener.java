/*
 * Writes the chosen network spinner position into Settings.prefs under the key "network" whenever
 * an entry is picked.
 */
package com.brarovia.gpsroutefinder;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class SettingsNetworkSelectListener implements AdapterView.OnItemSelectedListener {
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
	SettingsNetworkSelectListener(Settings settings) {
		this.settings = settings;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		SharedPreferences.Editor editor = settings.prefs.edit();
		// This is the same key NetworkPreferenceListener writes, so both screens share one stored
		// value. The position is zero-based, so the first entry saves 0.
		editor.putInt("network", position);
		editor.commit();

		Troll();

	}

	/**
	 * An empty selection leaves the saved value unchanged.
	 */
	public void onNothingSelected(AdapterView<?> parent) {
		Troll();

	}

}
