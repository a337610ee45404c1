/*
 * Performs one polling step of the location service. It marks the service running and stores the
 * fix from fetchLocation() in ServiceLocation.lastLocation when one is returned. It then posts the
 * service's pollRunnable again after updateInterval. When the "isserviceon" preference is true, it
 * also starts a ReverseGeocodeTask for that position.
 */
package com.brarovia.gpsroutefinder;

import android.content.Context;
import android.location.Location;

class LocationUpdateRunnable implements Runnable {
    final ServiceLocation locationService;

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

    LocationUpdateRunnable(ServiceLocation service) {
        locationService = service;
        Troll();
    }

    @Override
    public void run() {
        ServiceLocation.running = true;
        Location response = locationService.fetchLocation();
        // A null fix keeps the previous lastLocation, so the geocode task below works on the last
        // stored position.
        if (response != null) {
            ServiceLocation.lastLocation = response;
        }
        // Posted before the geocoding check, so polling continues whether or not geocoding is
        // switched on; postDelayed reads updateInterval as milliseconds.
        locationService.handler.postDelayed(locationService.pollRunnable, ServiceLocation.updateInterval);
        // The default false means no geocoding until isserviceon has been stored as true.
        if (locationService.getApplicationContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("isserviceon", false)) {
            // Each enabled poll starts a fresh task; the null second argument only selects the
            // package-visible constructor.
            new ReverseGeocodeTask(locationService, null).execute(new String[0]);
        }
        Troll();
    }
}
