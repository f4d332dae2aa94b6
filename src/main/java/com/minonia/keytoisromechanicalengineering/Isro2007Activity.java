/*
 * Runs a multiple-choice quiz screen. On creation it starts two background jobs: a POST that
 * fetches the question list as JSON, and a download of the first picture from a fixed list of 80
 * image URLs. When the JSON arrives, each entry becomes a QuizWrapper, and the first one fills a
 * question TextView and four radio buttons. The Next and Previous buttons move a shared index
 * through that list, and a separate picture index moves with it, so question i is shown beside
 * imageUrls[i]. Next only advances when the checked option matches the stored correct answer,
 * while Previous steps back without checking. A banner ad loads at start, and home() shows a
 * preloaded interstitial when one is ready, otherwise it opens HomeActivity.
 */
package com.minonia.keytoisromechanicalengineering;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All quiz state lives in fields shared by the click listeners and the two AsyncTask inner
 * classes. The tasks touch these fields only in onPostExecute, which runs on the UI thread, so
 * every change happens on that thread.
 */
public class Isro2007Activity extends AppCompatActivity{


    /**
     * Zero-based position of the shown question in parsedObject. It stays 0 until the questions
     * load, and after each button handler finishes it lies within 0..quizCount-1.
     */
    private int currentQuizQuestion;
    /**
     * The question currently on screen; the Next handler compares the user's choice against its
     * getCorrectAnswer().
     */
    private QuizWrapper firstQuestion;
    /**
     * Questions in response order. It is null until the download completes, and also null when the
     * response held no quiz_questions array.
     */
    private List<QuizWrapper> parsedObject;
    private TextView quizQuestion;
    private RadioGroup radioGroup;
    private RadioButton optionOne;
    private RadioButton optionTwo;
    private RadioButton optionThree;
    private RadioButton optionFour;
    /**
     * Number of loaded questions, 0 until onPostExecute sets it; the Next handler uses it as the
     * upper bound.
     */
    private int quizCount;
    /**
     * Full-screen ad used by both home() methods; its listener reloads it and calls home() again
     * once it is closed.
     */
    InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isro2007);

        // Starts the download of imageUrls[0] before the quiz request, so the picture and the
        // questions load independently and either may appear first.
        setInitialImage();

        // Locking to portrait avoids the rotation-triggered recreation that would, by default,
        // rerun onCreate and restart both downloads.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        quizQuestion=(TextView)findViewById(R.id.quiz_question);

        // The ads SDK is initialized before any ad request below is built.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        // The unit id must be set before the first loadAd call made by requestNewInterstitial.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");

        // A fresh ad is requested first so one can be ready for the next exit, then home() runs.
        // If that fresh ad has already loaded it is shown again; otherwise HomeActivity starts.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                home();
            }
        });

        // Preloads the interstitial so home() can show it later.
        requestNewInterstitial();

        radioGroup=(RadioGroup)findViewById(R.id.radioGroup);
        optionOne=(RadioButton)findViewById(R.id.radio0);
        optionTwo=(RadioButton)findViewById(R.id.radio1);
        optionThree=(RadioButton)findViewById(R.id.radio2);
        optionFour=(RadioButton)findViewById(R.id.radio3);
        Button previousButton=(Button)findViewById(R.id.previousquiz);
        // The request starts only after the option buttons are bound, because onPostExecute writes
        // into them. The string argument is never read by doInBackground.
        AsyncJsonObject asyncObject=new AsyncJsonObject();
        asyncObject.execute("");

        Button nextButton=(Button)findViewById(R.id.nextquiz);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId gives -1 when nothing is checked, and getSelectedAnswer
                // maps that to 0.
                int radioSelected = radioGroup.getCheckedRadioButtonId();

                int userSelection = getSelectedAnswer(radioSelected);
                // firstQuestion always holds the question on screen. It is first set in
                // onPostExecute and replaced on every move; until then the tap does nothing.
                if (firstQuestion == null)
                    return;
                int correctAnswerForQuestion = firstQuestion.getCorrectAnswer();
                // Options are numbered 1 to 4, matching radio0 to radio3. With nothing checked the
                // selection is 0, so it counts as wrong unless correct_answer is 0. Example: with
                // radio2 checked, userSelection is 3 and matches only a correct_answer of 3. A
                // wrong answer leaves both indexes where they are.
                if (userSelection == correctAnswerForQuestion){

                    Toast.makeText(Isro2007Activity.this, "You got the answer correct", Toast.LENGTH_LONG).show();
                    currentQuizQuestion++;
                    // After the last question is answered, the index is put back on it. With 80
                    // questions, answering index 79 leaves it at 79. Previous then shows index 78.
                    if (currentQuizQuestion>=quizCount) {
                        Toast.makeText(Isro2007Activity.this, "End of the Quiz Questions", Toast.LENGTH_LONG).show();
                        currentQuizQuestion = quizCount - 1;
                    }
                    else{
                        firstQuestion = parsedObject.get(currentQuizQuestion);
                        quizQuestion.setText(firstQuestion.getQuestion());
                        // possible_answers is one comma-separated string and must split into at
                        // least four parts for the indexing below. Parts beyond the fourth are not
                        // shown, and an option that contains a comma is split across two buttons.
                        // Example: "10 N,20 N,30 N,40 N" fills the four buttons in that order.
                        String[] possibleAnswers = firstQuestion.getAnswers().split(",");
                        // Clears the old pick so it is not carried over to the new question.
                        uncheckedRadioButton();
                        optionOne.setText(possibleAnswers[0]);
                        optionTwo.setText(possibleAnswers[1]);
                        optionThree.setText(possibleAnswers[2]);
                        optionFour.setText(possibleAnswers[3]);

                        // The picture index follows the question index, and wrapping at 80 keeps
                        // it inside the 80-entry imageUrls array. It is not advanced in the
                        // end-of-quiz branch, so it stays paired with the last question.
                        currImage++;
                        if (currImage == 80)
                            currImage = 0;
                        setCurrentImage();

                    }

                }


                else
                    Toast.makeText(Isro2007Activity.this,"You chose the wrong answer",Toast.LENGTH_LONG).show();


            }
        });

        // Previous steps back one question with no answer check.
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrementing before testing means a tap on the first question takes the index to
                // -1, and the else branch restores 0 without touching parsedObject. Because of
                // this, the tap is harmless even before the questions load.
                currentQuizQuestion--;
                if (currentQuizQuestion>=0) {
                    uncheckedRadioButton();
                    firstQuestion = parsedObject.get(currentQuizQuestion);
                    quizQuestion.setText(firstQuestion.getQuestion());
                    String[] possibleAnswers = firstQuestion.getAnswers().split(",");
                    optionOne.setText(possibleAnswers[0]);
                    optionTwo.setText(possibleAnswers[1]);
                    optionThree.setText(possibleAnswers[2]);
                    optionFour.setText(possibleAnswers[3]);

                    // The picture index steps back with the question. Below 0, no download starts
                    // and the image view keeps its current picture.
                    currImage--;
                    if (currImage >= 0)
                        setCurrentImage();
                }
                else
                    currentQuizQuestion = 0;
            }
        });
    }

    /**
     * When an ad is loaded, it is shown and navigation is left to the listener's onAdClosed.
     * Otherwise HomeActivity starts directly. The body is the same as home(View).
     */
    private void home(){
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
        else {
            Intent mintent = new Intent(this, HomeActivity.class);
            startActivity(mintent);
        }
    }

    /**
     * A shown interstitial needs a new load before it can be shown again, so this runs at start
     * and again after each close.
     */
    private void requestNewInterstitial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Picture URLs in question order. currImage indexes into this array, and the Next handler
     * wraps at 80, so it must keep exactly 80 entries for entry i to stay with question i.
     */
    private String[] imageUrls=new String[]
            {"https://2.bp.blogspot.com/-7rKed-e_YVo/WFl3kt0yvwI/AAAAAAAABe0/Vru5_hF40vERiaVisGy5Zdmhrk7X26_zwCLcB/s1600/Isro2007Qus1.jpg",
            "https://4.bp.blogspot.com/-1il-8fWtl7A/WFl3mRyoiDI/AAAAAAAABfY/Zf-S2exX0ioti7x_S5EYMz53oV_SNMTtACLcB/s1600/Isro2007Qus2.jpg",
                    "https://1.bp.blogspot.com/-Q6p3U4qDy8g/WFl3oaxLx7I/AAAAAAAABgI/xHfUGq7r1dsDttb9fqN5TocfH2pHhYtggCLcB/s1600/Isro2007Qus3.jpg",
                    "https://1.bp.blogspot.com/-UWeV1RodK_w/WFl3qfywgCI/AAAAAAAABg0/TlTGf9996nMYhabOkHkOx3jjy9yo8UQkwCLcB/s1600/Isro2007Qus4.jpg",
                    "https://2.bp.blogspot.com/-CFUMPig5aTQ/WFl3sQpCfyI/AAAAAAAABhg/1PYMziZGD2oFpmKBpSvL5Gcd1XU-jxB7QCLcB/s1600/Isro2007Qus5.jpg",
                    "https://3.bp.blogspot.com/-_P5FVVqx45Y/WFl3uTCMDHI/AAAAAAAABiM/QlbfvmLOkWQSn6r6KL17j0U3Nrilb-CtQCLcB/s1600/Isro2007Qus6.jpg",
                    "https://4.bp.blogspot.com/-_mMW1pq0YGo/WFl3wgc6XKI/AAAAAAAABi4/GdtZeFrK6M8cafW5A0DHhgEuHd5jLzeYACLcB/s1600/Isro2007Qus7.jpg",
                    "https://1.bp.blogspot.com/-dUgQye87YGE/WFl3ykH7UsI/AAAAAAAABjo/8OKwpDAEHdQtqpSanp9ZHg4bcsUbAboTQCLcB/s1600/Isro2007Qus8.jpg",
                    "https://1.bp.blogspot.com/-OY1rSfZrMgs/WFl3zBIuzZI/AAAAAAAABjs/GJlcghR3YAM2URn_Rpt0gRWqcRNuukcUwCLcB/s1600/Isro2007Qus9.jpg",
        "https://3.bp.blogspot.com/-8fpOg8lKqzc/WFl3klVBzKI/AAAAAAAABe4/Mlnwxq0KmQ44W14M_7ydROmPNbCbLCykgCLcB/s1600/Isro2007Qus10.jpg",
                    "https://1.bp.blogspot.com/-96385bnDb1o/WFl3kizYpLI/AAAAAAAABew/BLAyzPeAXJEfb6LPNJ8lPtGTIrTSn-aOACLcB/s1600/Isro2007Qus11.jpg",
                    "https://2.bp.blogspot.com/-RFYdG5QCMt8/WFl3lP5s8GI/AAAAAAAABe8/xdJNY5yNKr0u7n5j9Wz4OFbAY-lWsuTYQCLcB/s1600/Isro2007Qus12.jpg",
                    "https://2.bp.blogspot.com/-GPr2pazSAIw/WFl3lDC8bhI/AAAAAAAABfA/dEtel4ZqCwk44afIkJKKd3uAJBJJ6qj-ACLcB/s1600/Isro2007Qus13.jpg",
                    "https://2.bp.blogspot.com/-AW2ybcFV9Mg/WFl3lN9IkqI/AAAAAAAABfE/nVILpX8xMicGdjNX-XjqPN6cNHS9m9MJgCLcB/s1600/Isro2007Qus14.jpg",
                    "https://2.bp.blogspot.com/-LjkylC2opQY/WFl3lllPD4I/AAAAAAAABfI/XVlUrXvgLJM0qNv39J9QX4MWEbxb8jeAgCLcB/s1600/Isro2007Qus15.jpg",
                    "https://3.bp.blogspot.com/-e4Ka8nsneU0/WFl3lgwaAwI/AAAAAAAABfM/PYlHN4L7AdYxNgkwC_RxBrfL5nupB7A1QCLcB/s1600/Isro2007Qus16.jpg",
                    "https://1.bp.blogspot.com/-dQ-KKtosb5c/WFl3ljMpRCI/AAAAAAAABfQ/wcXQJUyxsAM21mVEDIYwD95k_8ovqoRQQCLcB/s1600/Isro2007Qus17.jpg",
                    "https://4.bp.blogspot.com/--ailIAZa54E/WFl3mLUA8_I/AAAAAAAABfU/BPwQ0loqIhUsCINJDpjsLDmyRKL265qAgCLcB/s1600/Isro2007Qus18.jpg",
                    "https://2.bp.blogspot.com/-UdTmPVXcrmM/WFl3mR4ainI/AAAAAAAABfc/TH7Bw2D3xaUB3LUxev_Ssr0WiylW2D1KwCLcB/s1600/Isro2007Qus19.jpg",
                    "https://4.bp.blogspot.com/-dYs1g6xfaNI/WFl3mmJ4OpI/AAAAAAAABfg/5ujuHhxRY6YSg7_C3CKRK5k0VTVysuXUACLcB/s1600/Isro2007Qus20.jpg",
                    "https://3.bp.blogspot.com/-fCMwMXYztOs/WFl3mmbAmnI/AAAAAAAABfk/LQxtJCcUCgAqPaM3LtY24OJFY-lHObAcACLcB/s1600/Isro2007Qus21.jpg",
                    "https://1.bp.blogspot.com/-FqjTI43s8Gw/WFl3m64RuRI/AAAAAAAABfo/EhilxjUDkzwGKp_oqoQovuBKJ3y1zoETgCLcB/s1600/Isro2007Qus22.jpg",
                    "https://3.bp.blogspot.com/-g-cTXDAM9eU/WFl3nFN8c1I/AAAAAAAABfs/h9SMrUWFgh4wGL-YuqjrE5RBx5bHVF3AACLcB/s1600/Isro2007Qus23.jpg",
                    "https://2.bp.blogspot.com/-VOYaZIZbosU/WFl3nV12xbI/AAAAAAAABfw/eeDimZBwMUsGUJOcI3S3JIp75Anu2ZOWgCLcB/s1600/Isro2007Qus24.jpg",
                    "https://4.bp.blogspot.com/-gTaOW4SOHAI/WFl3nfqeTII/AAAAAAAABf0/wpAuRDWYYikOM3p2ihFM_xfuVX6f4u8ZgCLcB/s1600/Isro2007Qus25.jpg",
                    "https://4.bp.blogspot.com/-5uYFh5nf6ZM/WFl3nzDQ_AI/AAAAAAAABf8/hBjVgFra_hooX2BLXV4Kn2PgyC2kXZrFgCLcB/s1600/Isro2007Qus26.jpg",
                    "https://1.bp.blogspot.com/-kizQluMM3OY/WFl3n2ZeBpI/AAAAAAAABf4/oLwbGy70oMUdu1FwMO_xBHoSYTQjQBTMwCLcB/s1600/Isro2007Qus27.jpg",
                    "https://4.bp.blogspot.com/-jFXzT8_lP-o/WFl3n7q98wI/AAAAAAAABgA/bkYTxNW6d2ADEj7bt-iKurS0w99so_mGQCLcB/s1600/Isro2007Qus28.jpg",
                    "https://1.bp.blogspot.com/-yFxG9WWyhqo/WFl3oVDONTI/AAAAAAAABgE/W0DB1k17lm0AM3YAXqUPSOCLlu9Sr9JfgCLcB/s1600/Isro2007Qus29.jpg",
                    "https://3.bp.blogspot.com/-yikU8NuBAhk/WFl3oclUhcI/AAAAAAAABgM/XWYq5oaZmRwdV3Zt5AkxqzNR9RYPb7sxwCLcB/s1600/Isro2007Qus30.jpg",
                    "https://3.bp.blogspot.com/-0FaFfKS9YV4/WFl3o9ads_I/AAAAAAAABgY/X5ycA3v_63UZIWt_ZJhVadQsB22ctdOwgCLcB/s1600/Isro2007Qus31.jpg",
                    "https://3.bp.blogspot.com/-N9GbA-cdPc0/WFl3o0McoPI/AAAAAAAABgQ/WvGI0MbxI0UBCT6VZECjn3H2vPvFewa9ACLcB/s1600/Isro2007Qus32.jpg",
                    "https://1.bp.blogspot.com/-SiKXsN1a6yM/WFl3o7XI6OI/AAAAAAAABgU/IbCJhNqW-8sAM5htdEjNo0OACwo2mZZTwCLcB/s1600/Isro2007Qus33.jpg",
                    "https://4.bp.blogspot.com/-Uy06XyeQojM/WFl3pfpW75I/AAAAAAAABgc/qNJKRFbKEvYnTpbg2W2eaeIuwMYzfevwgCLcB/s1600/Isro2007Qus34.jpg",
                    "https://3.bp.blogspot.com/-14XKRhsyyi4/WFl3pYnS7hI/AAAAAAAABgg/xJvnCXz83X0wbi61rDcK4pkDohXHungOACLcB/s1600/Isro2007Qus35.jpg",
                    "https://1.bp.blogspot.com/-yhCwKJi7LU4/WFl3pUs6AEI/AAAAAAAABgk/-9Rui3V74Ocxo5O9_86n6wOJzwH6qsUxQCLcB/s1600/Isro2007Qus36.jpg",
                    "https://1.bp.blogspot.com/-QPOZvrrgrzc/WFl3p9bu0sI/AAAAAAAABgs/RAGv1tWAcn0xwH4Qt9TeBGlTKph6ZJLFgCLcB/s1600/Isro2007Qus37.jpg",
                    "https://1.bp.blogspot.com/-VMKBGgbOBH4/WFl3pzCsTXI/AAAAAAAABgo/V8fTIW6PDoUtM5hl6MEt_fuQ8SYskF0VwCLcB/s1600/Isro2007Qus38.jpg",
                    "https://1.bp.blogspot.com/-m5oj6vqkdqc/WFl3qI-7isI/AAAAAAAABgw/LsBz3SJ2Dg0xfo5Pi1QlhkFUMhr0eerFACLcB/s1600/Isro2007Qus39.jpg",
                    "https://2.bp.blogspot.com/-iOBM0ipjSqI/WFl3qTgNCsI/AAAAAAAABg4/5-thOrwH93kT2nTdRYj84rJLrIyJp53XQCLcB/s1600/Isro2007Qus40.jpg",
                    "https://3.bp.blogspot.com/-3KoUSKJUOy0/WFl3qjCiGpI/AAAAAAAABg8/9n93nx5FpJsNQeVYtPSf6dQ94cySPkX7QCLcB/s1600/Isro2007Qus41.jpg",
                    "https://3.bp.blogspot.com/-9Q9CcXCq6-A/WFl3rCVS1EI/AAAAAAAABhA/qnaBT3PEwHg7wRO3GhFE0uwml5pGwYciQCLcB/s1600/Isro2007Qus42.jpg",
                    "https://4.bp.blogspot.com/-Vo2ZcbEgor4/WFl3rFL88KI/AAAAAAAABhE/3aRZ6bMq9tcSkVHM8P69YLOuw6Fyv2KHwCLcB/s1600/Isro2007Qus43.jpg",
                    "https://3.bp.blogspot.com/-MfwWl-52apU/WFl3rNEi--I/AAAAAAAABhI/1cp-uNHjaIo_r2gNG35TifOBQZ4fvryMACLcB/s1600/Isro2007Qus44.jpg",
                    "https://4.bp.blogspot.com/-kx17aL4WzdY/WFl3rns_TUI/AAAAAAAABhM/8fRye_GjXvQwo5l0tKOoAuHep7i2EjA-QCLcB/s1600/Isro2007Qus45.jpg",
                    "https://4.bp.blogspot.com/-2zFa5hkAQZY/WFl3rsopiSI/AAAAAAAABhU/iEj4p6lYv2QegtupCtgPNUbLKgRoXVHvQCLcB/s1600/Isro2007Qus46.jpg",
                    "https://3.bp.blogspot.com/-aRFhj1uUX1E/WFl3rtxQvcI/AAAAAAAABhQ/7kjZbklEaeENsVqfZ-1WY0Zs8uzVwbhYACLcB/s1600/Isro2007Qus47.jpg",
                    "https://2.bp.blogspot.com/-rMPraSh82YM/WFl3sL_IHmI/AAAAAAAABhY/Jirx3jzhGcUAVqxhf84oLnBCVl3_j_NPwCLcB/s1600/Isro2007Qus48.jpg",
                    "https://1.bp.blogspot.com/-tzaYfbBy-ZI/WFl3sA5qZgI/AAAAAAAABhc/nIyV5s_EXGAxJWsNn7UgQ7eV7NSEtgLaACLcB/s1600/Isro2007Qus49.jpg",
                    "https://2.bp.blogspot.com/-gaypRgRnYiI/WFl3smwYsbI/AAAAAAAABhk/S5rek435a4EZJnkJLA8tYaVpEdMzK9MmgCLcB/s1600/Isro2007Qus50.jpg",
                    "https://4.bp.blogspot.com/-PisXZNUZkcc/WFl3ssued7I/AAAAAAAABho/jWjl9IvlPDMWhG-d3StPEI2qgOaBffgTACLcB/s1600/Isro2007Qus51.jpg",
                    "https://1.bp.blogspot.com/-cD-MRrquN9I/WFl3s9HUfzI/AAAAAAAABhs/zAJPZO61FJcy3JgrJhdKPj8tEgC4dOghACLcB/s1600/Isro2007Qus52.jpg",
                    "https://3.bp.blogspot.com/-c4R-NYhps7k/WFl3tEqqWcI/AAAAAAAABhw/1dFrIJs4pbknhDCHCtnlfCQYsumnVn_4QCLcB/s1600/Isro2007Qus53.jpg",
                    "https://2.bp.blogspot.com/-Lb1je4HWL_E/WFl3tQU5xMI/AAAAAAAABh0/PCbf1ta3Ln8Kf8d-C9PCgr1cNIgAkujQwCLcB/s1600/Isro2007Qus54.jpg",
                    "https://2.bp.blogspot.com/-Y0MerJ7V35Q/WFl3tf4b9AI/AAAAAAAABh4/q1aR2JWwBnIbQU-EBbbRn7ejdgED2s3iQCLcB/s1600/Isro2007Qus55.jpg",
                    "https://3.bp.blogspot.com/-xk4RbJ_Q4dg/WFl3t-AKsTI/AAAAAAAABh8/9M6qsoDrNRgm-_01VnkbsNxPob93WXjFwCLcB/s1600/Isro2007Qus56.jpg",
                    "https://2.bp.blogspot.com/-_6kgwOe43xQ/WFl3t7r5LpI/AAAAAAAABiA/Z_UO74sXx0onN_W3Pi2fm9p2oGJB35wSACLcB/s1600/Isro2007Qus57.jpg",
                    "https://3.bp.blogspot.com/-4FN4yRhGLI8/WFl3uOsQ57I/AAAAAAAABiE/A3CkM0RlSW0kxd87On_LK5p6ZZcSIghFgCLcB/s1600/Isro2007Qus58.jpg",
                    "https://2.bp.blogspot.com/-oppJBWTAsME/WFl3uVwAd1I/AAAAAAAABiI/F_KEuwUlWMU1gJZE2GfTyA6W9EroaedMACLcB/s1600/Isro2007Qus59.jpg",
                    "https://1.bp.blogspot.com/-dmdvVANp3Mg/WFl3unJYohI/AAAAAAAABiQ/WCOh3Nw0aOoCnw3Ghh_7oW1Zt0By9004ACLcB/s1600/Isro2007Qus60.jpg",
                    "https://3.bp.blogspot.com/-9jL0tC0Rv3c/WFl3u-twaaI/AAAAAAAABiU/wlW91It8FKIguaoOoU-Vk-pva1zmegEDwCLcB/s1600/Isro2007Qus61.jpg",
                    "https://2.bp.blogspot.com/-obzKLt3J8IU/WFl3vCwJrHI/AAAAAAAABiY/w7TkTSBhNvQE7fq_LnMP-_vZUxXIQTxPQCLcB/s1600/Isro2007Qus62.jpg",
                    "https://4.bp.blogspot.com/-4RC6p0kVHKg/WFl3vIGGNoI/AAAAAAAABic/-U0iV2sPVoYKotS_GBuB07HbkuSthEmEgCLcB/s1600/Isro2007Qus63.jpg",
                    "https://1.bp.blogspot.com/-LXXDbTDBNGQ/WFl3vXSuI6I/AAAAAAAABig/oroeW3pLnNE1pw1hiiqMuZfgtsLWrU3qQCLcB/s1600/Isro2007Qus64.jpg",
                    "https://3.bp.blogspot.com/-TZchQCg59X0/WFl3vp9YRTI/AAAAAAAABio/hXwtc7XsoxcKbuz8R-perliVrNFHEXeEACLcB/s1600/Isro2007Qus65.jpg",
                    "https://2.bp.blogspot.com/-1eYP87LFRnw/WFl3vsiUl0I/AAAAAAAABik/IoXovfNZKi8YoBOSyfKRvKeMtD5R7Q1bQCLcB/s1600/Isro2007Qus66.jpg",
                    "https://3.bp.blogspot.com/-VGRos_qSg34/WFl3wBF-XFI/AAAAAAAABis/FKUC8VaddVcjXuJyhKD5_eGeUhW2pC7sQCLcB/s1600/Isro2007Qus67.jpg",
                    "https://1.bp.blogspot.com/-QLgqq9Sg_r4/WFl3wXHIixI/AAAAAAAABi0/FGaGvjb3w2EoC-JEZtkuh5gWpsy2d1YFACLcB/s1600/Isro2007Qus68.jpg",
                    "https://2.bp.blogspot.com/-NosckPZMqso/WFl3wSSLLLI/AAAAAAAABiw/jL6NmrQov_oUByhmEto_Ocx-nSS-4-wEwCLcB/s1600/Isro2007Qus69.jpg",
                    "https://1.bp.blogspot.com/-o_xSVuuP1k8/WFl3w45coKI/AAAAAAAABi8/7Bv87Q0oquIx8r5W9OWT4D0RpBAYLBbWQCLcB/s1600/Isro2007Qus70.jpg",
                    "https://1.bp.blogspot.com/-YRkzglaIxdg/WFl3wz_Ka1I/AAAAAAAABjA/56EhB0JWgTYprSYPsZviv94CdBd72wwawCLcB/s1600/Isro2007Qus71.jpg",
                    "https://4.bp.blogspot.com/-c-fzJ0tHbR4/WFl3xGi5WAI/AAAAAAAABjE/Qz262R1VFtYiFNzhv6bffxDaSnJY44e_gCLcB/s1600/Isro2007Qus72.jpg",
                    "https://4.bp.blogspot.com/-gTrWGN6bS5w/WFl3xdO5B7I/AAAAAAAABjI/Nm_Zsbta4kcuOdRyw9x1B_H6y83ZMtLrgCLcB/s1600/Isro2007Qus73.jpg",
                    "https://1.bp.blogspot.com/-dhXEPq9vQ7s/WFl3xVhQOSI/AAAAAAAABjM/u2hKPWfQTlE_RDqkL7oCBxxvo54RTDuZACLcB/s1600/Isro2007Qus74.jpg",
                    "https://1.bp.blogspot.com/-FvSGys4nrAE/WFl3xp9NOvI/AAAAAAAABjQ/vzLkl7zyryUnvs2-SvsQniOn_30OS-7HwCLcB/s1600/Isro2007Qus75.jpg",
                    "https://3.bp.blogspot.com/-ipY_I3jEnt0/WFl3x3PO-qI/AAAAAAAABjU/T97Z4ksCoQo4pa02AXylyWsPtoO3IIn4ACLcB/s1600/Isro2007Qus76.jpg",
                    "https://3.bp.blogspot.com/-ao5loNH1WDA/WFl3yDe-6YI/AAAAAAAABjY/KDCLTBd2xx4tfOSmwQLRkSGfE3rRwFmKACLcB/s1600/Isro2007Qus77.jpg",
                    "https://3.bp.blogspot.com/-T09iJG7Ghw0/WFl3yOjgzqI/AAAAAAAABjc/nFhGxNMaz7wsuSt5urKEUTFWkaBuC8wVgCLcB/s1600/Isro2007Qus78.jpg",
                    "https://2.bp.blogspot.com/-Gxlk21WLdx0/WFl3yqzCxqI/AAAAAAAABjg/GOy2RSGFT7I2WR8nXlWBJT8WeOKaSzV2ACLcB/s1600/Isro2007Qus79.jpg",
                    "https://3.bp.blogspot.com/-MNvebTUwP5o/WFl3ykj0elI/AAAAAAAABjk/ZpQBt9LxVrAZziIEwzKbwLIEEmOp-3jugCLcB/s1600/Isro2007Qus80.jpg"};
    /**
     * Index of the picture on screen. It is set before onCreate runs, starts at 0 and moves with
     * currentQuizQuestion.
     */
    private int currImage=0;

    /**
     * Loads whatever currImage points at, which is imageUrls[0] when called from onCreate.
     */
    private void setInitialImage()
    {
        setCurrentImage();

    }

    /**
     * Each call looks up the image view and starts a separate download task. With quick taps
     * several tasks can run at once, and the view ends up with whichever one finishes last.
     */
    private void setCurrentImage(){
        ImageView imageView=(ImageView)findViewById(R.id.imageDisplay);
        ImageDownloader imageDownLoader = new ImageDownloader(imageView);
        imageDownLoader.execute(imageUrls[currImage]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Adds the entries of menu_quiz to the action bar; returning true makes the menu visible.
        getMenuInflater().inflate(R.menu.menu_quiz, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The settings item is consumed with no action, and every other item goes to the
        // superclass.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the quiz JSON off the UI thread while an indeterminate progress dialog is shown,
     * then puts the first question on screen.
     */
    private class AsyncJsonObject extends AsyncTask<String,Void,String>{

            private ProgressDialog progressDialog;

            @Override
            protected String doInBackground(String... params) {
                // Each run uses a new client, and its connection manager is shut down after the
                // read whether or not the read failed.
                HttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());
                // The POST carries no body or parameters.
                HttpPost httpPost = new HttpPost("http://quizserver.example/isro/isro2007.php");
                // Stays "" when the request or the read throws; returnParsedJsonObject later turns
                // that into a null list.
                String jsonResult="";
                try {
                    HttpResponse response=httpClient.execute(httpPost);
                    // The response body is read fully into one string before doInBackground
                    // returns it to onPostExecute.
                    jsonResult = inputStreamToString(response.getEntity().getContent()).toString();
                    System.out.println("Returned Json object " +jsonResult.toString());

                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                httpClient.getConnectionManager().shutdown();
        return jsonResult;
    }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The final true makes the dialog indeterminate. It is dismissed as the first step
                // of onPostExecute.
                progressDialog=ProgressDialog.show(Isro2007Activity.this,"ISRO SC/ME 2007","Please Wait....",true);
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                progressDialog.dismiss();
                System.out.println("Resulted Value: " +result);

                // Parsing runs here on the UI thread, after the dialog is gone.
                parsedObject=returnParsedJsonObject(result);
                // null means the response had no quiz_questions array. An empty list, from an
                // empty array or entries that all failed to parse, shows nothing either.
                if (parsedObject==null || parsedObject.isEmpty())
                    return;
                else {
                    // quizCount sets the bound used by Next. currentQuizQuestion is still 0 at
                    // this point, because Next returns early and Previous resets to 0 before
                    // anything loads, so showing index 0 agrees with it.
                    quizCount = parsedObject.size();
                    firstQuestion=parsedObject.get(0);
                    quizQuestion.setText(firstQuestion.getQuestion());
                    String[] possibleAnswers=firstQuestion.getAnswers().split(",");
                    optionOne.setText(possibleAnswers[0]);
                    optionTwo.setText(possibleAnswers[1]);
                    optionThree.setText(possibleAnswers[2]);
                    optionFour.setText(possibleAnswers[3]);
                }

            }

            /**
             * Appends every line without separators, so the response's line breaks are dropped.
             * JSON parsing is unaffected, since newlines between tokens are only whitespace. After
             * a read error, the text collected so far is returned.
             */
            private StringBuilder inputStreamToString(InputStream is) {
                String rLine="";
                StringBuilder answer = new StringBuilder();
                BufferedReader br = new BufferedReader( new InputStreamReader(is));
                try {
                    while ((rLine = br.readLine()) != null) {
                        answer.append(rLine);
                    }
                    br.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
                return answer;
            }
    }

    /**
     * Turns the response text into QuizWrapper objects. It returns null when the text is not a
     * JSON object or has no quiz_questions array, because optJSONArray gives null for a missing or
     * non-array key. A "" result from a failed download ends up here.
     */
    private List<QuizWrapper> returnParsedJsonObject(String result){

        List<QuizWrapper> jsonObject = new ArrayList<>();
        JSONArray jsonArray=null;
        try{
            JSONObject resultObject = new JSONObject(result);
            System.out.println("Testing the water " + resultObject.toString());
            jsonArray=resultObject.optJSONArray("quiz_questions");
        } catch (JSONException e){
            e.printStackTrace();
        }
        // nothing usable came back, e.g. the download failed
        if (jsonArray==null)
            return null;
        // Each element needs id, question, possible_answers and correct_answer. An element that
        // lacks any of them is logged and skipped, so the list can be shorter than the array and
        // later questions move up one place against imageUrls. Example: if element 2 lacks
        // correct_answer, list index 2 holds element 3.
        for(int i=0;i<jsonArray.length();i++){
            try{
                JSONObject jsonChildNode=jsonArray.getJSONObject(i);
                // getInt also accepts a numeric string such as "3" and converts it.
                int id = jsonChildNode.getInt("id");
                String question=jsonChildNode.getString("question");
                String answerOptions=jsonChildNode.getString("possible_answers");
                int correctAnswer=jsonChildNode.getInt("correct_answer");

                QuizWrapper newItemObject=new QuizWrapper(id,question,answerOptions,correctAnswer);
                jsonObject.add(newItemObject);

            }
            catch(JSONException e){
                e.printStackTrace();
            }
        }
        return jsonObject;

        }

    /**
     * Maps the checked button's view id to its 1-based option number, radio0 to 1 through radio3
     * to 4. Any other id, including -1 for no selection, gives 0. The ifs are independent, but at
     * most one can match.
     */
    private int getSelectedAnswer(int radioSelected){
        int answerSelected=0;
        if (radioSelected==R.id.radio0)
            answerSelected=1;
        if (radioSelected==R.id.radio1)
            answerSelected=2;
        if (radioSelected==R.id.radio2)
            answerSelected=3;
        if (radioSelected==R.id.radio3)
            answerSelected=4;
        return answerSelected;
    }

    /**
     * Unchecks each button and then clears the group, so no option stays selected when the next
     * question appears.
     */
    private void uncheckedRadioButton(){
        optionOne.setChecked(false);
        optionTwo.setChecked(false);
        optionThree.setChecked(false);
        optionFour.setChecked(false);
        radioGroup.clearCheck();
    }

    /**
     * Public with a View parameter, and it does the same as home(): show the loaded interstitial
     * or open HomeActivity.
     */
    public void home(View view) {
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
        else {
            Intent mintent = new Intent(this, HomeActivity.class);
            startActivity(mintent);
        }
    }



    /**
     * Downloads one image off the UI thread and puts it into the ImageView passed at construction.
     */
    private class ImageDownloader extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public ImageDownloader(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        /**
         * Opens the URL as a plain stream. Any exception is logged under the given tag and yields
         * null, and decodeStream also returns null for data it cannot decode.
         */
        protected Bitmap doInBackground(String... urls) {
            String url = urls[0];
            Bitmap bitmap = null;
            try {
                InputStream in = new URL(url).openStream();
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                Log.e("MyApp", String.valueOf(e.getMessage()));
            }
            return bitmap;
        }

        /**
         * Runs on the UI thread. A null result clears the image view rather than keeping the
         * earlier picture.
         */
        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
        }
    }
}
