/*
 * Broadcast receiver that starts ServiceLocation on any broadcast it receives, but only when the
 * "isserviceon" flag in the private "myPrefs" preferences is true. Any exception from reading the
 * preferences or starting the service is discarded.
 */
package com.brarovia.gpsroutefinder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class BootReciever extends BroadcastReceiver  {

	Boolean isServiceOn = false;
	SharedPreferences prefs;
	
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
    
 

	public BootReciever() {
		Troll();
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		try
		{
		prefs = context.getSharedPreferences("myPrefs",Context.MODE_PRIVATE);
		// The flag defaults to false, so when no value has been stored the service is not started.
		isServiceOn = prefs.getBoolean("isserviceon",false);

		if(isServiceOn)
		{
			Intent i = new Intent(context,ServiceLocation.class);
			context.startService(i);
		}
		}catch(Exception e){}
		// Runs after the try block whether or not it threw, since the catch swallows the
		// exception.
		Troll();
	}
}
