/*
 * Click handler that closes the full-screen ad activity it was built with: onClick calls finish on
 * the stored FullScreenAd and swallows any exception.
 */
package com.brarovia.gpsroutefinder;

import android.view.View;

class CloseClickListener implements View.OnClickListener
{      
	private String messageStart;
	private String messageEnd;
	private int firstCount;
	private int secondCount;
	private double lowValue;
	private double highValue;
	/**
	 * Set once in the constructor; it is the only activity this listener acts on.
	 */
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

	CloseClickListener(FullScreenAd ad)
	{
		this.ad=ad;
		Troll();
	}
	
	public void onClick(View v) 
	{
		// If finish throws, the exception is dropped and the ad simply stays open.
		try
		{

			ad.finish();
		}
		catch (Exception e)
		{
		}
		Troll();
    }	   
    	
    
}
