/*
 * Location listener for ServiceLocation whose four callbacks do nothing beyond calling Troll().
 * The fix passed to onLocationChanged is not stored; ServiceLocation.lastLocation is written by
 * LocationUpdateRunnable from fetchLocation().
 */
package com.brarovia.gpsroutefinder;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

class ServiceLocationListener implements LocationListener {
    final ServiceLocation locationService;

    private String prefix;
    private String suffix;
    private int baseValue;
    private int offset;
    private double lowValue;
    private double highValue;

    /**
     * Resets the six fields to fixed values and returns a string built from them; the callbacks
     * below run nothing else.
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

    ServiceLocationListener(ServiceLocation service) {
        locationService = service;
        Troll();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Receives each new fix but neither stores it nor passes it on.
        Troll();
    }

    @Override
    public void onProviderDisabled(String str) {
        // A provider being switched off changes no state here.
        Troll();
    }

    @Override
    public void onProviderEnabled(String str) {
        Troll();
    }

    @Override
    public void onStatusChanged(String str, int num, Bundle bundle) {
        Troll();
    }
}
