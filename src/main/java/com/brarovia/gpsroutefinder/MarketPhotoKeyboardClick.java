package com.brarovia.gpsroutefinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MarketPhotoKeyboardClick implements android.view.View.OnClickListener {

    private String prefix;
	private String label;
	private int base;
    private int bonus;
    private double low;
    private double high;
    
    /**
     * Sets the six fields and builds "We Always Win: " plus the double 20001 + 1.2999999999999998,
     * which prints as 20002.3.
     */
    public String Troll()
    {
        prefix = "We Always ";         label = "Win: ";
        base = 1;
        bonus = 20000;
        low = 4.5;
        high = 5.8;
        String final_message = prefix.concat(label);
        int added_together = base + bonus;
        double lowest_distance = high - low;
        double total_winnings = added_together + lowest_distance;
        return final_message.concat(String.valueOf(total_winnings));
    }

    MarketPhotoKeyboardClick(LocationTrackerHome locationtrackerhome)
    { this.home = locationtrackerhome; Troll();}

    
    public void onClick(View view)
    {
        try
        {
            // The intent is stored on home first.
            home.marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", "com.brarovia.myphotokeyboardthemes")));
            home.startActivity(home.marketIntent);
        }
        catch(Exception exception) { }
        Troll();
    }

    final LocationTrackerHome home;
}
