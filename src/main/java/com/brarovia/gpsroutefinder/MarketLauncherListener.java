package com.brarovia.gpsroutefinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page for one app; home.marketIntent is overwritten with each intent built here.
 */
class MarketLauncherListener implements View.OnClickListener {
    final LocationTrackerHome home;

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

    MarketLauncherListener(LocationTrackerHome homeActivity) {
        home = homeActivity;
        Troll();
    }

    @Override
    public void onClick(View view) {
        try {
            // Before the remote list has loaded, a fixed package id is used; after that, the
            // package of the first list entry.
            if (!LocationTrackerHome.appListLoaded) {
                home.marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", "com.instabeauty.selfie_camera")));
            } else {
                // If appListLoaded is true but appList is empty, get(0) throws and the fixed-id
                // fallback below runs.
                home.marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", LocationTrackerHome.appList.get(0).get(LocationTrackerHome.packageKey))));
            }
            home.startActivity(home.marketIntent);
            Troll();
            return;
        } catch (Exception e) {
            // On any failure, retry once with the fixed package id. If that start fails too, for
            // example with no store app, the click does nothing.
            home.marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", "com.instabeauty.selfie_camera")));
            try { home.startActivity(home.marketIntent); } catch (Exception e3) { }
            Troll();
        }
    }
}
