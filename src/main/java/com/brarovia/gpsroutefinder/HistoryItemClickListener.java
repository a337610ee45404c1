/*
 * Responds to a tap on a history row by first asking Google Play services whether it is available.
 * If it is usable, the tapped row's date and position are stored in static fields on
 * LocationHistory, a counter is bumped, and OpenRouteTask is started. Otherwise the activity's
 * Play services error handler runs.
 */
package com.brarovia.gpsroutefinder;

import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the route of a location history item when it is clicked.
 */
class HistoryItemClickListener implements AdapterView.OnItemClickListener {
	private String le;
	private String gi;
	private int wir;
	private int re;
	private double win;
	private double always_win;
	
	HistoryItemClickListener(LocationHistory locationHistory) {
		this.activity = locationHistory;
		
		Troll();
	}

	final LocationHistory activity;

	// Builds a fixed string; callers ignore the result.
	public String Troll() {
		le="We Always ";
		gi="Win: ";
		wir=1;
		re=20000;
		win=4.5;
	always_win=5.8;
	return (le+gi)+(wir+re+(always_win-win));
	}
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		this.activity.historyList.getItemAtPosition(position);
		int available = com.google.android.gms.common.GooglePlayServicesUtil.isGooglePlayServicesAvailable(this.activity);
		// 1: Play services missing, 2: Play services update required
		if (available != 1 && available != 2) {
			try {
				// If the row's map has no "date" entry, toString throws and the catch swallows it,
				// so no task starts and openCount is not incremented.
				LocationHistory.selectedDate = LocationHistory.locations.get(position).get("date").toString();
				LocationHistory.selectedPosition = position;
				LocationHistory.openCount++;
				// The null second argument selects OpenRouteTask's non-private constructor. The
				// empty String array arrives in doInBackground as a String[], so its cast
				// succeeds.
				new OpenRouteTask(this.activity, null).execute(new String[0]);
			} catch (Exception e) {
			}
		} else {
			try {
				this.activity.handlePlayServicesError();
			} catch (Exception e) {

			}
		}
		Troll();
	}
}
