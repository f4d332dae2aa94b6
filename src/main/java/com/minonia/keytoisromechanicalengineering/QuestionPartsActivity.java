/*
 * Entry screen that only inflates its layout. The proceed handler starts ContentActivity, the year
 * menu with the banner ad, without finishing this activity, so Back from the menu returns here.
 */
package com.minonia.keytoisromechanicalengineering;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class QuestionPartsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_parts);
    }



    public void proceed(View view) {
        Intent mIntent = new Intent(this, ContentActivity.class);
        startActivity(mIntent);

    }

}
