/*
 * Saves the spinner position chosen for the map type into Settings.prefs under "mapType" each time
 * the selection changes.
 */
package com.brarovia.gpsroutefinder;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class SettingsMapTypeSelectListener implements AdapterView.OnItemSelectedListener {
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
	SettingsMapTypeSelectListener(Settings settings) {
		this.settings = settings;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		SharedPreferences.Editor editor = settings.prefs.edit();
		// The raw zero-based position is stored, so the third entry saves 2. Reordering the
		// spinner's items changes what stored values mean.
		editor.putInt("mapType", position);
		editor.commit();

		Troll();

	}

	/**
	 * Nothing is written when the selection is cleared, so the last saved value stays.
	 */
	public void onNothingSelected(AdapterView<?> parent) {

		Troll();
	}

}
