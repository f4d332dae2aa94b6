/*
 * Year menu that inflates activity_solution and starts one year's screen per handler through an
 * explicit Intent with no extras. Its handler targets are the same as those in ContentActivity:
 * sixteen and fifteen open the two-part sub-menus, and 2006 to 2014 open single screens. It loads
 * no ad and keeps no state.
 */
package com.minonia.keytoisromechanicalengineering;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class SolutionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solution);
    }

    /**
     * Opens the ContentIsro2016Activity sub-menu, which offers the two 2016 parts, rather than a
     * solution screen.
     */
    public void sixteen(View view) {
        Intent mintent = new Intent(this, ContentIsro2016Activity.class);
        startActivity(mintent);
    }
    public void fifteen(View view) {
        Intent mintent = new Intent(this, ContentIsro2015Activity.class);
        startActivity(mintent);
    }
    /**
     * Each year from 2006 to 2014 maps to exactly one activity, and no handler exists for other
     * years.
     */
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
