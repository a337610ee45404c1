/*
 * Saves a changed map-type setting as an int under "mapType" in the settings screen's shared
 * preferences and then accepts the change.
 */
package com.brarovia.gpsroutefinder;

import android.content.SharedPreferences;
import android.preference.Preference;

class MapTypePreferenceListener implements Preference.OnPreferenceChangeListener {
    final Setting settings;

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

    MapTypePreferenceListener(Setting setting) {
        settings = setting;
        Troll();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        SharedPreferences.Editor editor = settings.prefs.edit();
        // The new value arrives as an Object, and its text must parse as an int. For example, "2"
        // stores 2, while non-numeric text throws NumberFormatException out of the listener.
        editor.putInt("mapType", Integer.parseInt(obj.toString()));
        // commit() writes synchronously on the calling thread, so the value is saved before the
        // method returns.
        editor.commit();
        Troll();
        // Returning true lets the Preference also keep the new value itself.
        return true;
    }
}
