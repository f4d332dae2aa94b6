package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the banner view of the Mobile Ads SDK: an empty view that layouts can hold. No ad
 * ever loads into it, so it takes no room.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty; the SDK's loads a banner ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
