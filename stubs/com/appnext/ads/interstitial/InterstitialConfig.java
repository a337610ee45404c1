// Stand-in for the appnext SDK's InterstitialConfig: it keeps the creative type.
package com.appnext.ads.interstitial;

public class InterstitialConfig {
    String creativeType;

    public void setCreativeType(String type) {
        creativeType = type;
    }
}
