/*
 * Handles a tap on a view in the Settings activity by opening a YES/NO dialog that confirms
 * deleting the location history. Each button gets a listener built around this instance. Through
 * this instance the YES handler reaches Settings to clear the data.
 */
package com.brarovia.gpsroutefinder;

import android.app.AlertDialog;
import android.view.View;

class SettingsClearHistoryClickListener implements View.OnClickListener {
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
	SettingsClearHistoryClickListener(Settings settings) {
		this.settings = settings;
	}

	public void onClick(View v) {
		// Settings acts as the dialog's context.
		AlertDialog.Builder alert = new AlertDialog.Builder(settings);
		alert.setTitle("Clear Location History");
		alert.setMessage("Are you sure..?\n"
				+ "You want to delete your Location History permanently.");
		alert.setPositiveButton("YES",
				new SettingsClearHistoryConfirmListener(this));

		alert.setNegativeButton("NO",
				new SettingsClearHistoryCancelListener(this));
		// show() returns at once. The deletion happens later, and only if YES is pressed.
		alert.show();

		Troll();

	}

}
