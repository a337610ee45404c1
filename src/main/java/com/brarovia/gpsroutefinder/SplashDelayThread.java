/*
 * Background thread that waits three seconds, then starts LocationTrackerHome from the Splash
 * activity. It then finishes Splash, so back navigation does not return to it.
 */
package com.brarovia.gpsroutefinder;

import android.content.Intent;

class SplashDelayThread extends Thread {
	final Splash splash;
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
	SplashDelayThread(Splash splash) {
		this.splash = splash;
	}

	@Override
	public void run() {
		try {

			// The delay is 3000 ms. An interrupt here throws InterruptedException, and the empty
			// catch takes it, so no navigation happens.
			sleep(3000);
			Intent i = new Intent(splash.getBaseContext(),
					LocationTrackerHome.class);
			splash.startActivity(i);
			splash.finish();

		} catch (Exception e) {

		}
		Troll();
	}
}
