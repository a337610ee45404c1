/*
 * Copies a changed network preference value into Setting.prefs as an integer under the key
 * "network".
 */
package com.brarovia.gpsroutefinder;

import android.content.SharedPreferences;
import android.preference.Preference;

class NetworkPreferenceListener implements Preference.OnPreferenceChangeListener {
	final Setting setting;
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
	NetworkPreferenceListener(Setting setting) {
		this.setting = setting;
	}

	public boolean onPreferenceChange(Preference preference, Object newValue) {

		SharedPreferences.Editor editor = setting.prefs.edit();
		// The new value is parsed from its string form, so "2" is stored as 2. A value that is not
		// a whole number throws NumberFormatException before anything is written.
		editor.putInt("network", Integer.parseInt(newValue.toString()));
		// commit() writes synchronously, so the value is stored before the handler returns.
		editor.commit();

		Troll();
		// Returning true lets the preference keep the new value as well.
		return true;
	}

}
