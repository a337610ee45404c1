package com.brarovia.gpsroutefinder;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

class UserSettingsFlashAlertMarketListener implements Preference.OnPreferenceClickListener {

	final UserSettingActivity activity;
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
	UserSettingsFlashAlertMarketListener(UserSettingActivity activity) {
		this.activity = activity;
	}

	public boolean onPreferenceClick(Preference preference) {
		try {
			Intent intent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse(String.format("market://details?id=%1$s",
							"com.example.flashalert")));
			// If no app can open the link, startActivity throws and the empty catch drops it, so
			// the click shows nothing.
			activity.startActivity(intent);
		} catch (Exception e) {
		}
		Troll();

		// true reports the click as handled.
		return true;
	}

}
