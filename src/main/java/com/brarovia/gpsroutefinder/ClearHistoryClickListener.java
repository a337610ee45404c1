/*
 * Responds to a tap on a preference in the Setting screen by asking the user to confirm deleting
 * the location history. The YES button gets a ClearHistoryConfirmListener and the NO button a
 * ClearHistoryCancelListener. Both are given this instance, so they can reach the Setting activity
 * through its setting field.
 */
package com.brarovia.gpsroutefinder;

import android.app.AlertDialog;
import android.preference.Preference;

class ClearHistoryClickListener implements Preference.OnPreferenceClickListener {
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
	ClearHistoryClickListener(Setting setting) {
		this.setting = setting;
	}

	public boolean onPreferenceClick(Preference preference) {

		// The Setting instance is the dialog's context, so the dialog is tied to that screen.
		AlertDialog.Builder alert = new AlertDialog.Builder(setting);
		alert.setTitle("Clear Location History");
		alert.setMessage("Are you sure..?\n"
				+ "You want to delete your Location History permanently.");
		alert.setPositiveButton("YES",
				new ClearHistoryConfirmListener(this));

		alert.setNegativeButton("NO",
				new ClearHistoryCancelListener(this));
		// show() returns at once. Nothing is deleted until the user presses YES.
		alert.show();

		Troll();
		// Returning true tells the preference framework that the click was handled.
		return true;
	}

}
