/*
 * Entry screen that requests a banner ad on create and offers two button handlers: question starts
 * SubscriptionActivity and study starts ContentActivity. Each handler takes the tapped View and is
 * reached from the layout, so no listeners are set in code.
 */
package com.minonia.keytoisromechanicalengineering;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Entry screen. It loads the banner and offers two routes onward.
 */
public class HomeActivity extends AppCompatActivity {

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        // The ads SDK is initialized with the application context before the banner below issues
        // its first request.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        // This lookup needs setContentView to have run first, or loadAd gets no view.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A fresh default request with no targeting; the banner view loads it without further
        // handling here.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * question opens SubscriptionActivity and study opens ContentActivity. Neither passes extras.
     */
    public void question(View view) {
        Intent mintent = new Intent(this, SubscriptionActivity.class);
        startActivity(mintent);
    }
    public void study(View view) {
        Intent mintent = new Intent(this, ContentActivity.class);
        startActivity(mintent);
    }
}
