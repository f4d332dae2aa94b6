/*
 * Two-choice screen for 2016. one opens the question screen Isro2016Activity and two opens
 * Isro2016SolutionActivity, each through an explicit Intent without extras, so the target gets no
 * data from this activity.
 */
package com.minonia.keytoisromechanicalengineering;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class ContentSolutionIsro2016Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_solution_isro2016);
    }

    public void one(View view) {
        Intent mintent = new Intent(this, Isro2016Activity.class);
        startActivity(mintent);
    }
    public void two(View view) {
        Intent mintent = new Intent(this, Isro2016SolutionActivity.class);
        startActivity(mintent);
    }
}
