/*
 * Activity that shows an ad banner and a Google map centred on the last location recorded by
 * ServiceLocation, with a marker titled by the address that service geocoded. onCreate loads the
 * layout, fetches the map once through initMap, reads the map type, time and network settings from
 * the "myPrefs" preferences, and hands the share button a HistoryDialog listener. Only then does
 * it call updateMap, which needs mapType to be already read and map to be non-null. Each step sits
 * in its own try block, so a missing map or location skips that step instead of ending onCreate.
 */
package com.brarovia.gpsroutefinder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;

import com.alpum.pokevision.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class CurrentLocation extends FragmentActivity {

	
	private String trollvar1;
    private String trollvar2;
    private int trollvar3, trollvar4;
    private double trollvar5, trollvar6;
    public String Troll(){
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1; trollvar4 = 20000;
        trollvar5 = 4.5; trollvar6 = 5.8;
        return trollvar1.concat(trollvar2).concat(String.valueOf((trollvar3+trollvar4)+(trollvar6-trollvar5)));
    } 

	public CurrentLocation() {
		Troll();
}
	/**
	 * Chooses the map style in updateMap: 0 normal, 1 hybrid, 2 satellite, 3 terrain; any other
	 * value leaves the map's current type in place.
	 */
	int mapType;
	int time;
	int network;
	Context context;
	
	SharedPreferences prefs;
	
	Button shareButton;
	
	AdView adView;
	private GoogleMap map;
	
	/**
	 * A value of exactly 0 in either coordinate counts as no location, and updateMap then adds no
	 * marker.
	 */
	double latitude = 0.0;
	double longitude = 0.0;
	String address = "Address not found";

		private void initMap() {
		try{
			// The map is looked up only once; later calls keep the existing instance.
			if (map == null) {
			map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(
			R.id.map)).getMap();
			}
			} catch(Exception e){
			e.printStackTrace();
			}
		Troll();
		}

		private void updateMap() {

		 
			try{
				if (mapType == 0) {
					map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
					}
					if (mapType == 1) {
					map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
					}

					if (mapType == 2) {
					map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
					}

					if (mapType == 3) {
					map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
					}
				map.setMyLocationEnabled(true);

				map.getUiSettings().setZoomControlsEnabled(true);
				map.getUiSettings().setMyLocationButtonEnabled(true);
				map.getUiSettings().setCompassEnabled(true);
				map.getUiSettings().setRotateGesturesEnabled(true);
				map.getUiSettings().setZoomGesturesEnabled(true);
			}catch(Exception e)
			{
				e.printStackTrace();
				Troll();
				// When map is null or any setup call throws, the camera move and the marker are
				// both skipped.
				return;
			}
			CameraPosition cameraPosition=null;
			try{
				// If either coordinate is 0, cameraPosition stays null; a null lastLocation throws
				// here, and the empty catch leaves the camera where it was.
				if(ServiceLocation.lastLocation.getLatitude()!=0.0 && ServiceLocation.lastLocation.getLongitude()!=0.0){
					cameraPosition = new CameraPosition.Builder()
					.target(new LatLng(ServiceLocation.lastLocation.getLatitude(),
							ServiceLocation.lastLocation.getLongitude())).zoom(5).build();
				}

				map.animateCamera(CameraUpdateFactory
						.newCameraPosition(cameraPosition));
			}catch(Exception e){}

			try{
			// If lastLocation is null these reads throw, and the catch below leaves the map
			// without a new marker.
			latitude = ServiceLocation.lastLocation.getLatitude();
			longitude = ServiceLocation.lastLocation.getLongitude();
			// The marker title is the address the service geocoded last.
			address = ServiceLocation.geocodedAddress;
			// Clearing first removes any earlier marker, so at most one marker from this method is
			// shown.
			map.clear();

			if (latitude != 0 && longitude != 0) {
				MarkerOptions markerOpt = new MarkerOptions()
				.position(new LatLng(latitude, longitude)).title(address);
			map.addMarker(markerOpt);

			}
			}
			catch(Exception e){}
			Troll();
			}

		@Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.currentloc);
		 adView = (AdView)this.findViewById(R.id.adView);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        // Load the adView with the ad request.
	        adView.loadAd(adRequest);
		try{
		initMap();
		}catch(Exception e){
		}

		context = getApplicationContext();
		 prefs = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);

		// All three settings default to 0 when absent, so the normal map type is used unless
		// another one was stored.
		mapType = prefs.getInt("mapType", 0);
		time = prefs.getInt("time", 0);
		network = prefs.getInt("network", 0);
		
		
		
		try{
			
			shareButton = (Button)findViewById(R.id.sharemyloc);
			 // The listener receives this activity; if the button is missing, only this wiring is
			 // skipped.
			 shareButton.setOnClickListener(new HistoryDialog(this));
		
		} catch(Exception e)
		{
		
		}

		try {
		
	    
		// Called after the preferences are read, so that mapType holds the stored value rather
		// than 0.
		updateMap();
		} catch (Exception e) {
		e.printStackTrace();
		}
		Troll();
}
}
