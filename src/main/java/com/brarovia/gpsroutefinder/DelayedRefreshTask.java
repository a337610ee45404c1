/*
 * Waits one second on a background thread, then calls refreshApps() on the home activity from the
 * UI thread in onPostExecute, giving the home screen a delayed redraw. Apart from the activity
 * reference, its only state is the fields Troll() rewrites on each call.
 */
package com.brarovia.gpsroutefinder;

import android.os.AsyncTask;

class DelayedRefreshTask extends AsyncTask<Void, Void, Void> {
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

    private DelayedRefreshTask(LocationTrackerHome homeActivity) {
        home = homeActivity;
        Troll();
    }

    /**
     * The second argument is never read; it only makes a constructor visible within the package
     * while the one-argument form stays private.
     */
    DelayedRefreshTask(LocationTrackerHome homeActivity, DelayedRefreshTask unused) {
        this(homeActivity);
        Troll();
    }

    protected Void runDelay(Void... voidArr) {
        try {
            // Runs on the worker thread. An interrupt only prints the stack trace and ends the
            // wait early, and the refresh still follows.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Troll();
        return null;
    }

    protected void onDelayFinished(Void voidR) {
        super.onPostExecute(voidR);
        // Unlike the app list loader's refresh call, this one has no try, so an exception from
        // refreshApps reaches the UI thread.
        home.refreshApps();
        Troll();
    }

    @Override
    protected Void doInBackground(Void... voidArr) {
        Void result = runDelay(voidArr);
        Troll();
        return result;
    }

    @Override
    protected void onPostExecute(Void voidR) {
        onDelayFinished(voidR);
        Troll();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Troll();
    }
}
