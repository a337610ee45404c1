/*
 * Handles the NO button of the clear-history dialog opened by SettingsClearHistoryClickListener by
 * cancelling that dialog. No stored data is changed.
 */
package com.brarovia.gpsroutefinder;

import android.content.DialogInterface;

class SettingsClearHistoryCancelListener implements
		DialogInterface.OnClickListener {

	/**
	 * Link back to the listener that built the dialog. onClick does not use it.
	 */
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
	SettingsClearHistoryCancelListener(
			SettingsClearHistoryClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Cancelling dismisses the dialog and triggers any OnCancelListener registered on it.
		dialog.cancel();

		Troll();

	}

}
