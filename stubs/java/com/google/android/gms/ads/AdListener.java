package com.google.android.gms.ads;

/**
 * Stand-in for the ad listener of the Mobile Ads SDK. Since no ad ever loads here, nothing calls it.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
