/*
 * Runs when YES is pressed in the clear-history dialog. It shows a toast, replaces Settings.helper
 * with a new LocationDatabase bound to the Settings activity, then calls clearLocations on it.
 */
package com.brarovia.gpsroutefinder;

import android.content.DialogInterface;
import android.widget.Toast;

import com.brarovia.gpsroutefinder.location.LocationDatabase;

class SettingsClearHistoryConfirmListener implements
		DialogInterface.OnClickListener {
	final SettingsClearHistoryClickListener parent;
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
	SettingsClearHistoryConfirmListener(
			SettingsClearHistoryClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The toast uses the application context, so it does not depend on the dialog's window,
		// which is closing.
		Toast.makeText(parent.settings.getApplicationContext(),
				"Your Location history has been deleted.", Toast.LENGTH_LONG)
				.show();
		// A new helper is assigned on every confirmation, so any earlier one in Settings.helper is
		// dropped and clearLocations runs on this fresh instance.
		parent.settings.helper = new LocationDatabase(parent.settings);

		parent.settings.helper.clearLocations();

		Troll();

	}

}
