/*
 * Preference screen built from R.xml.setting, attaching change listeners to the mapType, time and
 * network list preferences and click listeners to the cleardata and rate entries. Each listener
 * gets this activity, which holds the "myPrefs" and default SharedPreferences opened first. All
 * setup runs in one try with an empty catch, so if a key is missing the failing lookup stops the
 * remaining listeners from being attached and the screen still opens without an error.
 */
package com.brarovia.gpsroutefinder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.alpum.pokevision.R;
import com.brarovia.gpsroutefinder.location.LocationDatabase;

public class Setting extends PreferenceActivity {
	SharedPreferences prefs;
	SharedPreferences defaultPrefs;
	Context appContext;
	LocationDatabase settingsHelper;
	private String trollvar1;
	private String trollvar2;
	private int trollvar3;
	private int trollvar4;
	private double trollvar5;
	private double trollvar6;

	/**
	 * Returns "We Always Win: " plus the text of about 20002.3; the constructor and onCreate
	 * discard it.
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

	public Setting() {
		super();
		Troll();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			appContext = this.getApplicationContext();
			// The listeners reach this file through this activity, so both stores are opened
			// before any listener is attached.
			prefs = appContext.getSharedPreferences("myPrefs",
					Context.MODE_PRIVATE);
			defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this
					.getApplicationContext());
			// Must precede the findPreference calls, which only see preferences already loaded
			// from the resource.
			addPreferencesFromResource(R.xml.setting);

			ListPreference mapPref = (ListPreference) findPreference("mapType");
			mapPref.setOnPreferenceChangeListener(new MapTypePreferenceListener(
					this));

			ListPreference timePref = (ListPreference) findPreference("time");
			timePref.setOnPreferenceChangeListener(new TimePreferenceListener(
					this));

			ListPreference netwPref = (ListPreference) findPreference("network");
			netwPref.setOnPreferenceChangeListener(new NetworkPreferenceListener(
					this));

			Preference cleardata = findPreference("cleardata");
			cleardata
					.setOnPreferenceClickListener(new ClearHistoryClickListener(
							this));

			Preference rate = findPreference("rate");
			rate.setOnPreferenceClickListener(new SettingFlashAlertMarketListener(
					this));

		} catch (Exception ex) {

		}
		Troll();
	}
}
