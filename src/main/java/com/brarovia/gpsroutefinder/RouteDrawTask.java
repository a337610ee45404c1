package com.brarovia.gpsroutefinder;

import android.graphics.Color;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

// Parser class
class RouteDrawTask extends AsyncTask<String, Integer, List<List<HashMap<String,String>>> > 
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

	RouteDrawTask(DistanceActivity activity)
	{
		this.activity = activity;
		Troll();
	}
    
	@Override
	protected List<List<HashMap<String,String>>> doInBackground(String... jsonData) {
	
		JSONObject jObject;
		List<List<HashMap<String,String>>> routes = null;
		         
        try{
        	// JSONObject("") throws JSONException, so a failed download leaves routes null.
        	jObject = new JSONObject(jsonData[0]);
        	RouteJsonParser parser = new RouteJsonParser();
         
            // Starts parsing data
            routes = parser.parse(jObject);    
            
        }catch(Exception e){
        	e.printStackTrace();
        }
        Troll();
        return routes;
	}

	// Executes in UI thread, after the parsing process
    protected void onPostExecute(List<List<HashMap<String,String>>> result) 
    {
    	drawRoute(result);
    	Troll();
    }
    
 // Executes in UI thread, after the parsing process
    protected void drawRoute(List<List<HashMap<String,String>>> result) 
    {
    	ArrayList<LatLng> points = null;
        PolylineOptions polyLineOptions = null;
        
        String distance = "";
        String duration = "";
        
        MarkerOptions markerOptions = new MarkerOptions();
        
        try{    
        	// A missing (failed download) or empty route list shows "Route not available" and draws nothing.
        	if(result == null || result.size()<1){
            	activity.timeView.setText("Route not available");
                return;
            }
        }
        catch(Exception e){}
        
        // Traversing through all the routes
        for(int i=0;i<result.size();i++){
        	points = new ArrayList<LatLng>();
            polyLineOptions = new PolylineOptions();
            List<HashMap<String, String>> path = result.get(i);
            
            // Fetching i-th route
            for(int j=0;j<path.size();j++){
                HashMap<String,String> point = path.get(j);
                
                if(j==0){	// Get distance from the list
                	
                	distance = point.get("distance");
                    continue;                    
                }else if(j==1){ // Get duration from the list
               
                	duration = point.get("duration");
                    continue;
                }else{
	                // A missing or non-numeric lat/lng throws out of onPostExecute uncaught.
	                double lat = Double.parseDouble(point.get("lat"));
	                double lng = Double.parseDouble(point.get("lng"));
	                LatLng position = new LatLng(lat, lng);
	
	                points.add(position);
                }                
            }           
            
            // Adding all the points in the route to LineOptions
            polyLineOptions.addAll(points);
            // Polyline width is in screen pixels.
            polyLineOptions.width(4);    
            
            //travel mode 0: red route
            if(activity.travelMode == activity.drivingMode){
            
	            //if a route was already requested in this mode
	            if(activity.drivingRouteDrawn){
	            	//Remove the route drawn before in this mode
	            	activity.routeLines[activity.travelMode].remove();
	            	
	            	//Draw new route
	            	polyLineOptions.color(Color.RED);
	   		    	// Both branches leave the flag true and one new polyline added.
	   		    	activity.routeLines[activity.travelMode] = activity.map.addPolyline(polyLineOptions);
	   		    	
	   		    	//set drivingRouteDrawn true
	            	activity.drivingRouteDrawn = true;
	            }
	            //if no route is drawn on map
	            else{
	            	//tell there is route on map
	            	activity.drivingRouteDrawn = true;
		            
	            	//Draw new route
	            	polyLineOptions.color(Color.RED);
	   		    	activity.routeLines[activity.travelMode] = activity.map.addPolyline(polyLineOptions);
	            }
            }
            
            //travel mode 1: green route
            else if(activity.travelMode == activity.bicyclingMode){
            
	            //if a route was already drawn in this mode
	            if(activity.bicyclingRouteDrawn){
	            	//Remove the route drawn before in this mode
	            	activity.routeLines[activity.travelMode].remove();
	            	
	            	//Draw new route
	            	polyLineOptions.color(Color.GREEN);
	   		    	// Same pattern as driving, with the green colour and the bicyclingRouteDrawn flag.
	   		    	activity.routeLines[activity.travelMode] = activity.map.addPolyline(polyLineOptions);
	   		    	
	   		    	//set bicyclingRouteDrawn true
	            	activity.bicyclingRouteDrawn = true;
	            }
	            //if no route is drawn on map
	            else{
	            	//tell there is route on map
	            	activity.bicyclingRouteDrawn = true;
		            
	            	//Draw new route
	            	polyLineOptions.color(Color.GREEN);
	   		    	activity.routeLines[activity.travelMode] = activity.map.addPolyline(polyLineOptions);
	            }
            }
            
          //travel mode 2: blue route
            else if(activity.travelMode == activity.walkingMode){
            
	            //if a route was already drawn in this mode
	            if(activity.walkingRouteDrawn){
	            	//Remove the route drawn before in this mode
	            	activity.routeLines[activity.travelMode].remove();
	            	
	            	//Draw new route
	            	polyLineOptions.color(Color.BLUE);
	   		    	// Same pattern as driving, with the blue colour and the walkingRouteDrawn flag.
	   		    	activity.routeLines[activity.travelMode] = activity.map.addPolyline(polyLineOptions);
	   		    	
	   		    	//set walkingRouteDrawn true
	            	activity.walkingRouteDrawn = true;
	            }
	            //if no route is drawn on map
	            else{
	            	//tell there is route on map
	            	activity.walkingRouteDrawn = true;
		            
	            	//Draw new route
	            	polyLineOptions.color(Color.BLUE);
	   		    	activity.routeLines[activity.travelMode] = activity.map.addPolyline(polyLineOptions);
	            }
            }
            
        	// This runs once per route, so the text ends up showing the last route's distance and
        	// duration.
        	activity.timeView.setText("Distance:"+distance + ", Duration:"+duration);
        }
    	Troll();
    }
}
