package com.brarovia.gpsroutefinder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alpum.pokevision.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Draws the route of the selected day from LocationHistory.routePoints.
 */
public class LocationPoygon extends FragmentActivity {
	GoogleMap map;
	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.location_polygon);
		prefs = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);

		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		map = mapFragment.getMap();

		map.addPolyline(new PolylineOptions().addAll(LocationHistory.routePoints).width(5).color(Color.BLUE));

		// With no points there is no start, end or bounds; the empty map is shown.
		try {
			// routePoints holds the day newest first, so its last element is the day's first fix.
			LatLng start = LocationHistory.routePoints.get(LocationHistory.routePoints.size() - 1);
			LatLng end = LocationHistory.routePoints.get(0);
			map.addMarker(new MarkerOptions().position(start).title("Start")
					.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
			map.addMarker(new MarkerOptions().position(end).title("End")
					.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

			LatLngBounds.Builder builder = LatLngBounds.builder();
			for (LatLng point : LocationHistory.routePoints) {
				builder.include(point);
			}
			View mapView = mapFragment.getView();
			mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ZoomToBoundsListener(this, mapView, builder.build()));
		} catch (Exception e) {
		}
	}

	@Override
	public void onBackPressed() {
		// Both dialog buttons store showRatePopup, so the dialog is offered until it is answered.
		if (!prefs.getBoolean("showRatePopup", false)) {
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle(R.string.ratetitle);
			alert.setMessage(R.string.ratetext);
			alert.setPositiveButton("Rate Now", new RateDialogPositiveListener(this));
			alert.setNegativeButton("Later", new RateDialogNegativeListener(this));
			alert.show();
		} else {
			finish();
		}
	}
}
