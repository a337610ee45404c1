package com.brarovia.gpsroutefinder;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.widget.Toast;

class SettingFlashAlertMarketListener implements Preference.OnPreferenceClickListener {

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
	SettingFlashAlertMarketListener(Setting setting) {
		this.setting = setting;
	}

	public boolean onPreferenceClick(Preference preference) {
		try {
			Intent intent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse(String.format("market://details?id=%1$s",
							"com.example.flashalert")));
			setting.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(setting, "Exception occured", Toast.LENGTH_SHORT)
					.show();
		}
		Troll();

		// true marks the click as handled.
		return true;
	}

}
