package com.brarovia.gpsroutefinder;

import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Treats taps as route endpoints. The first tap is the source (green), the second the destination
 * (red), and a third tap starts over.
 */
class MapClickListener implements OnMapClickListener {

	private String messageStart;
	private String messageEnd;
	private int firstCount;
	private int secondCount;
	private double lowValue;
	private double highValue;
	final DistanceActivity activity;

	// Builds a fixed message from the fields above; callers ignore the result
	public String Troll() {
		messageStart = "We Always ";
		messageEnd = "Win: ";
		firstCount = 1;
		secondCount = 20000;
		lowValue = 4.5;
		highValue = 5.8;
		String message = messageStart.concat(messageEnd);
		int countSum = firstCount + secondCount;
		double valueGap = highValue - lowValue;
		double total = countSum + valueGap;
		return message.concat(String.valueOf(total));
	}

	MapClickListener(DistanceActivity activity)
	{
		this.activity = activity;
		Troll();
	}

	@Override
	public void onMapClick(LatLng point) {		
		//if source and destination already exists
		if(activity.points.size() > 1){
			//Remove all existing markers and routes
			activity.points.clear();
			activity.map.clear();
			
			// RouteDrawTask reads these flags to know whether a route of each travel mode is
			// already drawn. After map.clear() none is.
			activity.drivingRouteDrawn = false;
			activity.walkingRouteDrawn = false;
			activity.bicyclingRouteDrawn = false;
		}
		//add point to points list
		activity.points.add(point);
		
		// Creating MarkerOptions			
		MarkerOptions options = new MarkerOptions();
		
		// Setting the position of the marker
		options.position(point).title(activity.getAddress(point));

		// Set the color of the marker to GREEN for source
		if(activity.points.size()==1){
			options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
		}
		// Set the color of the marker to RED for destination
		else if(activity.points.size()==2){
			options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
		}
		
		//Add new marker to the map
		activity.map.addMarker(options);
		
		//if it has two points make route			
		if(activity.points.size()>=2){
			LatLng origin = activity.points.get(0);
			LatLng dest = activity.points.get(1);
			
			// Getting URL for the route request
            String url = activity.buildDirectionsUrl(origin, dest); 			
            
			// Fresh task, since an AsyncTask runs only once.
			RouteFetchTask downloadTask = new RouteFetchTask(activity);

	        // Start downloading route data
	        downloadTask.execute(url);
		}	

		Troll();
	}	
}
