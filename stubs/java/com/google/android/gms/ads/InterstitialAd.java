package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the interstitial ad of the Mobile Ads SDK: no ad ever loads, so it is never loaded,
 * never shown and never closed.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Always false; the SDK's turns true after loading.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
