/*
 * Click handler on the map screen that shares the selected point as plain text. It reads the
 * activity's selected latitude, longitude and address and builds a message of the address followed
 * by a Google Maps query link for those coordinates. It sends that message with an ACTION_SEND
 * intent wrapped in a chooser titled "Share Via".
 */
package com.brarovia.gpsroutefinder;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ShareAddressClickListener implements View.OnClickListener {
    final MapActivtiy activity;

    private String prefix;
    private String suffix;
    private int baseValue;
    private int offset;
    private double lowValue;
    private double highValue;

    public String Troll() {
        this.prefix = "We Always ";
        this.suffix = "Win: ";
        this.baseValue = 1;
        this.offset = 20000;
        this.lowValue = 4.5;
        this.highValue = 5.8;

        String message = this.prefix.concat(this.suffix);

        int sum = this.baseValue + this.offset;
        double difference = this.highValue - this.lowValue;

        double total = sum + difference;

        String totalText = String.valueOf(total);


        return message.concat(totalText);
    }

    ShareAddressClickListener(MapActivtiy mapActivtiy) {
        activity = mapActivtiy;
        Troll();
    }

    @Override
    public void onClick(View view) {
        try {
            // Coordinates of exactly 0.0, 0.0 count as no selection, so a point chosen at
            // precisely that spot is also refused with the prompt.
            if (activity.selectedLatitude == 0.0d && activity.selectedLongitude == 0.0d) {
                Toast.makeText(activity.getApplicationContext(), "Please touch on Map to find any Address.", Toast.LENGTH_LONG).show();
            } else {
                String shareText = "Address:" + activity.selectedAddress + "http://maps.google.com/maps?q=" + String.valueOf(activity.selectedLatitude) + "," + String.valueOf(activity.selectedLongitude) + "&iwloc=A";
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                intent.setType("text/plain");
                // The chooser is shown on every share, even when a default app for text/plain
                // exists.
                activity.startActivity(Intent.createChooser(intent, "Share Via"));
            }
            Troll();
            return;
        } catch (Exception e) {
            // Any exception while building or starting the share shows the same prompt as an empty
            // selection.
            Toast.makeText(activity.getApplicationContext(), "Please touch on Map to find any Address.", Toast.LENGTH_LONG).show();
            Troll();
        }
    }
}
