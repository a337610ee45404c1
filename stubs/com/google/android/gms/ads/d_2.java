// Stand-in for Google Mobile Ads' AdRequest.Builder (obfuscated d_2): a() builds the request.
package com.google.android.gms.ads;

public final class d_2 {
    public b_2 a() {
        return new b_2();
    }
}
