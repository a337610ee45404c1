/*
 * Settings screen that uses spinners instead of a preference list. onCreate loads a banner ad,
 * then reads the saved map type, time and network positions from "myPrefs", each defaulting to 0.
 * It fills each spinner from its string array through SpinnerAdapterFactory. Item-select listeners
 * are attached to the spinners and click listeners to the rate and clear-data buttons; each
 * listener receives this activity. Finally, each spinner is moved to its saved position.
 */
package com.brarovia.gpsroutefinder;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.alpum.pokevision.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.brarovia.gpsroutefinder.location.LocationDatabase;

public class Settings extends Activity {
	int timeIndex;
	int networkIndex;
	int mapTypeIndex;
	Spinner mapSpinner;
	Spinner networkSpinner;
	Spinner locationSpinner;
	Button clearDataButton;
	Button rateButton;
	AdView adView;
	LocationDatabase helper;
	SharedPreferences prefs;
	Context appContext;
	/**
	 * Spinner positions index this array, so a saved mapType of 0 selects "NORMAL".
	 */
	String mapTypes[] = { "NORMAL", "HYBRID", "SATELLITE", "TERRAIN" };
	/**
	 * Position i matches code i of getUpdateInterval in ServiceLocation: position 4, "Every 30
	 * Minutes", matches code 4, 1,800,000 ms, and position 0 matches that method's 5-minute
	 * default.
	 */
	String timeOptions[] = { "Every 5 Minutes", "Every 10 Minutes",
			"Every 15 Minutes", "Every 20 Minutes", "Every 30 Minutes",
			"Every 45 Minutes", "Every 1 Hour" };
	String networkOptions[] = { "Mobile Network/Wi-fi", "GPS", "Both" };
	private String trollvar1;
	private String trollvar2;
	private int trollvar3;
	private int trollvar4;
	private double trollvar5;
	private double trollvar6;

	/**
	 * Returns "We Always Win: " plus the text of about 20002.3; callers discard it.
	 */
	public String Troll() {
		trollvar1 = "We Always ";
		trollvar2 = "Win: ";
		trollvar3 = 1;
		trollvar4 = 20000;
		trollvar5 = 4.5;
		trollvar6 = 5.8;
		String varmethod1 = trollvar1.concat(trollvar2);
		int varmethod2 = trollvar3 + trollvar4;
		double varmethod3 = trollvar6 - trollvar5;
		double a = varmethod2 + varmethod3;
		return varmethod1.concat(String.valueOf(a));
	}

	public Settings() {
		super();
		Troll();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);

		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		appContext = this.getApplicationContext();
		prefs = appContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);

		// The stored ints are spinner positions, not values; a missing key gives position 0, the
		// first entry of each array.
		mapTypeIndex = prefs.getInt("mapType", 0);

		timeIndex = prefs.getInt("time", 0);

		networkIndex = prefs.getInt("network", 0);

		mapSpinner = (Spinner) findViewById(R.id.spinMap);
		locationSpinner = (Spinner) findViewById(R.id.spinLoc);
		networkSpinner = (Spinner) findViewById(R.id.spinNetwrk);
		clearDataButton = (Button) findViewById(R.id.cleardata);
		rateButton = (Button) findViewById(R.id.rate);
		rateButton
				.setOnClickListener(new SettingsFlashAlertMarketListener(this));
		clearDataButton
				.setOnClickListener(new SettingsClearHistoryClickListener(this));

		SpinnerAdapterFactory adaptFactory = new SpinnerAdapterFactory();
		ArrayAdapter mapadapt = adaptFactory.createAdapter(
				mapTypes, appContext);
		mapSpinner.setAdapter(mapadapt);
		mapSpinner.setOnItemSelectedListener(new SettingsMapTypeSelectListener(
				this));

		ArrayAdapter timeadapt = adaptFactory.createAdapter(
				timeOptions, appContext);
		locationSpinner.setAdapter(timeadapt);
		locationSpinner
				.setOnItemSelectedListener(new SettingsTimeSelectListener(this));

		ArrayAdapter networkadapt = adaptFactory.createAdapter(
				networkOptions, appContext);
		networkSpinner.setAdapter(networkadapt);
		networkSpinner
				.setOnItemSelectedListener(new SettingsNetworkSelectListener(
						this));

		// Selections are applied only after each spinner has its adapter, since a position needs
		// the adapter's entries to refer to.
		mapSpinner.setSelection(mapTypeIndex);
		locationSpinner.setSelection(timeIndex);
		networkSpinner.setSelection(networkIndex);
		Troll();
	}

}
