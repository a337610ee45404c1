package com.brarovia.gpsroutefinder;
// SKELETON: to be written (issue 6)
import android.support.v4.app.ac;
public class MapActivtiy extends ac {
	double selectedLatitude, selectedLongitude;
	String selectedAddress;
	void onAdEvent() {}
}
