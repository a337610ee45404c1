// Stand-in for Google Mobile Ads' banner AdView: a View that layouts hold; loading a request shows
// nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the request: there is no ad server here, so nothing is shown. */
    public void loadAd(AdRequest request) {
    }
}
