package com.brarovia.gpsroutefinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The click counterpart of MarketTouchListener. It picks the same package and falls back the same
 * way.
 */
class MarketClickListener implements View.OnClickListener
{
	private String messageStart;
	private String messageEnd;
	private int firstCount;
	private int secondCount;
	private double lowValue;
	private double highValue;
final FullScreenAd ad;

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
	
	MarketClickListener(FullScreenAd ad)
	{
		this.ad=ad;
		Troll();
	}
	
	public void onClick(View v) 
	{
		try
		{
			
			// Before appList loads, the choice depends only on whether com.brarovia.gpsroutefinder
			// is installed. After, it comes from appList at featuredIndex.
			if(!LocationTrackerHome.appListLoaded)
			{

				if(!ad.installChecker.isInstalled("com.brarovia.gpsroutefinder", ad.getApplicationContext()))
					ad.marketIntent=new Intent(Intent.ACTION_VIEW,Uri.parse(String.format("market://details?id=%1$s", "com.instabeauty.brarovia")));
				else
					ad.marketIntent=new Intent(Intent.ACTION_VIEW,Uri.parse(String.format("market://details?id=%1$s", "com.brarovia.wifi.password.hacker")));

			}
			else
				ad.marketIntent=new Intent(Intent.ACTION_VIEW,Uri.parse(String.format("market://details?id=%1$s", LocationTrackerHome.appList.get(LocationTrackerHome.featuredIndex).get(LocationTrackerHome.packageKey))));
			
			ad.startActivity(ad.marketIntent);
			// The ad closes only after the store intent starts without error.
			ad.finish();
			
		}
		
		catch (Exception e)
		{
			// The fallback package is opened and the ad stays open. With no store app this start
			// fails too, and the click does nothing.
			ad.marketIntent=new Intent(Intent.ACTION_VIEW,Uri.parse(String.format("market://details?id=%1$s", "com.instabeauty.brarovia")));
			try { ad.startActivity(ad.marketIntent); } catch (Exception e2) { }
		}
		Troll();          
    }	   
    	
    
}
