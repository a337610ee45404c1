// Stand-in for Google Mobile Ads' AdListener: onAdClosed() is called when the ad has closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
