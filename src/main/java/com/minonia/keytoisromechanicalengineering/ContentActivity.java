/*
 * Shows a menu of exam years, loads a banner ad, and opens one year's screen per button through an
 * explicit Intent with no extras. The number words map to years, so sixteen opens 2016 and six
 * opens 2006. sixteen and fifteen open two-part sub-menus, while 2006 to 2014 each open a single
 * screen directly. No state is kept between calls.
 */
package com.minonia.keytoisromechanicalengineering;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ContentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        // The SDK is initialized before loadAd below, so the banner request is sent only after
        // setup with this app id has been started.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        // findViewById finds the banner only after setContentView has inflated the layout; called
        // earlier it returns null and loadAd throws a NullPointerException.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Each handler is public void and takes a View, the signature Android needs for methods named
     * in a layout's onClick attribute; renaming one breaks that link only at run time.
     */
    public void sixteen(View view) {
        Intent mintent = new Intent(this, ContentIsro2016Activity.class);
        startActivity(mintent);
    }
    public void fifteen(View view) {
        Intent mintent = new Intent(this, ContentIsro2015Activity.class);
        startActivity(mintent);
    }
    public void fourteen(View view) {
        Intent mintent = new Intent(this, Isro2014Activity.class);
        startActivity(mintent);
    }
    public void thirteen(View view) {
        Intent mintent = new Intent(this, Isro2013Activity.class);
        startActivity(mintent);
    }

    public void twelve(View view) {
        Intent mintent = new Intent(this, Isro2012Activity.class);
        startActivity(mintent);
    }
    public void eleven(View view) {
        Intent mintent = new Intent(this, Isro2011Activity.class);
        startActivity(mintent);
    }
    public void eight(View view) {
        Intent mintent = new Intent(this, Isro2008Activity.class);
        startActivity(mintent);
    }
    public void six(View view) {
        Intent mintent = new Intent(this, Isro2006Activity.class);
        startActivity(mintent);
    }

    public void ten(View view) {
        Intent mintent = new Intent(this, Isro2010Activity.class);
        startActivity(mintent);
    }

    public void seven(View view) {
        Intent mintent = new Intent(this, Isro2007Activity.class);
        startActivity(mintent);
    }
    public void nine(View view) {
        Intent mintent = new Intent(this, Isro2009Activity.class);
        startActivity(mintent);
    }

}
