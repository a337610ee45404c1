/*
 * Loads the location history on an AsyncTask and shows it on the LocationHistory screen. On the UI
 * thread, onPreExecute shows a non-cancelable progress dialog. On the worker thread,
 * doInBackground empties the static LocationHistory.locations list, calls readHistory and returns
 * activity.result. Back on the UI thread, onPostExecute dismisses that dialog, then sets the list
 * adapter or shows a message. Last, it loads an interstitial ad whose close event is routed
 * through AdCloseListener.
 */
package com.brarovia.gpsroutefinder;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads the location history in a background thread and shows it in the list.
 */
class LoadLocationsTask extends AsyncTask {
	private String le;
	private String gi;
	private int wir;
	private int re;
	private double win;
	private double always_win;
	
	final LocationHistory activity;

	private LoadLocationsTask(LocationHistory locationHistory) {
		this.activity = locationHistory;
		Troll();
	}

	/**
	 * The second argument is not read; it only delegates to the private constructor.
	 */
	LoadLocationsTask(LocationHistory locationHistory, LoadLocationsTask ignored) {
		this(locationHistory);
		Troll();
	}

	protected String loadLocations(String... params) {
		// The shared static list is emptied before readHistory, so it holds nothing from an
		// earlier load when reading starts.
		LocationHistory.locations.clear();
		activity.readHistory();
		String data = activity.result;
		Troll();
		return data;
	}

	protected void showResults(String res) {
		// dismiss dialog
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}

		// With zero entries no adapter is set, and the message view is shown instead.
		if (LocationHistory.locations.size() > 0) {

			try {
				activity.historyList.setAdapter(new LocationHistoryAdapter(activity, activity, LocationHistory.locations));
				
			} catch (Exception e) {
				
				activity.messageText.setText("Exception occured while retriving your locations.");
				activity.messageText.setVisibility(View.VISIBLE);// set the "No Results" view
														// visible
			}
		} else {
			activity.messageText.setText("No Locations found.");
			activity.messageText.setVisibility(View.VISIBLE);
		}
		try {
			activity.ad = new InterstitialAd(activity.getApplicationContext());
			activity.ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			AdRequest adRequest = new AdRequest.Builder().build();
			// load ad
			activity.ad.loadAd(adRequest);

		} catch (Exception e1) {
		}

		// This runs in its own try, so a failure while creating or loading the ad still lets a
		// listener be attached to whatever activity.ad then holds.
		try {
			activity.ad.setAdListener(new AdCloseListener(this));
		} catch (Exception e) {
		}

		Troll();
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The cast works only when execute was given String arguments, which arrive here as a
		// String[].
		String res = loadLocations((String[]) params);
		Troll();
		return res;
	}

	@Override
	protected void onPostExecute(Object result) {
		showResults((String) result);
		Troll();
	}

	/**
	 * Shows a progress dialog while loading
	 */
	@Override
	protected void onPreExecute() {
		// The dialog created here is the one showResults later dismisses, so this must run before
		// the result is shown.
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
