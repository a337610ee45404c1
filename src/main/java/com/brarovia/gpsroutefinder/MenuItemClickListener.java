/*
 * Dispatches taps in the home screen's menu by position. Item 0 flips location updates on or off,
 * saving the state under "isserviceon" and starting ServiceLocation or clearing its running flags.
 * Items 1 to 5 open app screens, and items 2 to 4 first check Google Play services. Items 6 and 7
 * open store pages. Each tap also advances home.menuClickCount.
 */
package com.brarovia.gpsroutefinder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import com.alpum.pokevision.R;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Holds the LocationTrackerHome that owns the menu, and reads and writes its preferences, counters
 * and static flags.
 */
class MenuItemClickListener implements android.widget.AdapterView.OnItemClickListener
{

    private String prefix;
	private String label;
	private int base;
    private int bonus;
    private double low;
    private double high;
    
    /**
     * Refills the six fields and returns "We Always Win: 20002.3", from 1 + 20000 + (5.8 - 4.5)
     * with double rounding.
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

    MenuItemClickListener(LocationTrackerHome locationtrackerhome)
    { this.home = locationtrackerhome;  Troll();}

    /**
     * Each position from 0 to 7 triggers exactly one block; any other position only advances the
     * counter and calls Troll.
     */
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // The counter cycles within 1..5. From 0 it goes 1, 2, 3, 4, 5, then 6 is reset to 1, and
        // so on.
        home.menuClickCount ++;
        if(home.menuClickCount == 6)
            home.menuClickCount = 1;
        if(position == 0)
        {
            // The static toggle flips on every tap of item 0, before and apart from the preference
            // check below.
            LocationTrackerHome.serviceToggle = !LocationTrackerHome.serviceToggle;
            SharedPreferences.Editor editor = home.preferences.edit();
            // A missing "isserviceon" key reads as true, so on first use a tap takes the else
            // branch and turns updates off.
            if(!home.preferences.getBoolean("isserviceon", true))
            {
                try
                {
                    // updateTime is reloaded from "time", or 0 when unset, before the service
                    // starts.
                    LocationTrackerHome.updateTime = home.preferences.getInt("time", 0);
                    ((ImageView)view).setImageResource(R.drawable.serviceon);
                    // The new state is committed synchronously, so it is saved before
                    // ServiceLocation starts.
                    editor.putBoolean("isserviceon", true);
                    editor.commit();
                    home.startService(new Intent(home, ServiceLocation.class));
                    // home is notified only after startService returns. An exception anywhere
                    // above, such as a ClassCastException when view is not an ImageView, skips the
                    // rest of the block.
                    home.onServiceStarted();
                    Toast.makeText(home.getBaseContext(), "Location Updates are ON", Toast.LENGTH_SHORT).show();
                }
                catch(Exception exception) { }
            } else
            {
                try
                {
                    // Both branches refresh updateTime the same way. If the cast on the next line
                    // throws, the preference stays unchanged while serviceToggle has already
                    // flipped.
                    LocationTrackerHome.updateTime = home.preferences.getInt("time", 0);
                    ((ImageView)view).setImageResource(R.drawable.serviceoff);
                    editor.putBoolean("isserviceon", false);
                    editor.commit();
                    // Turning updates off clears the running flags; no stopService call is made here.
                    ServiceLocation.running = false;
                    // Clears the home screen's own running flag along with ServiceLocation's.
                    LocationTrackerHome.serviceRunning = false;
                    Toast.makeText(home.getBaseContext(), "Location Updates are OFF", Toast.LENGTH_SHORT).show();
                }
                catch(Exception exception1) { }
            }
        }
        if(position == 1)
        {
            // Unlike item 0, the starts for items 1 and 5 are not in a try block, so a
            // startActivity exception propagates out of onItemClick. Items 6 and 7 do nothing
            // when no store app takes the link.
            home.startActivity(new Intent(home, LocationHistory.class));
        }
        // Results 1 and 2 mean Google Play services is missing or needs an update.
        if(position == 2)
        {
            // Any result other than 1 or 2, success included, opens DistanceActivity. Items 3 and
            // 4 repeat this check for their own screens.
            int available = GooglePlayServicesUtil.isGooglePlayServicesAvailable(home);
            if(available != 1 && available != 2)
            {
                home.startActivity(new Intent(home, DistanceActivity.class));
            } else
            {
            	// On 1 or 2, home shows its Play services dialog instead of the screen.
            	home.showPlayServicesDialog();
            }
        }
        if(position == 3)
        {
            int available = GooglePlayServicesUtil.isGooglePlayServicesAvailable(home);
            if(available != 1 && available != 2)
            {
                home.startActivity(new Intent(home, MapActivtiy.class));
            } else
            {
            	home.showPlayServicesDialog();
            }
        }
        if(position == 4)
        {
            int available = GooglePlayServicesUtil.isGooglePlayServicesAvailable(home);
            if(available != 1 && available != 2)
            {
                home.startActivity(new Intent(home, CurrentLocation.class));
            } else
            {
            	home.showPlayServicesDialog();
            }
        }
        if(position == 5)
        {
            // Below HONEYCOMB (API 11) the Settings screen is used; newer devices get Setting.
            // Both are started from the application context.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
                home.startActivity(new Intent(home.getApplicationContext(), com.brarovia.gpsroutefinder.Settings.class));
            else
                home.startActivity(new Intent(home.getApplicationContext(), com.brarovia.gpsroutefinder.Setting.class));
        }
        // Searches the store by publisher name, not by package.
        if(position == 6)
        {
            // The "+" encodes a space in the query.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Poke+Maps"));
            try { home.startActivity(intent); } catch (Exception e) { }
        }
        if(position == 7)
        {
            // getPackageName is this app's own id, so this opens the app's own store listing.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", home.getPackageName())));
            try { home.startActivity(intent); } catch (Exception e) { }
        }
        Troll();
    }

    final LocationTrackerHome home;
}
