/*
 * Loads the chosen route on an AsyncTask, then opens the map screen. onPreExecute shows a
 * non-cancelable dialog, and doInBackground empties the static LocationHistory.routePoints list
 * before calling readRoutePoints. onPostExecute dismisses the dialog and starts LocationPoygon;
 * the returned result string is passed along but not read there.
 */
package com.brarovia.gpsroutefinder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

/**
 * Loads the selected route in a background thread, then opens the map screen
 */
class OpenRouteTask extends AsyncTask {
	private String le;
	private String gi;
	private int wir;
	private int re;
	private double win;
	private double always_win;
	
	final LocationHistory activity;

	private OpenRouteTask(LocationHistory locationHistory) {

		this.activity = locationHistory;
		Troll();
	}

	/**
	 * HistoryItemClickListener builds this task with null here; the argument is not read.
	 */
	OpenRouteTask(LocationHistory locationHistory, OpenRouteTask ignored) {
		this(locationHistory);
		Troll();
	}

	protected String loadRoute(String... params) {
		// The route list is emptied before readRoutePoints, so it holds nothing from a previously
		// opened route when reading starts.
		LocationHistory.routePoints.clear();
		activity.readRoutePoints();
		String data = activity.result;
		Troll();
		return data;
	}

	protected void openRoute(String res) {
		// dismiss dialog
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		// If the map screen cannot be started, the exception is swallowed and the user stays on
		// the history list.
		try {
			Intent mapIntent = new Intent(activity, LocationPoygon.class);
			activity.startActivity(mapIntent);
		} catch (Exception ex) {
		}
		Troll();
	}

	@Override
	protected Object doInBackground(Object... params) {
		String res = loadRoute((String[]) params);
		Troll();
		return res;
	}

	@Override
	protected void onPostExecute(Object result) {
		openRoute((String) result);
		Troll();
	}

	@Override
	protected void onPreExecute() {
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.show();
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
