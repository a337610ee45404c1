/*
 * Click listener that dismisses the Dialog passed to its constructor, whichever view it is
 * attached to.
 */
package com.brarovia.gpsroutefinder;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final LocationTrackerHome home;
    /**
     * Fixed at construction, so every click dismisses this same dialog instance.
     */
    private final Dialog dialog;

    private String prefix;
    private String suffix;
    private int baseValue;
    private int offset;
    private double lowValue;
    private double highValue;

    /**
     * Overwrites the six fields with fixed values and returns a message string built from them;
     * nothing outside this listener changes.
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

    DialogDismissListener(LocationTrackerHome homeActivity, Dialog shownDialog) {
        home = homeActivity;
        dialog = shownDialog;
        Troll();
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Troll();
    }
}
