package com.brarovia.gpsroutefinder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.alpum.pokevision.R;
import com.brarovia.gpsroutefinder.location.LocationDatabase;
import com.brarovia.gpsroutefinder.location.LocationRecord;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the stored locations, newest first; a row opens the route of its date.
 */
public class LocationHistory extends Activity {
	static ArrayList<HashMap<String, String>> locations = new ArrayList<HashMap<String, String>>();
	static ArrayList<LatLng> routePoints = new ArrayList<LatLng>();
	static String selectedDate;
	static int selectedPosition, openCount;
	String result;
	ProgressDialog progressDialog;
	ListView historyList;
	TextView messageText;
	InterstitialAd ad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.location_history);

		historyList = (ListView) findViewById(R.id.historyList);
		messageText = (TextView) findViewById(R.id.message);
		historyList.setOnItemClickListener(new HistoryItemClickListener(this));

		new LoadLocationsTask(this, null).execute(new String[0]);
	}

	/** Fills locations from the database, in the order it returns them (newest first). */
	void readHistory() {
		try {
			List<LocationRecord> records = new LocationDatabase(this).getAllLocations();
			for (LocationRecord record : records) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("addrs", record.getAddress());
				map.put("date", record.getDate());
				map.put("time", record.getTime());
				locations.add(map);
			}
			result = "Success";
		} catch (Exception e) {
			result = "Failed";
		}
	}

	/** Fills routePoints with the points stored on selectedDate. */
	void readRoutePoints() {
		try {
			List<LocationRecord> records = new LocationDatabase(this).getLocationsByDate(selectedDate);
			for (LocationRecord record : records) {
				routePoints.add(new LatLng(Double.parseDouble(record.getLatitude()),
						Double.parseDouble(record.getLongitude())));
			}
			result = "Success";
		} catch (Exception e) {
			result = "Failed";
		}
	}

	@Override
	public void onBackPressed() {
		// The ad is created once the list has loaded; until then, or when no ad is loaded, back
		// just leaves.
		if (ad != null && ad.isLoaded()) {
			ad.show();
		} else {
			finish();
		}
	}

	/** Called when the interstitial closes. */
	void handleAdEvent() {
		finish();
	}

	void handlePlayServicesError() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setMessage("Google Play services is required for this feature.");
		alert.setPositiveButton("OK", null);
		alert.show();
	}
}
