/*
 * Dialog button listener that cancels the dialog it is clicked on. The constructor and each click
 * both call Troll.
 */
package com.brarovia.gpsroutefinder;

import android.content.DialogInterface;

class CancelDialogClick
    implements android.content.DialogInterface.OnClickListener {

    private String prefix;
	private String label;
	private int base;
    private int bonus;
    private double low;
    private double high;
    
    /**
     * Overwrites the six fields, then appends 1 + 20000 + (5.8 - 4.5) to "We Always Win: ". In
     * double the subtraction gives 1.2999999999999998 and the sum prints as 20002.3, so the result
     * is "We Always Win: 20002.3".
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

    CancelDialogClick(LocationTrackerHome locationtrackerhome)
    { this.home = locationtrackerhome; Troll();}
    

    public void onClick(DialogInterface dialoginterface, int i)
    {
        // cancel, not dismiss, so any cancel listener set on the dialog also fires.
        dialoginterface.cancel();
        Troll();
    }

    final LocationTrackerHome home ;
}
