/*
 * Robolectric tests that run every quiz screen against a question file served by a class rule.
 * They compare the shown question and options with the file's rows, the toast each Next tap shows,
 * and the picture file names fetched in between. The tests walk each paper forward and back, check
 * that Previous on the first question keeps questions and pictures in step, and cover the solution
 * popup, the Home button and the settings menu item.
 */
package com.minonia.keytoisromechanicalengineering;

import static android.os.Looper.getMainLooper;
import static com.minonia.keytoisromechanicalengineering.Screens.open;
import static com.minonia.keytoisromechanicalengineering.Screens.started;
import static com.minonia.keytoisromechanicalengineering.Screens.tap;
import static com.minonia.keytoisromechanicalengineering.Screens.toastOnTap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizScreensTest {

    /**
     * One rule serves every test in the class; its pictures() list grows with each picture
     * request, so tests note its size before an action and read only what that action fetched.
     */
    @ClassRule
    public static final StandInHosts hosts = new StandInHosts("stubs/server/questions.tsv");

    /**
     * Each quiz screen, the paper it asks its quiz server for, and the name its pictures start with.
     */
    static final Object[][] SCREENS = {
            {Isro2006Activity.class, "2006", "Isro2006Qus"},
            {Isro2007Activity.class, "isro2007", "Isro2007Qus"},
            {Isro2008Activity.class, "isro2008", "Isro2008Qus"},
            {Isro2009Activity.class, "isro2009", "Isro2009Qus"},
            {Isro2010Activity.class, "isro2010", "Isro2010Qus"},
            {Isro2011Activity.class, "isro2011", "Isro2011Qus"},
            {Isro2012Activity.class, "isro2012new", "Isro2012Qus"},
            {Isro2013Activity.class, "exam2013new", "Isro2013Qus"},
            {Isro2014Activity.class, "quiz2014", "Isro2014Qus"},
            {Isro2016Activity.class, "isro2016", "Isro2016Qus"},
            {Isro2016part2Activity.class, "isro2016part2", "Isro2016Qus"},
            {Isro2016SolutionActivity.class, "isro2016part2", "Isro2016Qus"},
    };

    /**
     * Radio ids in option order: index i stands for answer number i + 1.
     */
    private static final int[] OPTIONS = {R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3};

    /**
     * Toast texts must match the activity's strings exactly.
     */
    private static final String CORRECT = "You got the answer correct";
    private static final String WRONG = "You chose the wrong answer";

    @Test
    public void eachQuizScreenShowsItsPaperWithPicturesAndMovesOnOnlyOnTheCorrectAnswer() throws Exception {
        for (Object[] screen : SCREENS) {
            List<String[]> rows = bank().get((String) screen[1]);
            String picture = (String) screen[2];
            // The count is taken before the screen opens so the first-picture request made in
            // onCreate is caught.
            int served = hosts.pictures().size();
            Activity quiz = open(quizScreen(screen));
            String name = quiz.getClass().getSimpleName();

            assertShows(quiz, rows.get(0));
            assertEquals(name, Arrays.asList(picture + "1.jpg"), picturesSince(served));
            // Idling the main looper lets the picture task deliver its result before the drawable
            // is checked.
            shadowOf(getMainLooper()).idle();
            assertNotNull(name, ((ImageView) quiz.findViewById(R.id.imageDisplay)).getDrawable());

            // With nothing chosen and then with a wrong option, Next reports a wrong answer and
            // the first question stays.
            assertEquals(name, WRONG, toastOnTap(quiz, "Next"));
            choose(quiz, rows.get(0), false);
            assertEquals(name, WRONG, toastOnTap(quiz, "Next"));
            assertShows(quiz, rows.get(0));

            served = hosts.pictures().size();
            choose(quiz, rows.get(0), true);
            assertEquals(name, CORRECT, toastOnTap(quiz, "Next"));
            assertShows(quiz, rows.get(1));
            assertEquals(name, Arrays.asList(picture + "2.jpg"), picturesSince(served));
            for (int option : OPTIONS) {
                assertFalse(name, ((RadioButton) quiz.findViewById(option)).isChecked());
            }

            served = hosts.pictures().size();
            tap(quiz, "Previous");
            assertShows(quiz, rows.get(0));
            assertEquals(name, Arrays.asList(picture + "1.jpg"), picturesSince(served));

            // Walks the whole paper from the first question: every correct answer but the last
            // moves on, and the last gives the end toast while its question stays shown.
            for (int row = 0; row < rows.size(); row++) {
                choose(quiz, rows.get(row), true);
                String toast = toastOnTap(quiz, "Next");
                if (row + 1 < rows.size()) {
                    assertEquals(name, CORRECT, toast);
                    assertShows(quiz, rows.get(row + 1));
                } else {
                    assertEquals(name, "End of the Quiz Questions", toast);
                    assertShows(quiz, rows.get(row));
                }
            }
            // A further Next at the end repeats the end toast because the index is pinned to the
            // last question.
            assertEquals(name, "End of the Quiz Questions", toastOnTap(quiz, "Next"));
            served = hosts.pictures().size();
            tap(quiz, "Previous");
            assertShows(quiz, rows.get(rows.size() - 2));
            // Pictures are numbered from 1, so with 5 rows Previous from the last question shows
            // row index 3 and fetches picture 4.jpg.
            assertEquals(name, Arrays.asList(picture + (rows.size() - 1) + ".jpg"), picturesSince(served));
        }
    }

    @Test
    public void previousOnTheFirstQuestionStaysThereAndKeepsQuestionsAndPicturesInStep() throws Exception {
        for (Object[] screen : SCREENS) {
            List<String[]> rows = bank().get((String) screen[1]);
            Activity quiz = open(quizScreen(screen));
            String name = quiz.getClass().getSimpleName();

            // Two Previous taps on the first question must leave both indexes at 0, which the
            // following correct answer proves by fetching picture 2 with row 1.
            tap(quiz, "Previous");
            tap(quiz, "Previous");
            assertShows(quiz, rows.get(0));

            int served = hosts.pictures().size();
            choose(quiz, rows.get(0), true);
            assertEquals(name, CORRECT, toastOnTap(quiz, "Next"));
            assertShows(quiz, rows.get(1));
            assertEquals(name, Arrays.asList(screen[2] + "2.jpg"), picturesSince(served));
        }
    }

    @Test
    public void solutionButtonShowsTheLockedPictureInPartTwoAndTheQuestionsSolutionInTheSolutions()
            throws Exception {
        Activity part2 = open(Isro2016part2Activity.class);
        int served = hosts.pictures().size();
        // Part 2 fetches the locked picture for its solution, while the solutions screen, one
        // question in, fetches the second solution picture.
        tap(part2, "Solution");
        assertEquals(Arrays.asList("locked-content.jpg"), picturesSince(served));
        assertPopupShowsAPicture();

        Activity solutions = open(Isro2016SolutionActivity.class);
        choose(solutions, bank().get("isro2016part2").get(0), true);
        tap(solutions, "Next");
        served = hosts.pictures().size();
        tap(solutions, "Solution");
        assertEquals(Arrays.asList("Isro2016Solution2.jpg"), picturesSince(served));
        assertPopupShowsAPicture();
    }

    @Test
    public void homeButtonOpensHomeWhileNoAdIsLoaded() {
        for (Object[] screen : SCREENS) {
            Activity quiz = open(quizScreen(screen));
            // No ad loads in the test environment, so Home goes straight to HomeActivity.
            tap(quiz, "Home");
            assertEquals(quiz.getClass().getSimpleName(), HomeActivity.class.getName(), started(quiz));
        }
    }

    @Test
    public void optionsMenuHoldsTheSettingsItemAndConsumesIt() {
        for (Object[] screen : SCREENS) {
            Activity quiz = open(quizScreen(screen));
            // A PopupMenu's menu serves as an empty Menu for onCreateOptionsMenu to fill.
            Menu menu = new PopupMenu(quiz, null).getMenu();
            assertTrue(quiz.onCreateOptionsMenu(menu));
            MenuItem settings = menu.findItem(R.id.action_settings);
            assertEquals(quiz.getClass().getSimpleName(), "Settings", settings.getTitle().toString());
            assertTrue(quiz.onOptionsItemSelected(settings));
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> quizScreen(Object[] screen) {
        return (Class<? extends Activity>) screen[0];
    }

    /**
     * The question bank that the stand-in quiz servers answer from, by paper.
     */
    private static Map<String, List<String[]>> bank() throws Exception {
        // Skips the header row, splits each line on tabs and groups the rows by column 0, the
        // paper key, keeping file order. Column 2 holds the question, column 3 the comma-separated
        // options and column 4 the correct number from 1 to 4.
        Map<String, List<String[]>> papers = new HashMap<>();
        List<String> lines = Files.readAllLines(Paths.get("stubs/server/questions.tsv"));
        for (String line : lines.subList(1, lines.size())) {
            String[] row = line.split("\t");
            papers.computeIfAbsent(row[0], paper -> new ArrayList<>()).add(row);
        }
        return papers;
    }

    private static int correct(String[] row) {
        // Converts the 1-based correct number to an OPTIONS index, e.g. "3" to 2.
        return Integer.parseInt(row[4]) - 1;
    }

    private static void choose(Activity quiz, String[] row, boolean right) {
        // A wrong choice takes the next option cyclically, e.g. a correct number of 4 gives index
        // 3, then (3 + 1) % 4 = 0.
        int option = right ? correct(row) : (correct(row) + 1) % OPTIONS.length;
        quiz.findViewById(OPTIONS[option]).performClick();
    }

    private static void assertShows(Activity quiz, String[] row) {
        String name = quiz.getClass().getSimpleName();
        assertEquals(name, row[2], ((TextView) quiz.findViewById(R.id.quiz_question)).getText().toString());
        // Splits the options the same way the screens do before comparing them button by button.
        String[] options = row[3].split(",");
        for (int i = 0; i < OPTIONS.length; i++) {
            assertEquals(name, options[i], ((TextView) quiz.findViewById(OPTIONS[i])).getText().toString());
        }
    }

    /**
     * The file names of the pictures that the stand-in picture host served after the first
     * {@code served} ones.
     */
    private static List<String> picturesSince(int served) throws Exception {
        List<String> names = new ArrayList<>();
        // Keeps only the part after the last slash, e.g. "a/b/Isro2016Qus2.jpg" gives
        // "Isro2016Qus2.jpg".
        for (String path : hosts.pictures().subList(served, hosts.pictures().size())) {
            names.add(path.substring(path.lastIndexOf('/') + 1));
        }
        return names;
    }

    private static void assertPopupShowsAPicture() {
        // Idles the looper first so the popup and its picture task finish; the latest popup window
        // must be showing and hold a drawable in its popup view.
        shadowOf(getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertNotNull(((ImageView) popup.getContentView().findViewById(R.id.popup)).getDrawable());
    }
}
