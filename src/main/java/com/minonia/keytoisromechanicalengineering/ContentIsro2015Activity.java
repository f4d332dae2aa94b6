/*
 * Two-button sub-menu that the fifteen handlers open. It inflates the activity_content_isro2016
 * layout, and its one and two handlers start Isro2016Activity and Isro2016part2Activity, pushing
 * each onto the back stack.
 */
package com.minonia.keytoisromechanicalengineering;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class ContentIsro2015Activity extends AppCompatActivity {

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
