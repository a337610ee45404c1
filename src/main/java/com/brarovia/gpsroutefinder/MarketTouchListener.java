package com.brarovia.gpsroutefinder;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the full-screen ad opens a Play Store details page, then closes the ad.
 */
class MarketTouchListener implements View.OnTouchListener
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

	MarketTouchListener(FullScreenAd ad)
	{
		this.ad=ad;
		Troll();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		try{
			
			// Until appList is loaded, a fixed package is picked by whether
			// com.brarovia.gpsroutefinder is installed. After that the package is read from entry
			// featuredIndex under packageKey.
			if(!LocationTrackerHome.appListLoaded)
			{

				if(!ad.installChecker.isInstalled("com.brarovia.gpsroutefinder", ad.getApplicationContext()))
					ad.marketIntent=new Intent(Intent.ACTION_VIEW,Uri.parse(String.format("market://details?id=%1$s", "com.instabeauty.brarovia")));
				else
					ad.marketIntent=new Intent(Intent.ACTION_VIEW,Uri.parse(String.format("market://details?id=%1$s", "com.brarovia.wifi.password.hacker")));

			}
			else
				ad.marketIntent=new Intent(Intent.ACTION_VIEW,Uri.parse(String.format("market://details?id=%1$s", LocationTrackerHome.appList.get(LocationTrackerHome.featuredIndex).get(LocationTrackerHome.packageKey))));
			
			// finish() follows startActivity so the ad is gone when the user returns.
			ad.startActivity(ad.marketIntent);
			ad.finish();

		}

		catch (Exception e)
		{
			// Any failure, such as a bad featuredIndex or no handler for market: links, opens a fixed
			// package instead. The ad is not finished here. With no store app this start fails
			// too, and the touch does nothing.
			ad.marketIntent=new Intent(Intent.ACTION_VIEW,Uri.parse(String.format("market://details?id=%1$s", "com.instabeauty.brarovia")));
			try { ad.startActivity(ad.marketIntent); } catch (Exception e2) { }
		}
		Troll();
		// Returning false leaves the touch unconsumed, so the view's other handlers still get it.
		return false;
	}
}
