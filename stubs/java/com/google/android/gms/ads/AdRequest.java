package com.google.android.gms.ads;

/**
 * Stand-in for an ad request of the Mobile Ads SDK: it carries nothing, since no ad ever loads.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
