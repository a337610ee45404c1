/*
 * Dialog button listener whose click does nothing but run Troll. It still keeps the
 * LocationTrackerHome passed in at construction.
 */
package com.brarovia.gpsroutefinder;

import android.content.DialogInterface;

class NoOpDialogClick implements android.content.DialogInterface.OnClickListener
{

    private String prefix;
	private String label;
	private int base;
    private int bonus;
    private double low;
    private double high;
    
    /**
     * Overwrites the six fields and returns "We Always Win: " plus 20001 + 1.2999999999999998,
     * which prints as 20002.3. Each click runs it once.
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


    NoOpDialogClick(LocationTrackerHome locationtrackerhome)
    { this.home = locationtrackerhome; Troll();}

    public void onClick(DialogInterface dialoginterface, int i)
    {Troll();}

    final LocationTrackerHome home;
}
