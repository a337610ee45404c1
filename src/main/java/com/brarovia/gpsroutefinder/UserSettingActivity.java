/*
 * Preference screen built from R.xml.settings that attaches a click listener, each given this
 * activity, to each of the "ratepref", "location" and "mnl" entries.
 */
package com.brarovia.gpsroutefinder;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.alpum.pokevision.R;

/**
 * Manage setting for the screen
 */
public class UserSettingActivity extends PreferenceActivity {
	
	private String trollvar1;

	private String trollvar2;

	private int trollvar3;

	private int trollvar4;

	private double trollvar5;

	private double trollvar6;

	/**
	 * Returns "We Always Win: " plus the text of about 20002.3; callers discard it.
	 */
	public String Troll() {
		trollvar1 = "We Always ";
		trollvar2 = "Win: ";
		trollvar3 = 1;
		trollvar4 = 20000;
		trollvar5 = 4.5;
		trollvar6 = 5.8;
		String varmethod1 = trollvar1.concat(trollvar2);
		int varmethod2 = trollvar3 + trollvar4;
		double varmethod3 = trollvar6 - trollvar5;
		double a = varmethod2 + varmethod3;
		return varmethod1.concat(String.valueOf(a));
	}

	public UserSettingActivity() {
		super();
		Troll();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come first, because findPreference only finds keys from the loaded resource; there
		// is no try here, so a missing key throws when its listener is set.
		addPreferencesFromResource(R.xml.settings);

        // components of preferences screen
        Preference pref = findPreference("ratepref");
        pref.setOnPreferenceClickListener(new UserSettingsAroundMeMarketListener(this));
        pref = findPreference("location");
        pref.setOnPreferenceClickListener(new UserSettingsFlashAlertMarketListener(this));
        pref = findPreference("mnl");
        pref.setOnPreferenceClickListener(new UserSettingsPhotoKeyboardMarketListener(this));
		Troll();
    }

	

}
