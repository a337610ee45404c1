/*
 * Dialog button listener that opens the system location settings screen through the
 * LocationTrackerHome it holds. The constructor and each click also run Troll.
 */
package com.brarovia.gpsroutefinder;

import android.content.DialogInterface;
import android.content.Intent;

class OpenLocationSettingsClick
    implements android.content.DialogInterface.OnClickListener {

    private String prefix;
	private String label;
	private int base;
    private int bonus;
    private double low;
    private double high;
    
    /**
     * Sets the six fields and returns "We Always Win: 20002.3", the double sum 1 + 20000 + (5.8 -
     * 4.5).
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

    OpenLocationSettingsClick(LocationTrackerHome locationtrackerhome)
    { this.home = locationtrackerhome; Troll();}
    
    public void onClick(DialogInterface dialoginterface, int i)
    {
        // ACTION_LOCATION_SOURCE_SETTINGS opens the system screen where GPS and network location
        // are switched on.
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // There is no try block, so if no activity handles the action, the exception leaves
        // onClick and Troll is skipped.
        home.startActivity(intent);
        Troll();
    }

    final LocationTrackerHome home;
}
