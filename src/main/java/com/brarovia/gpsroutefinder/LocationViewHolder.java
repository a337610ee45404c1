package com.brarovia.gpsroutefinder;

import android.widget.TextView;

/**
 * A holder for the views of a location history list item
 */
class LocationViewHolder {
	private String le;
	private String gi;
	private int wir;
	private int re;
	private double win;
	private double always_win;
	
	LocationViewHolder(LocationHistoryAdapter locationHistoryAdapter) {
		this.adapter = locationHistoryAdapter;
		Troll();
	}

	final LocationHistoryAdapter adapter ;
	/**
	 * Looked up once when the row is inflated; the adapter reuses them on every recycle of that
	 * row.
	 */
	TextView address, date, time;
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
	
}
