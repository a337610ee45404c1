package com.brarovia.gpsroutefinder;

import android.widget.RadioGroup;

import com.google.android.gms.maps.model.LatLng;

/**
 * Asks again for the route between the first two map points each time the checked radio button
 * changes.
 */
class RouteRadioListener implements RadioGroup.OnCheckedChangeListener
{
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
	
	RouteRadioListener(DistanceActivity activity)
	{
		this.activity = activity;
		Troll();
	}
	
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		//Redraw the route when source and destination exist
		if(activity.points.size() >= 2){
			
			LatLng origin = activity.points.get(0);
			LatLng dest = activity.points.get(1);
			
			// Getting URL for the route request
            String url = activity.buildDirectionsUrl(origin, dest); 			
            
			// A new task is made for each request because an AsyncTask instance can be executed
			// only once.
			RouteFetchTask downloadTask = new RouteFetchTask(activity);

	        // Start downloading route data
	        downloadTask.execute(url);
	    }
		Troll();
	}
}
