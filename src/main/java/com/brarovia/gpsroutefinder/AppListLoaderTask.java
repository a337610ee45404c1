/*
 * Fetches a JSON list of apps on a background thread from the URL stored under "appListUrl" in the
 * home activity's preferences. Each entry of the "Apps" array becomes a map of name, package and
 * image, and these maps fill the static LocationTrackerHome.appList. The task then loads icons for
 * the first three entries and picks one featured entry starting near position 7. onPostExecute
 * then asks the home activity to refresh its app views. Results pass only through static
 * LocationTrackerHome fields and the activity's jsonObject and jsonArray, so refreshApps sees them
 * only because AsyncTask runs onPostExecute after doInBackground.
 */
package com.brarovia.gpsroutefinder;

import android.os.AsyncTask;
import android.util.Log;

import com.brarovia.gpsroutefinder.network.JsonFetcher;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

class AppListLoaderTask extends AsyncTask<Void, Void, Void> {
    /**
     * Activity whose preferences, package name, JSON fields, install check and refreshApps() this
     * task uses; set once in the constructor.
     */
    final LocationTrackerHome home;

    private String prefix;
    private String suffix;
    private int baseValue;
    private int offset;
    private double lowValue;
    private double highValue;

    /**
     * Resets the six fields below to fixed values and returns prefix plus suffix followed by the
     * text of 20001 plus roughly 1.3; it changes nothing outside this object.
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

    private AppListLoaderTask(LocationTrackerHome homeActivity) {
        home = homeActivity;
        Troll();
    }

    /**
     * The second argument is never read; it only gives the package a way in while the one-argument
     * constructor stays private.
     */
    AppListLoaderTask(LocationTrackerHome homeActivity, AppListLoaderTask unused) {
        this(homeActivity);
        Troll();
    }

    /**
     * Runs on the worker thread through doInBackground and always returns null. Any failure while
     * fetching or parsing leaves appList holding only the entries added before it.
     */
    protected Void loadAppList(Void... voidArr) {
        int index;
        try {
            // The list is replaced before the fetch, so a failed fetch leaves an empty list, not
            // the previous one.
            LocationTrackerHome.appList = new ArrayList();
            // A missing appListUrl preference passes the empty default to the fetcher.
            home.jsonObject = JsonFetcher.fetchJson(home.preferences.getString("appListUrl", ""));
            try {
                home.jsonArray = home.jsonObject.getJSONArray("Apps");
                for (int position = 0; position < home.jsonArray.length(); position++) {
                    HashMap hashMap = new HashMap();
                    // home.jsonObject is reused for each entry, so after the loop it holds the
                    // last entry instead of the whole response.
                    home.jsonObject = home.jsonArray.getJSONObject(position);
                    hashMap.put("appname", home.jsonObject.getString("appname"));
                    hashMap.put("apppackage", home.jsonObject.getString("apppackage"));
                    hashMap.put("appimage", home.jsonObject.getString("appimage"));
                    // This app is left out of the list when it is among the first six entries
                    if (position <= 5) {
                        if (home.jsonObject.getString("apppackage").equals(home.getPackageName())) {
                            LocationTrackerHome.selfListed = true;
                        } else {
                            LocationTrackerHome.appList.add(hashMap);
                        }
                    } else {
                        LocationTrackerHome.appList.add(hashMap);
                    }
                }
            } catch (JSONException e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
        } catch (Exception e2) {
        }
        try {
            // All three loads share one try, so a list of two entries sets the first two icons and
            // leaves thirdIcon as it was.
            LocationTrackerHome.firstIcon = LocationTrackerHome.loadImage(LocationTrackerHome.appList.get(0).get(LocationTrackerHome.imageKey));
            LocationTrackerHome.secondIcon = LocationTrackerHome.loadImage(LocationTrackerHome.appList.get(1).get(LocationTrackerHome.imageKey));
            LocationTrackerHome.thirdIcon = LocationTrackerHome.loadImage(LocationTrackerHome.appList.get(2).get(LocationTrackerHome.imageKey));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String packageName = "";
            // Both branches point at JSON position 7. When one of the first six entries was
            // dropped as this app, every later entry shifts down by one, so appList index 6 holds
            // what position 7 was.
            if (LocationTrackerHome.selfListed) {
                index = 6;
                packageName = LocationTrackerHome.appList.get(6).get(LocationTrackerHome.packageKey);
            } else {
                index = 7;
                packageName = LocationTrackerHome.appList.get(7).get(LocationTrackerHome.packageKey);
            }
            // When the fixed id com.brarovia.gpsroutefinder is featured and not reported
            // installed, it gets no icon but still records its index.
            if (packageName.equals("com.brarovia.gpsroutefinder") && !home.isPackageInstalled(packageName, home.getApplicationContext())) {
                LocationTrackerHome.featuredIcon = null;
                LocationTrackerHome.featuredIndex = index;
            } else {
                // Features the first of the following entries that is not installed
                try {
                    // Tries up to four consecutive entries and uses the first one not installed;
                    // the fourth, index + 3, is taken without a check. Example: with index 7,
                    // entries 7 and 8 installed and 9 not, featuredIndex becomes 9. An index past
                    // the list end throws, and the catch leaves the featured fields unchanged.
                    if (!home.isPackageInstalled(packageName, home.getApplicationContext())) {
                        LocationTrackerHome.featuredIcon = LocationTrackerHome.loadImage(LocationTrackerHome.appList.get(index).get(LocationTrackerHome.imageKey));
                        LocationTrackerHome.featuredIndex = index;
                    } else if (!home.isPackageInstalled(LocationTrackerHome.appList.get(index + 1).get(LocationTrackerHome.packageKey), home.getApplicationContext())) {
                        LocationTrackerHome.featuredIcon = LocationTrackerHome.loadImage(LocationTrackerHome.appList.get(index + 1).get(LocationTrackerHome.imageKey));
                        LocationTrackerHome.featuredIndex = index + 1;
                    } else if (!home.isPackageInstalled(LocationTrackerHome.appList.get(index + 2).get(LocationTrackerHome.packageKey), home.getApplicationContext())) {
                        LocationTrackerHome.featuredIcon = LocationTrackerHome.loadImage(LocationTrackerHome.appList.get(index + 2).get(LocationTrackerHome.imageKey));
                        LocationTrackerHome.featuredIndex = index + 2;
                    } else {
                        LocationTrackerHome.featuredIcon = LocationTrackerHome.loadImage(LocationTrackerHome.appList.get(index + 3).get(LocationTrackerHome.imageKey));
                        LocationTrackerHome.featuredIndex = index + 3;
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception selectionError) {
            selectionError.printStackTrace();
        }
        Troll();
        return null;
    }

    /**
     * Runs on the UI thread from onPostExecute; any exception thrown by refreshApps is dropped.
     */
    protected void onAppsLoaded(Void voidR) {
        try {
            home.refreshApps();
        } catch (Exception e) {
        }
        Troll();
    }

    @Override
    protected Void doInBackground(Void... voidArr) {
        // Only delegates to loadAppList, whose result is always null.
        Void result = loadAppList(voidArr);
        Troll();
        return result;
    }

    @Override
    protected void onPostExecute(Void voidR) {
        onAppsLoaded(voidR);
        Troll();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Troll();
    }
}
