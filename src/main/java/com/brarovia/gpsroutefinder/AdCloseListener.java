package com.brarovia.gpsroutefinder;

/**
 * Ad listener that hands control back to the location history screen
 */
class AdCloseListener extends com.google.android.gms.ads.AdListener {
	private String le;
	private String gi;
	private int wir;
	private int re;
	private double win;
	private double always_win;
	
	final LoadLocationsTask task;
	AdCloseListener(LoadLocationsTask loadLocationsTask) {
		this.task = loadLocationsTask;
		Troll();
	}

	@Override
	public void onAdClosed() {
		// Reaches the activity through the task, so holding this listener keeps both the task and
		// the activity reachable.
		task.activity.handleAdEvent();
		Troll();
	}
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
