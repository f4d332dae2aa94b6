package com.minonia.keytoisromechanicalengineering;

import static com.minonia.keytoisromechanicalengineering.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizScreensWithoutQuestionsTest {

    /**
     * An empty question bank: the stand-in quiz servers answer every paper with 404.
     */
    @ClassRule
    public static final StandInHosts hosts = new StandInHosts("/dev/null");

    @Test
    public void anAnswerWithoutQuestionsClosesTheDialogAndLeavesTheLayoutText() {
        for (Object[] screen : QuizScreensTest.SCREENS) {
            Activity quiz = open(QuizScreensTest.quizScreen(screen));
            String name = quiz.getClass().getSimpleName();

            assertFalse(name, ShadowDialog.getLatestDialog().isShowing());
            assertEquals(name, quiz.getString(R.string.quiz_question),
                    ((TextView) quiz.findViewById(R.id.quiz_question)).getText().toString());
            assertEquals(name, quiz.getString(R.string.option_one),
                    ((TextView) quiz.findViewById(R.id.radio0)).getText().toString());
        }
    }
}
