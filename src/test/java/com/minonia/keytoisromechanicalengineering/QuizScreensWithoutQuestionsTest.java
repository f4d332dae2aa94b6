/*
 * Runs one test once per question bank from banks(), checking that every quiz screen copes with
 * papers that bring no questions. The constructor gives the bank to the StandInHosts rule, which
 * starts the local quiz server with it before the test and stops it after. The test opens each
 * screen in turn, with its downloads finished when open returns. It then checks that no dialog
 * remains showing, and that Next followed by Previous leaves the question and first option at
 * their layout strings.
 */
package com.minonia.keytoisromechanicalengineering;

import static com.minonia.keytoisromechanicalengineering.Screens.open;
import static com.minonia.keytoisromechanicalengineering.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuizScreensWithoutQuestionsTest {

    /**
     * An empty question bank, where the stand-in quiz servers answer every paper with 404, and a
     * bank that lists every paper with no questions, answered with an empty question array.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> banks() {
        // /dev/null reads as no lines, so readBank builds no paper at all; a line holding only a
        // paper's name still creates that paper's entry, which is why the second bank yields empty
        // arrays rather than 404.
        return Arrays.asList(new Object[][] {{"/dev/null"}, {"src/test/resources/papers-without-questions.tsv"}});
    }

    @Rule
    public final StandInHosts hosts;

    public QuizScreensWithoutQuestionsTest(String bank) {
        hosts = new StandInHosts(bank);
    }

    @Test
    public void anAnswerWithoutQuestionsClosesTheDialogAndLeavesTheLayoutTextThroughNextAndPrevious() {
        for (Object[] screen : QuizScreensTest.SCREENS) {
            Activity quiz = open(QuizScreensTest.quizScreen(screen));
            String name = quiz.getClass().getSimpleName();

            assertFalse(name, ShadowDialog.getLatestDialog().isShowing());
            tap(quiz, "Next");
            tap(quiz, "Previous");
            assertEquals(name, quiz.getString(R.string.quiz_question),
                    ((TextView) quiz.findViewById(R.id.quiz_question)).getText().toString());
            assertEquals(name, quiz.getString(R.string.option_one),
                    ((TextView) quiz.findViewById(R.id.radio0)).getText().toString());
        }
    }
}
