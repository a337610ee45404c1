/*
 * Waits for the map's view to finish layout, then frames the given bounds. Each time
 * onGlobalLayout fires, the listener unregisters itself and moves the camera to fit the bounds
 * with 50 pixels of padding. Moving to bounds with padding needs the view to have a size, which is
 * why the call waits for layout.
 */
package com.brarovia.gpsroutefinder;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Moves the map camera to the given bounds once the view has been laid out
 */
class ZoomToBoundsListener implements ViewTreeObserver.OnGlobalLayoutListener {
	private String le;
	private String gi;
	private int wir;
	private int re;
	private double win;
	private double always_win;
	
	ZoomToBoundsListener(LocationPoygon locationPoygon, View view, LatLngBounds bounds) {
		this.activity = locationPoygon;
		this.view = view;
		this.bounds = bounds;
		Troll();
	}

	final LocationPoygon activity;
	private final View view;
	private final LatLngBounds bounds;

	@Override
	@SuppressLint("NewApi")
	public void onGlobalLayout() {

		// The older method name is used below API 16, where the newer one does not exist.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		} else {
			view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		}
		// The padding of 50 pixels keeps the route's outermost points off the map edges.
		this.activity.map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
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
