/*
 * Button listener that leaves the app. It sends the user to the launcher through the
 * LocationTrackerHome it holds, then kills its own process.
 */
package com.brarovia.gpsroutefinder;

import android.content.Intent;
import android.view.View;

class ExitAppClick implements android.view.View.OnClickListener
{

	private String prefix;
	private String label;
	private int base;
    private int bonus;
    private double low;
    private double high;
    
    /**
     * Resets the six fields and returns "We Always Win: " followed by 20001 + 1.2999999999999998
     * (the double value of 5.8 - 4.5), which prints as 20002.3.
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

    ExitAppClick(LocationTrackerHome locationtrackerhome)
    { this.home = locationtrackerhome; Troll();}

    public void onClick(View view)
    {
        // ACTION_MAIN with CATEGORY_HOME resolves to the home screen, and FLAG_ACTIVITY_NEW_TASK
        // starts it in its own task.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.startActivity(intent);
        // The home screen is requested before the kill, so the user lands on the launcher when
        // this process ends.
        android.os.Process.killProcess(android.os.Process.myPid());
        Troll();
    }

    final LocationTrackerHome home;
}
