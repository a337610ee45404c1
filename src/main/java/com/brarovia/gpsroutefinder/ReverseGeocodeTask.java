/*
 * Each run has two steps. reverseGeocode runs on a worker thread and only writes static fields.
 * saveAddress then runs on the UI thread and reads them, falling back to the last good address and
 * coordinates when the lookup gave nothing. ServiceLocation.lastLocation is the input.
 * geocodedAddress hands the result from one step to the next. lastAddress and the service's
 * latitude and longitude remember the last success. LocationUpdateRunnable creates a new task on
 * each enabled poll, so runs can overlap on these shared fields.
 */
package com.brarovia.gpsroutefinder;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.brarovia.gpsroutefinder.location.LocationDatabase;
import com.brarovia.gpsroutefinder.location.LocationRecord;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Turns ServiceLocation.lastLocation into a multi-line address, then stores it with date and time.
 * Results pass through the static ServiceLocation.geocodedAddress; the task result is always null.
 */
class ReverseGeocodeTask extends AsyncTask<String, Void, String> {
    /**
     * Supplies the Context for Geocoder and LocationDatabase and holds the latitude and longitude
     * of the last fix that produced an address.
     */
    final ServiceLocation service;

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

    private ReverseGeocodeTask(ServiceLocation locationService) {
        service = locationService;
        Troll();
    }

    /**
     * The second argument is never read; it only selects this package-visible constructor.
     */
    ReverseGeocodeTask(ServiceLocation locationService, ReverseGeocodeTask unused) {
        this(locationService);
        Troll();
    }

    @Override
    protected void onPreExecute() {
        Troll();
    }

    /**
     * Leaves geocodedAddress holding the address text or null. A null lastLocation makes both
     * lookups throw inside their try blocks, which ends with geocodedAddress null.
     */
    protected String reverseGeocode(String... strArr) {
        Geocoder geocoder;
        try {
            // If creating the Geocoder throws, the run stops here with geocodedAddress null, so
            // saveAddress writes the last address again.
            geocoder = new Geocoder(service.getBaseContext(), Locale.getDefault());
        } catch (Exception e) {
            ServiceLocation.geocodedAddress = null;
            Troll();
            return null;
        }
        List<Address> addresses = null;
        try {
            // Asks for at most one result. Any exception, such as an IOException when the service
            // is unreachable, leaves addresses null and leads to the second attempt below.
            addresses = geocoder.getFromLocation(ServiceLocation.lastLocation.getLatitude(), ServiceLocation.lastLocation.getLongitude(), 1);
        } catch (Exception e) {
        }
        try {
            if (addresses != null) {
                // An empty result list makes get(0) throw, and the outer catch sets geocodedAddress to
                // null.
                Address address = addresses.get(0);
                StringBuilder result = new StringBuilder("");
                for (int index = 0; index <= address.getMaxAddressLineIndex(); index++) {
                    result.append(address.getAddressLine(index)).append("\n");
                }
                ServiceLocation.geocodedAddress = result.toString();
            } else {
                // Second attempt when the first lookup gave nothing
                try {
                    // The same request is repeated at once, with no delay between the attempts.
                    addresses = geocoder.getFromLocation(ServiceLocation.lastLocation.getLatitude(), ServiceLocation.lastLocation.getLongitude(), 1);
                } catch (Exception e2) {
                }
                if (addresses != null) {
                    // An empty list throws here too and ends in the outer catch.
                    Address address2 = addresses.get(0);
                    StringBuilder result2 = new StringBuilder("");
                    for (int index2 = 0; index2 <= address2.getMaxAddressLineIndex(); index2++) {
                        result2.append(address2.getAddressLine(index2)).append("\n");
                    }
                    ServiceLocation.geocodedAddress = result2.toString();
                } else {
                    ServiceLocation.geocodedAddress = null;
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            ServiceLocation.geocodedAddress = null;
        }
        Troll();
        return null;
    }

    /**
     * Runs on the UI thread after reverseGeocode. Each call writes at most one row: either the
     * fresh address with the current fix's coordinates, or the remembered address with the
     * remembered coordinates.
     */
    protected void saveAddress(String str) {
        try {
            // A new address replaces lastAddress and the remembered coordinates before the row is
            // written.
            if (ServiceLocation.geocodedAddress != null) {
                ServiceLocation.lastAddress = ServiceLocation.geocodedAddress;
                // Kept so a later failed lookup can still store a row at this position.
                service.latitude = ServiceLocation.lastLocation.getLatitude();
                service.longitude = ServiceLocation.lastLocation.getLongitude();
                LocationDatabase myDatabase = new LocationDatabase(service.getBaseContext());
                Calendar calendar = Calendar.getInstance();
                // The date is day-month-year with two-digit day and month, the time uses the
                // default locale's time format, and the coordinates are stored as their
                // String.valueOf text.
                myDatabase.insertLocation(new LocationRecord(ServiceLocation.geocodedAddress, new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime()), DateFormat.getTimeInstance().format(Calendar.getInstance().getTime()), String.valueOf(ServiceLocation.lastLocation.getLatitude()), String.valueOf(ServiceLocation.lastLocation.getLongitude())));
            } else {
                // No new address: store the last known one again
                try {
                    // Copying lastAddress here makes the check below test whether any address was
                    // ever found.
                    ServiceLocation.geocodedAddress = ServiceLocation.lastAddress;
                } catch (Exception e2) {
                }
                try {
                    // If no address has been stored yet (lastAddress null), nothing is written.
                    if (ServiceLocation.geocodedAddress != null) {
                        LocationDatabase myDatabase = new LocationDatabase(service.getBaseContext());
                        Calendar calendar = Calendar.getInstance();
                        // Uses the coordinates remembered from the last successful lookup, not the
                        // current fix, so the row pairs the repeated address with its own
                        // position.
                        myDatabase.insertLocation(new LocationRecord(ServiceLocation.lastAddress, new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime()), DateFormat.getTimeInstance().format(Calendar.getInstance().getTime()), String.valueOf(service.latitude), String.valueOf(service.longitude)));
                    }
                } catch (Exception e3) {
                }
            }
        } catch (Exception e) {
        }
        Troll();
    }

    @Override
    protected String doInBackground(String... strArr) {
        // Only delegates to reverseGeocode, whose return value is always null.
        String result = reverseGeocode(strArr);
        Troll();
        return result;
    }

    @Override
    protected void onPostExecute(String str) {
        // Runs on the UI thread once the background step has finished, so it sees the
        // geocodedAddress written there.
        saveAddress(str);
        Troll();
    }
}
