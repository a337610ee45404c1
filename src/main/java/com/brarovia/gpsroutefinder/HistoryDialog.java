/*
 * Each click builds a fresh alert from the activity's address, latitude and longitude as they are
 * at that moment, so the dialog shows the latest values rather than those from when the listener
 * was made. Share wraps a plain-text ACTION_SEND in a chooser, and Cancel is handled by
 * HistoryDialogCancelListener.
 */
package com.brarovia.gpsroutefinder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

/**
 * Share button of CurrentLocation: shows the current address and offers to share it.
 */
class HistoryDialog implements View.OnClickListener {
	final CurrentLocation activity;

	HistoryDialog(CurrentLocation activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		AlertDialog.Builder alert = new AlertDialog.Builder(activity);
		alert.setTitle("My Location");
		alert.setMessage(activity.address + "\n" + activity.latitude + "," + activity.longitude);
		alert.setPositiveButton("Share", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The same text ShareAddressClickListener shares from MapActivtiy.
				String shareText = "Address:" + activity.address + "http://maps.google.com/maps?q=" + String.valueOf(activity.latitude) + "," + String.valueOf(activity.longitude) + "&iwloc=A";
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_TEXT, shareText);
				intent.setType("text/plain");
				// The chooser lets the user pick among the apps that take plain text; AddressTest
				// reads this text back from the chooser's EXTRA_INTENT.
				activity.startActivity(Intent.createChooser(intent, "Share Via"));
			}
		});
		alert.setNegativeButton("Cancel", new HistoryDialogCancelListener(this));
		alert.show();
	}
}
