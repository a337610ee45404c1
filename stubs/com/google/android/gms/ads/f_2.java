// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated f_2). Loading a request makes it
// loaded at once; shown, it closes at once through its listener's a(), posted to the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class f_2 {
    private String unitId;
    private boolean loaded;
    private AdListener listener;

    public f_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        unitId = adUnitId;
    }

    /** Loads the request. */
    public void a(b_2 request) {
        loaded = true;
    }

    /** Sets the listener. */
    public void a(AdListener adListener) {
        listener = adListener;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, which closes at once. */
    public void b() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }
}
