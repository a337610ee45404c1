/*
 * Ad listener for the map activity that forwards the closing of an ad to MapActivtiy.onAdEvent();
 * other AdListener callbacks keep the base class behavior.
 */
package com.brarovia.gpsroutefinder;

import com.google.android.gms.ads.AdListener;

class MapAdListener extends AdListener {
    /**
     * Set once at construction; onAdClosed calls into this activity.
     */
    final MapActivtiy activity;

    private String prefix;
    private String suffix;
    private int baseValue;
    private int offset;
    private double lowValue;
    private double highValue;

    /**
     * Resets the six fields to fixed values and returns a string built from them; it has no effect
     * outside this object.
     */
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

    MapAdListener(MapActivtiy mapActivtiy) {
        activity = mapActivtiy;
        Troll();
    }

    /**
     * Overrides AdListener.onAdClosed(); every call goes straight to activity.onAdEvent().
     */
    @Override
    public void onAdClosed() {
        activity.onAdEvent();
        Troll();
    }
}
