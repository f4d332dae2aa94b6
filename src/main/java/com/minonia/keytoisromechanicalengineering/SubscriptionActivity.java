/*
 * Gates the solutions behind the "solutions" product through InAppBillingService. onCreate goes
 * straight to ContentSolutionActivity when the product is already owned. The subscribe handler
 * tries a purchase and opens the same screen on success, or writes a not-completed status
 * otherwise.
 */
package com.minonia.keytoisromechanicalengineering;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;

/**
 * Subscription screen. With the subscription owned it opens the solution menu; otherwise it shows
 * the offer, and subscribe asks the store to buy it.
 */
public class SubscriptionActivity extends AppCompatActivity {

    /**
     * Product key shared with the tests, which mark it owned through
     * InAppBillingService.setOwnedForTest.
     */
    static final String SUBSCRIPTION = "solutions";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        // This screen is not finished when the solutions open, so Back from them returns here.
        if (InAppBillingService.isOwned(SUBSCRIPTION)) {
            openSolutions();
        }
    }

    public void subscribe(View view) {
        if (InAppBillingService.purchase(SUBSCRIPTION)) {
            openSolutions();
        } else {
            // The status view keeps the offer text until a purchase fails.
            TextView status = (TextView) findViewById(R.id.status);
            status.setText(R.string.subscription_not_completed);
        }
    }

    private void openSolutions() {
        Intent mintent = new Intent(this, ContentSolutionActivity.class);
        startActivity(mintent);
    }
}
