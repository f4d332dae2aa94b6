/*
 * Two-part sub-menu that the sixteen handlers of the year menus open. one starts Isro2016Activity
 * and two starts Isro2016part2Activity, each pushed onto the back stack so that Back returns here.
 */
package com.minonia.keytoisromechanicalengineering;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class ContentIsro2016Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_isro2016);
    }

    public void one(View view) {
        Intent mintent = new Intent(this, Isro2016Activity.class);
        startActivity(mintent);
    }
    public void two(View view) {
        Intent mintent = new Intent(this, Isro2016part2Activity.class);
        startActivity(mintent);
    }


}
