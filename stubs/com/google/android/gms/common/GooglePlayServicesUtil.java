// Stand-in for Google Play services' availability check. It answers available (0) unless a test
// sets another status code.
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
    /** The code the check answers: 0 available, 1 missing, 2 update required. */
    public static int status = 0;

    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return status;
    }
}
