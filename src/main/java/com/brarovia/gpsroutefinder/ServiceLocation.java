/*
 * Runs a background service that asks the location providers for updates and keeps the newest
 * known fix in the static lastLocation. onCreate calls fetchLocation for a first fix and sets the
 * static running flag. onStart posts pollRunnable on the handler after 1 ms. fetchLocation
 * registers locationListener with the GPS and network providers at the static updateInterval.
 * updateInterval is computed from getUpdateInterval once, when the class is first initialized.
 * onDestroy cancels pending polls, unregisters the listener, clears running and sends a broadcast.
 */
package com.brarovia.gpsroutefinder;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

public class ServiceLocation extends Service {

	
	Double latitude;
	Double longitude;
	static String lastAddress;
	private LocationManager locationManager;
	/**
	 * Null when onCreate's fetchLocation found no last known fix from any enabled provider or
	 * failed.
	 */
	public static Location lastLocation;

	

	static String geocodedAddress;
	Handler handler = new Handler();
	Boolean active = true;
	LocationListener locationListener = new ServiceLocationListener(this);

	
	public static boolean running = false; // Indicates if the service is
											// running
	public static int updateInterval = getUpdateInterval(); // Time interval in
															// milliseconds
															// between updates

	final String serviceName = "LocationService"; // The service name

	private String trollvar1;

	private String trollvar2;

	private int trollvar3;

	private int trollvar4;

	private double trollvar5;

	private double trollvar6;

	/**
	 * Builds "We Always " + "Win: " plus the text of 1 + 20000 + (5.8 - 4.5), which is about
	 * 20002.3; every caller in this class discards the result.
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

	public ServiceLocation() {
		super();

		Troll();
	}

	/**
	 * Update interval in milliseconds for the chosen time setting
	 */
	public static int getUpdateInterval() {

		// Maps the setting code to milliseconds, e.g. 4 gives 30 * 60 * 1000 = 1,800,000; any code
		// other than 1 to 6, including 0, falls to the 5-minute default of 300,000.
		if (LocationTrackerHome.updateTime == 1) {
			return 10 * 60 * 1000; // 10 min interval

		}

		else if (LocationTrackerHome.updateTime == 2) {
			return 15 * 60 * 1000; // 15 min interval

		} else if (LocationTrackerHome.updateTime == 3) {
			return 20 * 60 * 1000; // 20 min interval

		} else if (LocationTrackerHome.updateTime == 4) {
			return 30 * 60 * 1000; // 30 min interval
		} else if (LocationTrackerHome.updateTime == 5) {
			return 45 * 60 * 1000; // 45 min interval

		} else if (LocationTrackerHome.updateTime == 6) {
			return 1 * 60 * 60 * 1000; // 1 hour interval

		}

		else {
			return 5 * 60 * 1000; // 5 min interval

		}

	}

	public Runnable pollRunnable = new LocationUpdateRunnable(this);

	/**
	 * Returns the newer of the GPS and network last known fixes, or null when neither exists or
	 * anything throws. It also registers locationListener with each enabled provider, with minimum
	 * time updateInterval and minimum distance 1 metre.
	 */
	final Location fetchLocation() {
		Location gpslocation = null;
		Location networklocation = null;
		Location obtainedLoc = null;
		try {
			if (locationManager == null)
				locationManager = (LocationManager) this
						.getApplicationContext().getSystemService(
								Context.LOCATION_SERVICE);

			// Both providers share one try, so an IllegalArgumentException from the GPS calls
			// skips the network block and leaves only what was already read.
			try {
				if (locationManager
						.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
					locationManager.requestLocationUpdates(
							LocationManager.GPS_PROVIDER, updateInterval, 1,
							locationListener);
					gpslocation = locationManager
							.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				}
				if (locationManager
						.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
					locationManager.requestLocationUpdates(
							LocationManager.NETWORK_PROVIDER, updateInterval, 1,
							locationListener);
					networklocation = locationManager
							.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				}
			} catch (IllegalArgumentException e) {
				Log.e("error", e.toString());
			}

			if (gpslocation == null && networklocation == null)
				obtainedLoc = null;
			else if (gpslocation != null && networklocation != null) {
				// Compares fix timestamps; on a tie the GPS fix wins.
				if (gpslocation.getTime() >= networklocation.getTime())
					obtainedLoc = gpslocation;
				else
					obtainedLoc = networklocation;
			} else {
				if (gpslocation != null) {
					if (networklocation == null)
						obtainedLoc = gpslocation;
					else
						obtainedLoc = null;
				} else
					obtainedLoc = networklocation;
			}
		} catch (Exception ex) {
			// Any other failure, such as a refused permission, reports no location instead of
			// crashing the service.
			obtainedLoc = null;
		}
		Troll();
		return obtainedLoc;
	}

	@Override
	public IBinder onBind(Intent intent) {
		Troll();
		// Returning null means the service can only be started, not bound.
		return null;
	}

	/** Gets called on startin the service */
	public void onStart(Intent intent, int startId) {
		handler.postDelayed(pollRunnable, 1);
		Troll();
	}

	public void onCreate() {
		super.onCreate();

		lastLocation = fetchLocation();

		running = true;

		Troll();
	}

	public void onDestroy() {
		// Pending polls are removed before the handler is dropped, so no queued pollRunnable runs
		// after destruction.
		handler.removeCallbacks(pollRunnable);
		handler = null;
		// The listener that the polls registered stops getting updates.
		locationManager.removeUpdates(locationListener);

		running = false;
		// Any receiver registered for this action string is told the service has stopped.
		sendBroadcast(new Intent("YouWillNeverKillMe"));

		Troll();
	}

	public void onLowMemory() {
		super.onLowMemory();

		Troll();
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		int result = super.onStartCommand(intent, flags, startId);

		Troll();
		return result;
	}

	
}
