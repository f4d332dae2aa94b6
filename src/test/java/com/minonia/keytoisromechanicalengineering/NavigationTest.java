/*
 * Robolectric tests of screen-to-screen navigation. Each tap on a button label, done through the
 * Screens helpers open and tap, must be followed by started reporting the expected activity's
 * class name. The tests cover the launcher reaching HomeActivity, every year and part menu, and
 * the subscription gate with the product unowned and owned.
 */
package com.minonia.keytoisromechanicalengineering;

import static com.minonia.keytoisromechanicalengineering.Screens.open;
import static com.minonia.keytoisromechanicalengineering.Screens.started;
import static com.minonia.keytoisromechanicalengineering.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Parallel to YEAR_SCREENS: the label at index i must open the screen at index i. The 2016 and
     * 2015 labels lead to part-choice menus, not straight to quizzes.
     */
    private static final String[] YEARS =
            {"2016", "2015", "2014", "2013", "2012", "2011", "2010", "2009", "2008", "2007", "2006"};

    private static final Class<?>[] YEAR_SCREENS = {ContentIsro2016Activity.class,
            ContentIsro2015Activity.class, Isro2014Activity.class, Isro2013Activity.class,
            Isro2012Activity.class, Isro2011Activity.class, Isro2010Activity.class,
            Isro2009Activity.class, Isro2008Activity.class, Isro2007Activity.class,
            Isro2006Activity.class};

    @Test
    public void launcherOpensHomeWhoseButtonsOpenTheYearMenuAndTheSubscription() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is resolved from the manifest's launch intent, so the test also pins
        // HomeActivity as the app's entry point.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(HomeActivity.class, home.getClass());
        tap(home, "Question Papers");
        assertEquals(ContentActivity.class.getName(), started(home));
        tap(home, "Solutions");
        assertEquals(SubscriptionActivity.class.getName(), started(home));
    }

    @Test
    public void eachMenuButtonOpensItsScreen() {
        // The solution menu differs only in its 2016 target, and cloning leaves YEAR_SCREENS
        // unchanged for the other two menus.
        Class<?>[] solutionYears = YEAR_SCREENS.clone();
        solutionYears[0] = Isro2016SolutionActivity.class;
        checkMenu(ContentActivity.class, YEARS, YEAR_SCREENS);
        checkMenu(SolutionActivity.class, YEARS, YEAR_SCREENS);
        checkMenu(ContentSolutionActivity.class, YEARS, solutionYears);

        String[] parts = {"Part 1", "Part 2"};
        Class<?>[] partScreens = {Isro2016Activity.class, Isro2016part2Activity.class};
        checkMenu(ContentIsro2016Activity.class, parts, partScreens);
        // The 2015 part menu is asserted to open the same two 2016 screens as the 2016 menu.
        checkMenu(ContentIsro2015Activity.class, parts, partScreens);
        checkMenu(ContentSolutionIsro2016Activity.class, new String[] {"Questions", "Solutions"},
                new Class<?>[] {Isro2016Activity.class, Isro2016SolutionActivity.class});
        checkMenu(QuestionPartsActivity.class, new String[] {"Proceed"},
                new Class<?>[] {ContentActivity.class});
    }

    @Test
    public void subscriptionIsOfferedAndDeclinedUnpaidAndOpensTheSolutionsOnceOwned() {
        SubscriptionActivity offer = open(SubscriptionActivity.class);
        TextView status = (TextView) offer.findViewById(R.id.status);
        assertNull(started(offer));
        assertEquals(offer.getString(R.string.subscription_offer), status.getText().toString());

        tap(offer, "Subscribe");
        assertEquals(offer.getString(R.string.subscription_not_completed), status.getText().toString());
        assertNull(started(offer));

        // Ownership is set for the product only inside this block and reset in finally, so later
        // tests see it unowned even when the assertion fails.
        InAppBillingService.setOwnedForTest(SubscriptionActivity.SUBSCRIPTION, true);
        try {
            SubscriptionActivity owned = open(SubscriptionActivity.class);
            assertEquals(ContentSolutionActivity.class.getName(), started(owned));
        } finally {
            InAppBillingService.setOwnedForTest(SubscriptionActivity.SUBSCRIPTION, false);
        }
    }

    /**
     * Opens the menu once and taps each label in turn on that same instance, checking what started
     * reports after every tap; the message names the menu and label that failed.
     */
    private static void checkMenu(Class<? extends Activity> menu, String[] words, Class<?>[] screens) {
        Activity screen = open(menu);
        for (int i = 0; i < words.length; i++) {
            tap(screen, words[i]);
            assertEquals(menu.getSimpleName() + " " + words[i], screens[i].getName(), started(screen));
        }
    }
}
