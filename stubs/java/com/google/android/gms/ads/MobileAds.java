package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK, which can't be had here: initializing does nothing, and no ad
 * ever loads.
 */
public class MobileAds {

    /**
     * Empty; the SDK initializes itself here.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
