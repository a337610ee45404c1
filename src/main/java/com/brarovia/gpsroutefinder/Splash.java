package com.brarovia.gpsroutefinder;

import android.app.Activity;
import android.os.Bundle;

import com.alpum.pokevision.R;

/**
 * Shows the splash layout and hands control to SplashDelayThread.
 */
public class Splash extends Activity {

	private String trollvar1;

	private String trollvar2;

	private int trollvar3;

	private int trollvar4;

	private double trollvar5;

	private double trollvar6;

	private Thread splashThread;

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

	public Splash() {
		super();
		Troll();
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.splash);
		// A new thread starts on every onCreate; onDestroy stops it, so only the thread of the
		// live activity opens the next screen.
		splashThread = new SplashDelayThread(this);
		splashThread.start();

		Troll();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		splashThread.interrupt();

		Troll();
	}

	
}
