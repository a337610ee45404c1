package com.brarovia.gpsroutefinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * The same store link as SettingFlashAlertMarketListener, but attached to a plain View click.
 */
class SettingsFlashAlertMarketListener implements View.OnClickListener {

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
	SettingsFlashAlertMarketListener(Settings settings) {
		this.settings = settings;
	}

	@Override
	public void onClick(View v) {
		try {
			Intent intent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse(String.format("market://details?id=%1$s",
							"com.example.flashalert")));
			settings.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(settings, "Exception occured", Toast.LENGTH_SHORT)
					.show();
		}
		Troll();

	}

}
