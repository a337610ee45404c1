/*
 * Handles the NO button of the clear-history confirmation dialog built by
 * ClearHistoryClickListener. It only cancels the dialog, so stored locations stay untouched.
 */
package com.brarovia.gpsroutefinder;

import android.content.DialogInterface;

class ClearHistoryCancelListener implements DialogInterface.OnClickListener {

	/**
	 * Holds the listener that created the dialog. onClick never reads it.
	 */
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
	ClearHistoryCancelListener(ClearHistoryClickListener parent) {
		this.parent = parent;
	}

	public void onClick(DialogInterface dialog, int which) {
		// Cancelling dismisses the dialog and also runs any cancel listener registered on it.
		dialog.cancel();
		Troll();
	}

}
