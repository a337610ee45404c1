// Stand-in for the Google Maps Android API's Polyline: a line the map holds until removed. It
// keeps the options as they are when it is drawn.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Polyline {
    private final GoogleMap map;
    private final java.util.List<LatLng> points;
    private final int color;

    public Polyline(GoogleMap map, PolylineOptions options) {
        this.map = map;
        this.points = new java.util.ArrayList<LatLng>(options.getPoints());
        this.color = options.getColor();
    }

    public void remove() {
        map.polylines.remove(this);
    }

    public java.util.List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }
}
