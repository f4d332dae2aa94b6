/*
 * Helpers that drive activities under Robolectric as a user would. open starts a screen and makes
 * its AsyncTask work run inline. tap searches the window's views depth-first for the first Button
 * whose text exactly equals the word and clicks it, failing the test when none does. toastOnTap
 * and started report what a tap caused.
 */
package com.minonia.keytoisromechanicalengineering;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Opens screens as the system would and taps their buttons by the word on them, as a user does.
 */
final class Screens {

    private Screens() {
    }

    /**
     * Opens the screen and runs its background tasks in turn on the test's thread, so that its
     * downloads are done whenever a step returns.
     */
    static <T extends Activity> T open(Class<T> screen) {
        // Set before setup(), which takes the screen through resume, and static, so tasks begun
        // later by taps also run inline.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void tap(Activity screen, String word) {
        Button button = find(screen.getWindow().getDecorView(), word);
        assertNotNull(screen.getClass().getSimpleName() + " has no button " + word, button);
        button.performClick();
    }

    /**
     * Taps the button and gives the text of the toast that the tap showed last, or null.
     */
    static String toastOnTap(Activity screen, String word) {
        // Cleared first, so an earlier step's toast is not returned for this tap.
        ShadowToast.reset();
        tap(screen, word);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * getNextStartedActivity removes the intent it gives, so a second call yields the next launch
     * or null.
     */
    static String started(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static Button find(View view, String word) {
        if (view instanceof Button && word.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button button = find(group.getChildAt(i), word);
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }
}
