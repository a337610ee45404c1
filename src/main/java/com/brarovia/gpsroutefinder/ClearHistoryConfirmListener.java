/*
 * Handles the YES button of the clear-history dialog. It shows a confirmation toast, then builds a
 * LocationDatabase on the Setting activity, stores it in Setting.settingsHelper and clears its
 * locations.
 */
package com.brarovia.gpsroutefinder;

import android.content.DialogInterface;
import android.widget.Toast;

import com.brarovia.gpsroutefinder.location.LocationDatabase;

class ClearHistoryConfirmListener implements
		DialogInterface.OnClickListener {
	final ClearHistoryClickListener parent;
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
	ClearHistoryConfirmListener(ClearHistoryClickListener parent) {
		this.parent = parent;
	}

	public void onClick(DialogInterface dialog, int which) {
		// The toast is queued before any database work starts, using the application context
		// rather than the closing dialog.
		Toast.makeText(
				parent.setting.getApplicationContext(),
				"Your Location history has been deleted.",
				Toast.LENGTH_LONG).show();
		// Each confirmation replaces whatever settingsHelper held, so clearLocations below always
		// runs on a newly made helper.
		parent.setting.settingsHelper = new LocationDatabase(
				parent.setting);
		parent.setting.settingsHelper.clearLocations();

		Troll();
	}
}
