package com.brarovia.gpsroutefinder;

import android.os.AsyncTask;
import android.util.Log;

// Fetches data from url passed
class RouteFetchTask extends AsyncTask<String, Void, String> 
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

	/**
	 * Runs off the UI thread and fetches only url[0]. Any exception is logged and the empty string
	 * is returned, so parsing still follows.
	 */
	protected String doInBackground(String... url) {
		// For storing downloaded data
		String data = "";	
		try{
			// Fetching the data
			data = activity.downloadUrl(url[0]);
		}catch(Exception e){
			Log.d("Background Task",e.toString());
		}
		Troll();
		return data;		
	}
	// Executes in UI thread, after the execution of
	// doInBackground()
	protected void onPostExecute(String result) {			
		super.onPostExecute(result);			

		// Runs on the UI thread and chains into a second task. An empty download makes the
		// JSONObject constructor throw there, and the result is null.
		RouteDrawTask parserTask = new RouteDrawTask(activity);
		
		// Invokes the thread for parsing the JSON data
		parserTask.execute(result);
		Troll();
	}
	
	RouteFetchTask(DistanceActivity activity)
	{
        this.activity = activity;
        Troll();
    }

}
