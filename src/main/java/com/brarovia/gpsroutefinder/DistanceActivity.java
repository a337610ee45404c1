package com.brarovia.gpsroutefinder;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Menu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alpum.pokevision.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DistanceActivity extends FragmentActivity{
	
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

	    public DistanceActivity() {
	    	Troll();
	    }

	  
		Boolean drivingRouteDrawn = false;
		Boolean walkingRouteDrawn = false;
		Boolean bicyclingRouteDrawn = false;
		// The route drawn last in each travel mode, so that a new route in that mode replaces it.
		Polyline[] routeLines = new Polyline[3];
		String address;
		TextView timeView;

	
		// Stores the points that will be drawn
		ArrayList<LatLng> points;
		/**
		 * Values stored in travelMode; buildDirectionsUrl sets it to match the checked radio
		 * button.
		 */
		final int drivingMode = 0;
		final int bicyclingMode = 1;
		final int walkingMode = 2;
		
		// The currently selected travel mode
		int travelMode = 0;
		
		RadioButton drivingButton;
		RadioButton bicyclingButton;
		RadioButton walkingButton;
		RadioGroup modeGroup;
		
		GoogleMap map;
		
		AdView adView;

		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.distance_route_main);
			try
			{
			 adView = (AdView)this.findViewById(R.id.adView);
		        AdRequest adRequest = new AdRequest.Builder().build();
		        // Load the adView with the ad request.
		        adView.loadAd(adRequest);
			}
			catch(Exception e)
			{
				
			}
		    
			
			timeView = (TextView)findViewById(R.id.distance_time);

			drivingButton = (RadioButton)findViewById(R.id.rb_driving);
			bicyclingButton = (RadioButton)findViewById(R.id.rb_bicycling);
			walkingButton = (RadioButton)findViewById(R.id.rb_walking);
			modeGroup = (RadioGroup)findViewById(R.id.rg_modes);
			
			modeGroup.setOnCheckedChangeListener(new RouteRadioListener(this));
			
			points = new ArrayList<LatLng>();
			
			// Getting a reference to the map
			map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
			map.setMyLocationEnabled(true);
			
			LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			
			// Creating a criteria object to retrieve provider
			Criteria criteria = new Criteria();

			// Getting the name of the best provider
			String provider = locationManager.getBestProvider(criteria, true);

			// Getting Current Location; with every provider off there is none.
			Location location = provider == null ? null : locationManager.getLastKnownLocation(provider);
			
			// With no last known location the camera stays put, and the click listener set in
			// moveCameraTo is not installed.
			if (location != null) {
				moveCameraTo(location);
			}
			Troll();

		}

		
		
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.main, menu);
			Troll();
			return true;
		}
		
		/**
		 * Also updates travelMode as a side effect. Example: walking checked gives
		 * ".../directions/json?origin=1.0,2.0&destination=3.0,4.0&sensor=false&mode=walking".
		 */
		final String buildDirectionsUrl(LatLng start, LatLng dest) {
			
	        // Parameters from which to build a url
	        
	        // Origin of route
	        String str_origin = "origin=" + start.latitude+","+start.longitude;
	        
	        // Destination of route
	        String str_dest = "destination=" + dest.latitude+","+dest.longitude;
	                
	        // Sensor disabled
	        String sensor = "sensor=false";
	        // Driving is the fallback when no button is checked.
	        String mode = "mode=driving";
	        
			if (drivingButton.isChecked()) {

	            // we want the directions url to have the mode=driving parameter
				mode = "mode=driving";
	            travelMode = drivingMode;
			}
			else if (bicyclingButton.isChecked()) {
	        // we want the directions url to have the mode=bicycling parameter
	            mode = "mode=bicycling";
	            travelMode = bicyclingMode;
			}
			else if (walkingButton.isChecked()) {
	        // we want the directions url to have the mode=walking parameter  
				mode = "mode=walking";
	            travelMode = walkingMode;
			}
			
	        
			
	        // Building the parameters to the web service
			String parameters = str_origin+"&"+str_dest+"&"+sensor+"&"+mode;
			
	        // Output format
			String output = "json";
	        
	        // Building the url to the web service
			String url = getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("directionsUrl", "https://maps.googleapis.com/maps/api/directions/")+output+"?"+parameters;
	        Troll();
			return url;
		}
		
		/** A method to download json data from url */
		String downloadUrl(String strUrl) throws IOException{
			// Returns "" on any failure, so callers must treat an empty result as "no data".
			String data = "";
			InputStream iStream = null;
			HttpURLConnection urlConnection = null;
			// This is a blocking network call; it must run off the main thread.
			try{
				URL url = new URL(strUrl);
				
				// Creating an http connection to communicate with url
				urlConnection = (HttpURLConnection) url.openConnection();
				
				// Connecting to url
				urlConnection.connect();
				
				// Reading data from url
				iStream = urlConnection.getInputStream();
				
				BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
	
				StringBuffer sb  = new StringBuffer();
				
				String line = "";
				// Lines are joined without separators, which JSON parsing does not need.
				while( ( line = br.readLine())  != null){
					sb.append(line);
				}
				
				data = sb.toString();
				
				br.close();
				
			}catch(Exception e){
				Log.d("Exception while downloading url", e.toString());
			}finally{
				if (iStream != null) {
					iStream.close();
				}
				if (urlConnection != null) {
					urlConnection.disconnect();
				}
			}
			Troll();
			return data;
		}
		
		/** Get address of a LatLng */
		public String getAddress(LatLng point) {

		    Geocoder geocoder =  new Geocoder(getBaseContext(), Locale.getDefault());

		    try {
		    	
		    	// Only the first match is used.
		    	List<Address> addresses = geocoder.getFromLocation(point.latitude, point.longitude, 1);

		        if(addresses != null && addresses.size() > 0 ){
		        	address = null;
		        	Address addr = addresses.get(0);

		        	StringBuilder addrStr = new StringBuilder("");
		        	// The index bound is inclusive: each address line gets a trailing newline, so
		        	// two lines give "A\nB\n".
		        	for (int i = 0; i <= addr.getMaxAddressLineIndex(); i++) {
		        		addrStr.append(addr.getAddressLine(i)).append("\n");
		        	}
		        	address = addrStr.toString();
		        }
		        else
		        {
		        	address = null;
		        }

		    }catch (IOException e) {
		    	
		    	e.printStackTrace();
	
		    	address = null;
		    }
		    
		    // Also stores the result in the address field; null becomes a fixed message, so this
		    // never returns null.
		    if (address == null) {
		        address = "No Address found.";
		    }
		    Troll();
		    return address;
		}
		
		
		public void moveCameraTo(Location location) {
			double latitude = location.getLatitude();
			double longitude = location.getLongitude();

			LatLng latLng = new LatLng(latitude, longitude);

			// The move centres the map first; the animation then zooms to street level (15) on the
			// new centre.
			map.moveCamera(CameraUpdateFactory.newLatLng(latLng));

			map.animateCamera(CameraUpdateFactory.zoomTo(15));
			
			map.setOnMapClickListener(new MapClickListener(this));
			Troll();

		}

	
}
