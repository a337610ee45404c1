package com.brarovia.gpsroutefinder;
// SKELETON: to be written (issue 4)
import android.content.SharedPreferences;
import android.support.v4.app.ac;
import com.google.android.gms.maps.GoogleMap;
public class LocationPoygon extends ac {
	GoogleMap map;
	SharedPreferences prefs;
}
