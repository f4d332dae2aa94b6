/*
 * Runs a multiple-choice quiz screen: an AsyncTask posts to a quiz server, parses the JSON reply
 * into a list of QuizWrapper items and shows the first question with its four comma-separated
 * options. The Next button moves on only when the checked radio button matches the item's correct
 * answer number, and Previous steps back. Both buttons also move a separate index into a fixed
 * list of 80 image addresses, and each move starts its own download into one ImageView. The quiz
 * state lives in the shared fields parsedObject, quizCount, currentQuizQuestion and firstQuestion,
 * which are filled on the UI thread once the download finishes. A banner ad loads at start, and a
 * loaded interstitial is shown before the screen returns to HomeActivity.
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

public class Isro2008Activity extends AppCompatActivity {

    private RadioGroup radioGroup;
    private RadioButton optionOne, optionTwo, optionThree, optionFour;
    private TextView quizQuestion;
    /**
     * Set by AsyncJsonObject.onPostExecute; it stays null until the download finishes and is an
     * empty list when nothing could be parsed.
     */
    private List<QuizWrapper> parsedObject;
    /**
     * Stays 0 unless at least one question was parsed; the Next handler uses it as the upper bound
     * for currentQuizQuestion.
     */
    private int quizCount; //the size of parsed quiz questions
    /**
     * Index into parsedObject of the question on screen; it starts at 0, and the Next and Previous
     * handlers put it back inside 0 to quizCount - 1 after stepping past either end.
     */
    private int currentQuizQuestion;
    /**
     * Null until questions load, which the Next handler checks before reading the list or the
     * correct answer.
     */
    private QuizWrapper firstQuestion;

    /*The interstitial ad*/
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, including the one inside setCurrentImage that
        // setInitialImage triggers on the next step.
        setContentView(R.layout.activity_isro2011);

        //lets set the first image to be displayed
        setInitialImage();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        quizQuestion = (TextView) findViewById(R.id.quiz_question);

        /*The AdMob functionality*/
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        /*show the adView*/
        final AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads independently of the quiz download and of the interstitial below.
        mAdView.loadAd(adRequest);

        /*Start creating the interstitial ad*/
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit id
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // When the interstitial is dismissed, a new one is requested and home() runs again; if the
        // new ad has not finished loading by then, home() falls through to starting HomeActivity.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                home();
            }
        });
        // First load; home() shows the ad only once isLoaded() reports true, so a tap before then
        // goes straight to HomeActivity.
        requestNewInterstitial();

        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        optionOne = (RadioButton) findViewById(R.id.radio0);
        optionTwo = (RadioButton) findViewById(R.id.radio1);
        optionThree = (RadioButton) findViewById(R.id.radio2);
        optionFour = (RadioButton) findViewById(R.id.radio3);
        Button previousButton = (Button) findViewById(R.id.previousquiz);


        // Fetches and parses the quiz off the UI thread. execute() runs onPreExecute at once to
        // show the progress dialog, and the views assigned above are filled later by
        // onPostExecute. The string argument is not read by doInBackground.
        AsyncJsonObject asyncObject = new AsyncJsonObject();
        asyncObject.execute("");

        Button nextButton = (Button) findViewById(R.id.nextquiz);

        /*Add the actionListener to the nextQuiz Button*/
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No questions were loaded
                if (firstQuestion == null) {
                    return;
                }
                // Retrieve the currently selected RadioButton's ID
                int radioSelected = radioGroup.getCheckedRadioButtonId();

                // delegating the task of checking if we selected the right option to a method
                int userSelection = getSelectedAnswer(radioSelected);
                // correct_answer from the JSON is compared with getSelectedAnswer's 1-to-4 number.
                // With nothing checked the selection is 0, so it cannot match an answer from 1 to
                // 4. For example, with the second radio button checked the selection is 2, and a
                // stored answer of 2 moves to the next question.
                int correctAnswerForQuestion = firstQuestion.getCorrectAnswer();

                if(userSelection == correctAnswerForQuestion){
                    Toast.makeText(Isro2008Activity.this, "You got the answer correct", Toast.LENGTH_LONG).show();

                    // if the radio button is checked go to the next
                    currentQuizQuestion++; // increase the quiz question

                    // currentQuizQuestion has already been incremented here, so after the last
                    // question it is put back on it. For example, with 80 questions it is 79 again,
                    // and a single press of Previous then shows index 78.
                    if(currentQuizQuestion >= quizCount){ // check if we are at the end of the quiz question
                        Toast.makeText(Isro2008Activity.this, "End of the Quiz Questions", Toast.LENGTH_LONG).show();
                        currentQuizQuestion = quizCount - 1; // stay on the last question
                    }else{

                        // Renders the next item using the same steps as Previous and
                        // onPostExecute: question text, split options, then the image.
                        firstQuestion = parsedObject.get(currentQuizQuestion);
                        quizQuestion.setText(firstQuestion.getQuestion());

                        /*split the string*/
                        String[] possibleAnswers = firstQuestion.getAnswers().split(",");

                        /*sets the radio button value to not selected*/
                        uncheckedRadioButton();

                        // The split must yield at least four parts for indexes 0 to 3. An option
                        // text that itself contains a comma splits into extra parts, and only the
                        // first four are shown. The radio check was cleared just above, so the old
                        // choice cannot be compared against the new question's answer.
                        optionOne.setText(possibleAnswers[0]);
                        optionTwo.setText(possibleAnswers[1]);
                        optionThree.setText(possibleAnswers[2]);
                        optionFour.setText(possibleAnswers[3]);
                        /*Increase the image if the correct answer is selected*/
                        currImage++;
                        // The image index moves with each correct answer, separately from
                        // currentQuizQuestion. 80 is the length of imageUrls, so going from 79 to
                        // 80 wraps back to 0 and keeps the array index in range.
                        if(currImage == 80){ //wrap around after the last diagram
                            currImage = 0;
                        }
                        // Starts a new download; the ImageView keeps showing the previous picture
                        // until onPostExecute of that download sets the new one.
                        setCurrentImage();

                    }

                }else{
                    // currentQuizQuestion, the radio check and the image are left unchanged, so
                    // the user can pick again on the same question.
                    Toast.makeText(Isro2008Activity.this, "You chose the wrong answer", Toast.LENGTH_LONG).show();
                }

            }
        });

        /*Add clickListener to the previous Button*/
        previousButton.setOnClickListener(new View.OnClickListener() {
            // Needs no check on firstQuestion: currentQuizQuestion only rises above 0 after
            // questions load, so before then every press takes the else branch and parsedObject is
            // not read.
            @Override
            public void onClick(View v) {
                // The decrement happens before the check. From the first question the index drops
                // below 0 and is put back to 0, and the question, options and image are left as
                // they are.
                currentQuizQuestion--; // decrease the quiz question
                if(currentQuizQuestion >= 0){ //checks if we are not before the first question
                    /*sets the radio button value to not selected*/
                    uncheckedRadioButton();

                    // Uses the same render steps as Next, except that the image index moves back
                    // by one instead of forward.
                    firstQuestion = parsedObject.get(currentQuizQuestion);
                    quizQuestion.setText(firstQuestion.getQuestion());

                    /*split the string*/
                    String[] possibleAnswers = firstQuestion.getAnswers().split(",");

                    optionOne.setText(possibleAnswers[0]);
                    optionTwo.setText(possibleAnswers[1]);
                    optionThree.setText(possibleAnswers[2]);
                    optionFour.setText(possibleAnswers[3]);
                    /*decrease the image*/
                    currImage--;
                    // setCurrentImage indexes imageUrls with currImage, so it is only called when
                    // that index is not negative; a negative index skips the image update and
                    // leaves the old picture.
                    if(currImage >= 0){ //checks if currImage is not less than the first position.
                        setCurrentImage();
                    }
                }else{
                    currentQuizQuestion = 0; // stay on the first question
                }
            }
        });

    }

    /*start the homeActivity*/
    private void home(){
        // If an interstitial is ready it is shown and HomeActivity is not started here; the
        // listener's onAdClosed calls home() again once the ad is dismissed.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent mintent = new Intent(this, HomeActivity.class);
            startActivity(mintent);
        }
    }


    /**Request a new interstitial ad*/
    private void requestNewInterstitial() {
        // A new AdRequest is built for each load. Loading is asynchronous, and isLoaded() in
        // home() reports when it has completed.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Eighty image addresses in display order. currImage indexes this array, and the wrap check in
     * the Next handler relies on its length being 80.
     */
    private String[] imageUrls = {
            "https://2.bp.blogspot.com/-cKCz6B_5lbg/WFalC_PAW2I/AAAAAAAABZg/nRkHci_bW8sVC5GV_j_ghEmVPbVB8ICOQCLcB/s1600/Isro2008Qus1.jpg",
            "https://1.bp.blogspot.com/-HEOOCgJiweo/WFalE1EvSWI/AAAAAAAABaI/lgruMUHTdvgPSkn5bpN-eQDQ0ke-sqiVACLcB/s1600/Isro2008Qus2.jpg",
            "https://1.bp.blogspot.com/-mNgGerrHxd4/WFalHANm1JI/AAAAAAAABa0/eeemY6RrrZwWK4Hf0whpaHFRdSrKa9gdgCLcB/s1600/Isro2008Qus3.jpg",
            "https://2.bp.blogspot.com/-ImI0KTwcyL4/WFalJKefEUI/AAAAAAAABbc/Uzj5gaAq0yYGyglKeJV71UTaOVhi8RD2wCLcB/s1600/Isro2008Qus4.jpg",
            "https://2.bp.blogspot.com/-zn-sgVC56VA/WFalLUe37jI/AAAAAAAABcM/LUNu5A1RD-89pPVKmsH24jE9IrRM_56twCLcB/s1600/Isro2008Qus5.jpg",
            "https://2.bp.blogspot.com/-OO3Q-yAjF-g/WFalNtVdRdI/AAAAAAAABc4/HwYnuIUT1nwu3AX6hkKOpDNtCGO7yy8nQCLcB/s1600/Isro2008Qus6.jpg",
            "https://1.bp.blogspot.com/-HMeXXMneq3M/WFalPjR2coI/AAAAAAAABdk/-s95vECeE3wTqCFDyrCIuVteEIa-VnEUQCLcB/s1600/Isro2008Qus7.jpg",
            "https://1.bp.blogspot.com/-dgGtIoc9Hsg/WFalSGnbWxI/AAAAAAAABeQ/mK6xciYhKF4qmJgPFrhLyxQ7kF0ri-93wCLcB/s1600/Isro2008Qus8.jpg",
            "https://3.bp.blogspot.com/-BvPT-XUp19A/WFalSQo0ZaI/AAAAAAAABeY/g9XPq4ZDw8krt5Pn50FKngL0_YmhpVUkACLcB/s1600/Isro2008Qus9.jpg",

            "https://2.bp.blogspot.com/-jqvmIFVW1nU/WFalC8msnfI/AAAAAAAABZc/HXiydj6QNKIfPtOH540PqOQyIxhJhRVjQCLcB/s1600/Isro2008Qus10.jpg",
            "https://1.bp.blogspot.com/-3D6I2nRXURI/WFalC0sXHYI/AAAAAAAABZk/N4l_SwUFfygP9BCY6io0BmE3UZUanqvBgCLcB/s1600/Isro2008Qus11.jpg",
            "https://4.bp.blogspot.com/-lQmaS2HWKvA/WFalDVuBp0I/AAAAAAAABZo/4zNePKUxPrUz8INppSxZp-xs0UWV7bHZQCLcB/s1600/Isro2008Qus12.jpg",
            "https://4.bp.blogspot.com/-LXzCP9LBapc/WFalDTHgByI/AAAAAAAABZs/PdMyImnqI_0rqxGKQyOX1d5nanKESoQ_wCLcB/s1600/Isro2008Qus13.jpg",
            "https://3.bp.blogspot.com/-lc8M36aI9WI/WFalDiaQhZI/AAAAAAAABZw/h7lorzh3iekphQivuy8WUyUy_Okk2r5iQCLcB/s1600/Isro2008Qus14.jpg",
            "https://3.bp.blogspot.com/-LtAHaIwKJ-0/WFalDzCobuI/AAAAAAAABZ0/AFtEWE-89kITETRvT5w-3PZXVfS4YP5ggCLcB/s1600/Isro2008Qus15.jpg",
            "https://4.bp.blogspot.com/-I6sv0FixcAw/WFalECf7NRI/AAAAAAAABZ4/Ad0rEP8aohIDdlZVXtavzg0pBHfwJSMmwCLcB/s1600/Isro2008Qus16.jpg",

            "https://4.bp.blogspot.com/-AfBto78fAVQ/WFalEfs9tOI/AAAAAAAABZ8/EmXVMd4nPwoYjeP7m53ftrNeEI9FZ2mzwCLcB/s1600/Isro2008Qus17.jpg",
            "https://4.bp.blogspot.com/-2oRQBH_sgIY/WFalEiZX8AI/AAAAAAAABaA/Y654S6dfYZoztNT7t01hVcM1KCadRPziQCLcB/s1600/Isro2008Qus18.jpg",
            "https://1.bp.blogspot.com/-IS4kd-5kJ4g/WFalEs8rw8I/AAAAAAAABaE/rlzpj8P5L48pe4MCWLNv0oKYQ5sY4yYfwCLcB/s1600/Isro2008Qus19.jpg",
            "https://2.bp.blogspot.com/-D8lrKuCAYcQ/WFalFEZ6lRI/AAAAAAAABaM/f81nAlsYbC8S6IA4BrL-9td7UinJ2-GxQCLcB/s1600/Isro2008Qus20.jpg",
            "https://4.bp.blogspot.com/-6nYHX26_VUY/WFalFb7a8_I/AAAAAAAABaQ/4OpXbPUcvGcdMHbV9wXk7PcQ1GrW_U_1QCLcB/s1600/Isro2008Qus21.jpg",
            "https://2.bp.blogspot.com/-dhSji0_Edjs/WFalFpbCPMI/AAAAAAAABaU/NH5pI9DdPNcKQVzxyrdw5avDjNmj6JfgwCLcB/s1600/Isro2008Qus22.jpg",
            "https://1.bp.blogspot.com/-5Oxcs-WpmI0/WFalFsBOKkI/AAAAAAAABaY/GWf3cE20ZDgNGycACDDJasOjlyAy_ZIjACLcB/s1600/Isro2008Qus23.jpg",



            "https://3.bp.blogspot.com/-lkLegY_-t0w/WFalF8BArFI/AAAAAAAABac/48XJh3kIIjUcmP0r3YDO4O1GBFJCytHSQCLcB/s1600/Isro2008Qus24.jpg",
            "https://1.bp.blogspot.com/-zK4cY4Rla70/WFalGD9J3tI/AAAAAAAABag/DXDbt86ASK8XBkExEaC20fTi0WmninsZACLcB/s1600/Isro2008Qus25.jpg",
            "https://3.bp.blogspot.com/-xaCeY_Rki84/WFalGQGmtjI/AAAAAAAABak/JG4ujQFDMugEaFu912NEM4N76MmZT1fdACLcB/s1600/Isro2008Qus26.jpg",
            "https://2.bp.blogspot.com/-kZR3ormLHe4/WFalGkIbVyI/AAAAAAAABao/2fYs6_UcdjMfW6K8cPxPog5Y6pric87agCLcB/s1600/Isro2008Qus27.jpg",
            "https://1.bp.blogspot.com/-g5KEpQI4QlY/WFalG3mMiwI/AAAAAAAABas/g7oAztS9d3kD_B1nDtMPFbqoH2f1GHUtACLcB/s1600/Isro2008Qus28.jpg",
            "https://2.bp.blogspot.com/-KW8_BjAF008/WFalG-TA4kI/AAAAAAAABaw/9Ql1UC021h8O9AA1nI5BSmNbbyB5Vo6DACLcB/s1600/Isro2008Qus29.jpg",
            "https://4.bp.blogspot.com/-hc3jPLw2Rqc/WFalHacjxwI/AAAAAAAABa4/Ce9A8ps1Asor3WRRUAhoXy9zHzmBQFn-QCLcB/s1600/Isro2008Qus30.jpg",
            "https://1.bp.blogspot.com/-t4DbxiaZDjc/WFalHWLa5rI/AAAAAAAABa8/7BSkwFZci54s-4vgGxSNvAnSBZwDnsgfgCLcB/s1600/Isro2008Qus31.jpg",
            "https://1.bp.blogspot.com/-5ld3h_xVtsA/WFalH_gUZ4I/AAAAAAAABbA/0iV56PkkepM3uHF2xjU3wWrlOdGd-l45QCLcB/s1600/Isro2008Qus32.jpg",
            "https://2.bp.blogspot.com/-QGCqt-wIuko/WFalHyfuPxI/AAAAAAAABbI/itJ-VOB5QV4KzBn1Xr6BADAjn_uoSHpiACLcB/s1600/Isro2008Qus33.jpg",
            "https://4.bp.blogspot.com/-Tam26g-ZVIc/WFalH1KuHEI/AAAAAAAABbE/o-ul2XRp_gEIdG6j1hURTZQEIvVEUb3uACLcB/s1600/Isro2008Qus34.jpg",
            "https://2.bp.blogspot.com/-vgcav-5rtM8/WFalIUrt4jI/AAAAAAAABbM/gwDzgcUgl7MseQN4dAht8uPHFHdZx6LeACLcB/s1600/Isro2008Qus35.jpg",
            "https://4.bp.blogspot.com/-zHi7ocvvYcs/WFalIjyGoTI/AAAAAAAABbU/-J3dxO1f8-gn9IcBqbnvXbpE7F1DBmKAQCLcB/s1600/Isro2008Qus36.jpg",
            "https://2.bp.blogspot.com/-To-tF5KW3QY/WFalIgeKMEI/AAAAAAAABbQ/GmYjuWioKXUkEE-Co65xEocSKHr1IlSpACLcB/s1600/Isro2008Qus37.jpg",
            "https://2.bp.blogspot.com/-jg05YuEGdq8/WFalI_k55vI/AAAAAAAABbY/w2JQ80VIL7I4U8MAQstFv4qxlepIWzwXQCLcB/s1600/Isro2008Qus38.jpg",
            "https://3.bp.blogspot.com/-Le-mIAMro10/WFalJOxSiCI/AAAAAAAABbg/N05HZIZR6noTd54ZnstlqAJIBGytht5NwCLcB/s1600/Isro2008Qus39.jpg",
            "https://1.bp.blogspot.com/-qd7TK1Li5T0/WFalJffzCiI/AAAAAAAABbk/gCpcLKX4Thsghjg1lmaN5PU_cxgdwkuawCLcB/s1600/Isro2008Qus40.jpg",


            "https://3.bp.blogspot.com/-T_2uNZVsOZs/WFalJhwIUrI/AAAAAAAABbo/5-M8Whf7i3IMi1ZKcQYM5f7kqAAQnWXHACLcB/s1600/Isro2008Qus41.jpg",
            "https://1.bp.blogspot.com/-NCHAvTiHfVk/WFalJ124WPI/AAAAAAAABbs/7wDkHdJaMikmOA6yjnb3UhkXWZJp2oYDgCLcB/s1600/Isro2008Qus42.jpg",
            "https://3.bp.blogspot.com/-_V5RLScTors/WFalJ_zn03I/AAAAAAAABbw/MQbPnz1IMAcUE6ecr7m_MKS-kdHHAceFACLcB/s1600/Isro2008Qus43.jpg",
            "https://1.bp.blogspot.com/-CgOngFH6Y3k/WFalKf86drI/AAAAAAAABb0/pGx_LQITSVwOWwdUMFkdg0HZecqyJMl2gCLcB/s1600/Isro2008Qus44.jpg",
            "https://4.bp.blogspot.com/-kD1fUILAbvg/WFalKk9oMSI/AAAAAAAABb8/HENOU7NNnXENtKle_ao95i_m1mjdkJE3ACLcB/s1600/Isro2008Qus45.jpg",
            "https://3.bp.blogspot.com/-01X2CjlV37s/WFalKi2h49I/AAAAAAAABb4/sHH3KKFmlGo0CJ67Bnw643MjeQ-eI7h4ACLcB/s1600/Isro2008Qus46.jpg",
            "https://4.bp.blogspot.com/-oHYi_ZeG2n0/WFalK0MdAtI/AAAAAAAABcA/4kqY0sslQm4fN6LH-s7aoy-5qjdlDPi0wCLcB/s1600/Isro2008Qus47.jpg",
            "https://2.bp.blogspot.com/-PviNil4JcS0/WFalK84v_YI/AAAAAAAABcE/8EOmWXcob9wu4q1DA0FkrcC7yQPRhk_ngCLcB/s1600/Isro2008Qus48.jpg",

            "https://3.bp.blogspot.com/-2t0YAO-QmlU/WFalLMLAFjI/AAAAAAAABcI/E5Nr08ZA-JsuMY39dkg0zGvcGNBXMxDZQCLcB/s1600/Isro2008Qus49.jpg",
            "https://4.bp.blogspot.com/-T7OBQ0VfBkQ/WFalLuXQ0MI/AAAAAAAABcQ/5Q6JAFjNFAQe5YOqzkxF-_ZSbVFFoGf6wCLcB/s1600/Isro2008Qus50.jpg",
            "https://2.bp.blogspot.com/-TUk3y-fMj3E/WFalLweb_GI/AAAAAAAABcU/EhjRj6t-xWgKZxl_2j8eqc9fo4VNt9utACLcB/s1600/Isro2008Qus51.jpg",
            "https://1.bp.blogspot.com/-EWXZaUxlEl4/WFalMCC4JgI/AAAAAAAABcc/XG5JKiLjwPsXY1M2iYCwvdPrXlIZMB6WACLcB/s1600/Isro2008Qus52.jpg",
            "https://2.bp.blogspot.com/-kC31uVbKXq4/WFalMEtDSII/AAAAAAAABcY/4QC4cEzThQQ4Ysk0NyY4-cQ_A0yTvGjRwCLcB/s1600/Isro2008Qus53.jpg",
            "https://1.bp.blogspot.com/-LT5ok6mZto4/WFalMeerkDI/AAAAAAAABcg/McpiCfHu8s0BF8KBjXYHbi7lgKHMCsk0QCLcB/s1600/Isro2008Qus54.jpg",
            "https://3.bp.blogspot.com/-YTVyROXGSLc/WFalMqTUzPI/AAAAAAAABck/Zsyr--1QhyUxhTeUbnDUTMH1m0Q9VQEiQCLcB/s1600/Isro2008Qus55.jpg",
            "https://2.bp.blogspot.com/-HsFlvbsyt9M/WFalMnFjj0I/AAAAAAAABco/BlhcKLtlOnwB_y096RiEkMZb8aQPxPwXACLcB/s1600/Isro2008Qus56.jpg",
            "https://4.bp.blogspot.com/-y0vYkCjIrvE/WFalNN4AiEI/AAAAAAAABcs/aGXAR1-it5wU9VNvvBK-ye6H29Oc332mwCLcB/s1600/Isro2008Qus57.jpg",
            "https://1.bp.blogspot.com/-YjrgEe1FLb4/WFalNDEwbrI/AAAAAAAABc0/FC0aoFe2F-MxQGRrvZsw4_UYjVV7rZ4mQCLcB/s1600/Isro2008Qus,58.jpg",
            "https://1.bp.blogspot.com/-8Yu5g7I9yjk/WFalNMLB4SI/AAAAAAAABcw/IlScoJBGn7gfLO0rTFQsmTMf1u9TemzNwCLcB/s1600/Isro2008Qus59.jpg",
            "https://1.bp.blogspot.com/-6MA1a70r3G8/WFalNhawJlI/AAAAAAAABc8/StHdHLWeJmc9ptaFN9sl2YEmKLD6ZJsVQCLcB/s1600/Isro2008Qus60.jpg",


            "https://4.bp.blogspot.com/-WgzSqtN1VhI/WFalNys1VKI/AAAAAAAABdA/735IVbREbggnVhIFuWCtkeRJKuIHrfyNwCLcB/s1600/Isro2008Qus61.jpg",
            "https://2.bp.blogspot.com/-HUDMpTJKR8A/WFalOQ8828I/AAAAAAAABdM/HtM_qSQvqlYzQh8BbiBXqIdOTQV0iCdMACLcB/s1600/Isro2008Qus62.jpg",
            "https://4.bp.blogspot.com/-Hwl6Kbvje5A/WFalOWyY2NI/AAAAAAAABdE/gonB3AskgNEmAE01NkPWtlxZbtexJCC-QCLcB/s1600/Isro2008Qus63.jpg",
            "https://4.bp.blogspot.com/-jY2ZW-_4_bo/WFalOUNxCLI/AAAAAAAABdI/6KJJ7V4CIDc5C1iEin48RFFQi0OqJSs2wCLcB/s1600/Isro2008Qus64.jpg",
            "https://2.bp.blogspot.com/-MYYJ1UX99Hg/WFalO9UkEzI/AAAAAAAABdU/dhT6QkeWbqcnCX8uwA_L8_mrb7ntFBYGgCLcB/s1600/Isro2008Qus65.jpg",
            "https://2.bp.blogspot.com/-HtA8lUZeRR4/WFalO61BI8I/AAAAAAAABdQ/KzvlauN1ll0zHg0MQFhbpm3fdCAQiD8ywCLcB/s1600/Isro2008Qus66.jpg",
            "https://1.bp.blogspot.com/-_nqIbAEDWyo/WFalOwZ9QPI/AAAAAAAABdY/ZrKeu7QgmhUKJm8IQwhjpqXB5pxeCLwbgCLcB/s1600/Isro2008Qus67.jpg",
            "https://3.bp.blogspot.com/-Zo1c_TD163Q/WFalPRMC9cI/AAAAAAAABdc/TwCzTRLMI1sfuhHrHfAC-3pUyymOt2XtQCLcB/s1600/Isro2008Qus68.jpg",
            "https://2.bp.blogspot.com/-orJte0owysY/WFalPmpITDI/AAAAAAAABdg/FOrCU9BZMuQKTk-pZzldVJ986joIYR26wCLcB/s1600/Isro2008Qus69.jpg",
            "https://3.bp.blogspot.com/-IGTz4yAi5pg/WFalQP6GrZI/AAAAAAAABdo/j8Ue3WdtBwYWcb4jpzx7ICYubOMv9_7OACLcB/s1600/Isro2008Qus70.jpg",
            "https://2.bp.blogspot.com/-jkfBGdS1pQ0/WFalQHeI0QI/AAAAAAAABds/miKF2Ta19-IwYctFutPI3dz4orsuKm1WACLcB/s1600/Isro2008Qus71.jpg",
            "https://2.bp.blogspot.com/-8Xi-K7Fr5Ss/WFalQOoTzQI/AAAAAAAABdw/M_5TbnbZ1B814SJOokxl-NHyWeNAegvTwCLcB/s1600/Isro2008Qus72.jpg",

            "https://2.bp.blogspot.com/-sO-LWp7iIwc/WFalQm0FJbI/AAAAAAAABd4/V-eN0QyOMJccrRLf5YqgrpUXFRduAGFfQCLcB/s1600/Isro2008Qus73.jpg",
            "https://4.bp.blogspot.com/-KE5IGpdsH2g/WFalQkLhw7I/AAAAAAAABd0/69iplvQOMuI_wka8mQ16epcND967wOdSQCLcB/s1600/Isro2008Qus74.jpg",
            "https://2.bp.blogspot.com/-ur7C38NuFL4/WFalQwG-utI/AAAAAAAABd8/Ku1noive3JgCTySDNX8HVKTGcronh4g3wCLcB/s1600/Isro2008Qus75.jpg",
            "https://4.bp.blogspot.com/-Q5ivD6kMxq8/WFalRGM1k3I/AAAAAAAABeA/EgHNG_TLVA04gKOVFF7Oric-yEceQ2fEACLcB/s1600/Isro2008Qus76.jpg",
            "https://2.bp.blogspot.com/-7jPIvDFrrkI/WFalRQt1hNI/AAAAAAAABeE/vM1yfp_057kOfxWZFoK5w1MM5oKoVH_LACLcB/s1600/Isro2008Qus77.jpg",
            "https://1.bp.blogspot.com/-09Tsmbj1C1U/WFalRumKm7I/AAAAAAAABeI/xlWVyc97uJANoC49_mT-YCxLEK_mOlsNwCLcB/s1600/Isro2008Qus78.jpg",
            "https://4.bp.blogspot.com/-TaXSPQgOEGk/WFalRz0Y8sI/AAAAAAAABeM/JoWpWPpgZ4Yeg0XEnylKuPv1Wk9WGFsmgCLcB/s1600/Isro2008Qus79.jpg",
            "https://4.bp.blogspot.com/--qUgpqdEo_0/WFalSLdzIaI/AAAAAAAABeU/aK82b5Yns5kmdHbzwEDhL6qyw9U5DojEwCLcB/s1600/Isro2008Qus80.jpg"
    };

    /*The starting index for the images*/
    private int currImage = 0;

    /*set the first image to be displayed*/
    private void setInitialImage(){
        // Shows the image at currImage, which starts at 0, so the first address is loaded while
        // the quiz itself is still downloading.
        setCurrentImage();
    }

    /*Downloads and set the current image to the current image position*/
    private void setCurrentImage(){
        // get the ImageView to display the image
        ImageView imageView = (ImageView)findViewById(R.id.imageDisplay);

        /*Download The image*/
        ImageDownloader imageDownLoader = new ImageDownloader(imageView);
        // Each call creates a new ImageDownloader because an AsyncTask instance can only be
        // executed once. The URL is read from currImage now, so later changes to the index do not
        // affect this download.
        imageDownLoader.execute(imageUrls[currImage]);
    }

    /*AsyncTask that downloads the image*/
    private class ImageDownloader extends AsyncTask<String, Void, Bitmap> {

        ImageView bmImage;

        /*The constructor of the download async task passes in the Image view*/
        public ImageDownloader(ImageView bmImage){
            this.bmImage = bmImage;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            // Only the first URL is used; the caller always passes exactly one.
            String url = urls[0];
            Bitmap bitmap = null;

            // Any failure while opening or decoding is caught and logged, and bitmap stays null;
            // decodeStream also returns null for data it cannot decode. String.valueOf turns a
            // null exception message into text before it is logged.
            try {
                InputStream in = new URL(url).openStream();
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            }catch (Exception e){
                Log.e("MyApp", String.valueOf(e.getMessage())); //log any error
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Runs on the UI thread; a null result clears the ImageView instead of keeping the old
            // picture.
            bmImage.setImageBitmap(result);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quiz, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The settings item is consumed with no further action; any other item goes to the
        // superclass.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /*AsyncTask that gets the json object from the remote server*/
    private class AsyncJsonObject extends AsyncTask<String, Void, String> {
        /**
         * Created in onPreExecute on the UI thread and dismissed in onPostExecute, so the dialog
         * stays up for the whole download.
         */
        private ProgressDialog progressDialog;
        @Override
        protected String doInBackground(String... params) {
            // create an instance of the httpClient
            HttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());

            // Sends a POST with no body; the reply is expected to be a JSON object holding a
            // quiz_questions array.
            HttpPost httpPost = new HttpPost("http://quiz-server.example/isro/isro2008.php");

            // Stays empty if the request or the read fails, and returnParsedJsonObject turns an
            // empty string into an empty list.
            String jsonResult = "";

            try {
                HttpResponse response = httpClient.execute(httpPost);

                //then convert the InputStream to String format
                jsonResult = inputStreamToString(response.getEntity().getContent()).toString();
                System.out.println("Returned Json object " + jsonResult.toString());
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Runs after a successful read and after either caught exception, because it sits
            // after the try block.
            httpClient.getConnectionManager().shutdown();
            return jsonResult;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressDialog.show(Isro2008Activity.this, "ISRO SC/ME 2008", "Please Wait....",true);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressDialog.dismiss(); // close the progress dialog

            System.out.println("Resulted Value: " + result);

            // call the result parser to slice up the result
            parsedObject = returnParsedJsonObject(result);

            // With an empty list, firstQuestion stays null and quizCount stays 0, so the screen
            // keeps its layout texts and Next does nothing.
            if (parsedObject != null && !parsedObject.isEmpty()){
                quizCount = parsedObject.size(); /*initialize the quiz count*/

                // Index 0 matches the starting value of currentQuizQuestion, so Next and Previous
                // continue from here.
                firstQuestion = parsedObject.get(0);
                quizQuestion.setText(firstQuestion.getQuestion());

                /*split the string*/
                String[] possibleAnswers = firstQuestion.getAnswers().split(",");

                // Same rule as in the Next handler: the answers string needs at least four
                // comma-separated parts.
                optionOne.setText(possibleAnswers[0]);
                optionTwo.setText(possibleAnswers[1]);
                optionThree.setText(possibleAnswers[2]);
                optionFour.setText(possibleAnswers[3]);

            }

        }

        /*convert inputStream to String, method to convert inputStream to String*/
        private StringBuilder inputStreamToString(InputStream is) {
            String rLine = "";
            StringBuilder answer = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));

            try {
                // readLine drops line breaks, so a multi-line reply is joined into one string; the
                // JSON parse is unaffected because breaks between JSON tokens are only whitespace.
                while ((rLine = br.readLine()) != null) {
                    answer.append(rLine);
                }
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // On an IOException the text read so far is returned, and the JSON parse then decides
            // whether it is usable.
            return answer;
        }
    }

    /*method to extract all json objects from the json array, all items are added to a List ArrayList*/
    private List<QuizWrapper> returnParsedJsonObject(String result){

        // Returned in every case, never null; it is empty when the body is not a JSON object or
        // has no quiz_questions array.
        List<QuizWrapper> jsonObject = new ArrayList<>();
        JSONObject resultObject = null;
        JSONArray jsonArray = null;
        QuizWrapper newItemObject = null;

        try {
            resultObject = new JSONObject(result);
            System.out.println("Testing the water " + resultObject.toString());

            // optJSONArray returns null instead of throwing when the key is missing or does not
            // hold an array, and the null check below handles that case.
            jsonArray = resultObject.optJSONArray("quiz_questions");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // nothing usable came back from the server
        if (jsonArray == null) {
            return jsonObject;
        }

        // Each item is read separately. An item that is missing a field or has a wrong type is
        // skipped, so the list can be shorter than the array and later items move down one index.
        for(int i = 0; i < jsonArray.length(); i++){
            JSONObject jsonChildNode = null;
            try {
                jsonChildNode = jsonArray.getJSONObject(i);

                int id = jsonChildNode.getInt("id");
                String question = jsonChildNode.getString("question");
                String answerOptions = jsonChildNode.getString("possible_answers");
                int correctAnswer = jsonChildNode.getInt("correct_answer");
                newItemObject = new QuizWrapper(id, question, answerOptions, correctAnswer);
                jsonObject.add(newItemObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return jsonObject;
    }

    /*Extract the integer values of the radio button selected*/
    private int getSelectedAnswer(int radioSelected){
        // Maps the four radio ids to 1 through 4 in their order on screen; any other id, including
        // -1 when nothing is checked, leaves the result at 0.
        int answerSelected = 0; /*default answer not selected*/

        if(radioSelected == R.id.radio0){
            answerSelected = 1;
        }

        if(radioSelected == R.id.radio1){
            answerSelected = 2;
        }

        if(radioSelected == R.id.radio2){
            answerSelected = 3;
        }

        if(radioSelected == R.id.radio3){
            answerSelected = 4;
        }

        return answerSelected;
    }

    /**
     * Unchecking each button and then calling clearCheck() on the group leaves
     * getCheckedRadioButtonId() at -1, so getSelectedAnswer returns 0 until a new choice is made.
     */
    private void uncheckedRadioButton(){
        optionOne.setChecked(false);
        optionTwo.setChecked(false);
        optionThree.setChecked(false);
        optionFour.setChecked(false);
        radioGroup.clearCheck();
    }

    /*Go Back to the home activity*/
    public void home(View view){
        // Same flow as the private home(). The View parameter gives this method the signature of a
        // view click handler, and the view itself is not used.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent mintent = new Intent(this, HomeActivity.class);
            startActivity(mintent);
        }
    }
}
