/*
 * Quiz screen for the first part of the 2016 paper that fetches its questions with one background
 * POST, parses the JSON reply into QuizWrapper items and shows one question at a time with four
 * radio options and a downloaded picture. Next compares the checked option's number with the
 * stored correct number and only on a match advances both currentQuizQuestion and currImage, which
 * index the question list and the picture array in step. Previous steps both back, and Home shows
 * an interstitial when one is loaded or else starts HomeActivity. The views must be looked up in
 * onCreate before the download's result is posted, because onPostExecute writes into them.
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
 * Portrait quiz screen for the first part of the 2016 paper, in the shape of the other year
 * screens: it downloads the questions once, shows one at a time with its picture, and moves on
 * only on a correct answer.
 */
public class Isro2016Activity extends AppCompatActivity {
    /**
     * Views found in onCreate and written by onPostExecute and both click listeners.
     */
    private TextView quizQuestion;
    private RadioButton optionOne;
    private RadioButton optionTwo;
    private RadioButton optionThree;
    private RadioButton optionFour;
    /**
     * Number of parsed questions; it stays zero until a download yields at least one question, and
     * it is the bound that Next pins currentQuizQuestion against.
     */
    private int quizCount;
    /**
     * Null until onPostExecute runs; afterwards a list that may be empty when the reply held no
     * usable questions.
     */
    private List<QuizWrapper> parsedObject;
    /**
     * Holds the question currently on screen, not only the first one; it stays null until
     * questions arrive, which is the guard Next checks before reading it.
     */
    private QuizWrapper firstQuestion;
    /**
     * Zero-based index into parsedObject of the question shown; currImage moves with it so the
     * picture matches the question.
     */
    private int currentQuizQuestion;
    private RadioGroup radioGroup;
    /**
     * Interstitial created in onCreate and shown by either home method when loaded.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Picture addresses in question order, 59 entries; entry i is shown with question i while
     * currImage and currentQuizQuestion stay in step.
     */
    private String[] imageUrls = new String[]{
            "https://1.bp.blogspot.com/-n-Z49hYlcOQ/WB4vWUlDzWI/AAAAAAAAAwU/FvzeABLFKjsoroqqOJtmpCl4yq1EP8g-gCLcB/s1600/Isro2016Qus1.jpg",
            "https://3.bp.blogspot.com/-bk87EGy6oQI/WB4vZISjs_I/AAAAAAAAAw8/B0SVQiqNhJcO5voCCW1Bd8AgdEyZFufWwCLcB/s1600/Isro2016Qus2.jpg",
            "https://3.bp.blogspot.com/-2vR7XtGUVyE/WB4vb2lWHjI/AAAAAAAAAxk/Zh3R6LkuyO0njF0vWkouQDWKH5ZanR25wCLcB/s1600/Isro2016Qus3.jpg",
            "https://2.bp.blogspot.com/-7KJUmEA5eG4/WB4ve_6woVI/AAAAAAAAAyU/Ac5x4JU_M98fzGeS0LorWw1g93l_CCd_QCLcB/s1600/Isro2016Qus4.jpg",
            "https://1.bp.blogspot.com/-WroDn6K66-M/WB4vhKWFH3I/AAAAAAAAAzA/DS2Hx3f_LfA-V63vVJoobZImOPcC0Ty9wCLcB/s1600/Isro2016Qus5.jpg",
            "https://4.bp.blogspot.com/-8V3vN5B_WDY/WB4vkTGqJyI/AAAAAAAAAzo/yYttiMxOQiAMZ3nlL9Z9w9js3gg3ot_GwCLcB/s1600/Isro2016Qus6.jpg",
            "https://4.bp.blogspot.com/-ylHg-1UBTqI/WB4vkvRrdBI/AAAAAAAAAzw/pPHXiiA8JYUn_mBmQpL4AjmqhWRiD8-KwCLcB/s1600/Isro2016Qus7.jpg",
            "https://1.bp.blogspot.com/-o9jHLf-WOiE/WB4vlUQIPHI/AAAAAAAAAz4/X4DAGlNlVrYobbW8zUjgRaSNGBTFzZTMwCLcB/s1600/Isro2016Qus8.jpg",
            "https://2.bp.blogspot.com/-G3-ymbLu7V8/WB4vlOo1FfI/AAAAAAAAAz0/cNR4frpSuKMLQ6__ahcc3ihsyC0IsfT_gCLcB/s1600/Isro2016Qus9.jpg",
            "https://1.bp.blogspot.com/-HuGLKC4ijcI/WB4vWXCqTaI/AAAAAAAAAwQ/A6mQY3f9Q7sZ5cQA7bgFncwFl5a7qx0JwCLcB/s1600/Isro2016Qus10.jpg",
            "https://2.bp.blogspot.com/-nYk1RHbKIpY/WB4vWsgguwI/AAAAAAAAAwY/Zbc5KVAT3kUeMV1NJSAed6WiCxLgvqYIwCLcB/s1600/Isro2016Qus11.jpg",
            "https://4.bp.blogspot.com/-IgThcqmw9u0/WB4vXSgjGFI/AAAAAAAAAwk/bAO5ZWhPsk4kumPMRy6ypDWLlgO2ZtchQCLcB/s1600/Isro2016Qus12.jpg",
            "https://3.bp.blogspot.com/-KAFexA4mS9o/WB4vXTzdwGI/AAAAAAAAAwg/KZ_PpbikEW8W9UjGJF2vca3Fn2waUjYXwCLcB/s1600/Isro2016Qus13.jpg",
            "https://4.bp.blogspot.com/-EZnBVilJ4pA/WB4vXaCIUhI/AAAAAAAAAwc/Era2BKgH5BwUCU0WAs0groIB4Wsh7YEvgCLcB/s1600/Isro2016Qus14.jpg",
            "https://1.bp.blogspot.com/-7YbQ1uriaR4/WB4vYBFKEPI/AAAAAAAAAws/_EoU05YrgBo_BtwqS5QDvdBF291ZW1mxQCLcB/s1600/Isro2016Qus15.jpg",
            "https://3.bp.blogspot.com/-VOXiiQ1tDbQ/WB4vYO79j9I/AAAAAAAAAwo/plGUxmI4Loc09YAGBVrDrD6qPUsmtCDHQCLcB/s1600/Isro2016Qus16.jpg",
            "https://2.bp.blogspot.com/-2AmXvv2kJ_g/WB4vYT0ZFzI/AAAAAAAAAww/YjeeetQKBhk9PtPJ8MfqHIAPlYxGq0mdACLcB/s1600/Isro2016Qus17.jpg",
            "https://2.bp.blogspot.com/-Dmpz_1O-A9c/WB4vYysghXI/AAAAAAAAAw4/wb9aC4zdDHQUqXHo-0Tweh9X50lwfUUDwCLcB/s1600/Isro2016Qus18.jpg",
            "https://2.bp.blogspot.com/-WUYOW7MjlmI/WB4vY-gffXI/AAAAAAAAAw0/voll1xWqzBEaV4LrLolNwGdvpjL6wrObgCLcB/s1600/Isro2016Qus19.jpg",
            "https://3.bp.blogspot.com/-XC17o3ixR20/WB4vZtMYNKI/AAAAAAAAAxA/ZwwJPt6FUXggU47P_s57aQ5WPaCX_WXzwCLcB/s1600/Isro2016Qus20.jpg",
            "https://1.bp.blogspot.com/-VlSyQ_RPUYo/WB4vZuDcjdI/AAAAAAAAAxE/KnMRPYMg9EQOdFR0P2UZWDyHjY-NQSkWQCLcB/s1600/Isro2016Qus21.jpg",
            "https://1.bp.blogspot.com/-wb3GnzoK_ZM/WB4vZrPApHI/AAAAAAAAAxI/zImxogjuAPEHyRObkiDVP8twhU3IkxO1gCLcB/s1600/Isro2016Qus22.jpg",
            "https://1.bp.blogspot.com/-tfk5hrLSyL4/WB4vaQSxR2I/AAAAAAAAAxQ/spi80B2XY0kGLS7hpIjeqPEHlZf3NjC-wCLcB/s1600/Isro2016Qus23.jpg",
            "https://2.bp.blogspot.com/-OQ9CEVFjZuc/WB4vaQubiRI/AAAAAAAAAxM/3I1Cgnoy4iQyxCJ0NHgG1pv5ZnZD2rLiACLcB/s1600/Isro2016Qus24.jpg",
            "https://4.bp.blogspot.com/-wlx8Y0zeE4w/WB4vaQxVKjI/AAAAAAAAAxU/6BuXEy36BNw9Le4co0vUeyf2xMMK_yCVQCLcB/s1600/Isro2016Qus25.jpg",
            "https://3.bp.blogspot.com/-Zvgse8oyh6I/WB4vbABqW-I/AAAAAAAAAxY/a9nGNUs7a6oIj39j1cgkiEPi3KPDf98qACLcB/s1600/Isro2016Qus26.jpg",
            "https://4.bp.blogspot.com/-5Jv9gYcje_U/WB4vbB_JYcI/AAAAAAAAAxc/wbO7qRIAVTQuadWeYVSoi_TD9wLbv4WfwCLcB/s1600/Isro2016Qus27.jpg",
            "https://3.bp.blogspot.com/-V5YLApL4Zww/WB4vbJ_FW3I/AAAAAAAAAxg/XUijFJQ-PrwjMoDgVzCaYbsPy0Y_dKwywCLcB/s1600/Isro2016Qus28.jpg",
            "https://1.bp.blogspot.com/-EjFZD06iOWI/WB4vbx0ZiGI/AAAAAAAAAxo/hxMvuF49S_o2pOMPbWYWNnZSV2IoV7tKwCLcB/s1600/Isro2016Qus29.jpg",
            "https://4.bp.blogspot.com/-P0onZYjVIPQ/WB4vcG_2ZjI/AAAAAAAAAxs/EzMTNUt8GWs7VgOj5Y-ir279eVuLXaQbwCLcB/s1600/Isro2016Qus30.jpg",
            "https://2.bp.blogspot.com/-04A3F_yuF80/WB4vcoCIyzI/AAAAAAAAAx0/9KDz6O8O7sEkGOo4Ll4oXRXaiXXLD-NogCLcB/s1600/Isro2016Qus31.jpg",
            "https://1.bp.blogspot.com/-72uymNiax_s/WB4vcqtm2II/AAAAAAAAAxw/JAO7HCm2EPknqRv90PKr1yhZw1b-iXdEACLcB/s1600/Isro2016Qus32.jpg",
            "https://4.bp.blogspot.com/-jRyg39d27vI/WB4vdMayNUI/AAAAAAAAAx4/v0mfKKec0A8DduINQkLMKtRlZGPrXXQjwCLcB/s1600/Isro2016Qus33.jpg",
            "https://2.bp.blogspot.com/-OIKZMsk80Zw/WB4vdaJaYpI/AAAAAAAAAx8/QC_5PueoqR0-2QdoeJpMpv1dO-xczhkegCLcB/s1600/Isro2016Qus34.jpg",
            "https://2.bp.blogspot.com/-yyp-FMNeeJw/WB4vdq4Q9RI/AAAAAAAAAyA/2_WSRxwKWR40srWu32SG8wIBKzIuuXJHgCLcB/s1600/Isro2016Qus35.jpg",
            "https://4.bp.blogspot.com/-pzy3CPXPhMo/WB4vd8vu39I/AAAAAAAAAyE/jaz3B1dnyyU7tNWTYMxwbi-nkJ2PVujjwCLcB/s1600/Isro2016Qus36.jpg",
            "https://2.bp.blogspot.com/-JLZQbiqntoU/WB4veGz3KPI/AAAAAAAAAyI/4A2ehvcUcpgTXkvHlPQ6j6-3UQNEvlRLwCLcB/s1600/Isro2016Qus37.jpg",
            "https://1.bp.blogspot.com/-bzWoGCPvmV4/WB4veaFyfPI/AAAAAAAAAyM/hTf5kNNV5ZYQCsjEkQ8GH0u6nhI8ixjfACLcB/s1600/Isro2016Qus38.jpg",
            "https://2.bp.blogspot.com/-iSImHzyaLp4/WB4veUD_RDI/AAAAAAAAAyQ/vMew2Wzvx0Ylsz5MPF591WC81UzwuToaQCLcB/s1600/Isro2016Qus39.jpg",
            "https://3.bp.blogspot.com/-FnXlRRSojhQ/WB4ve4NtDdI/AAAAAAAAAyY/r5d8DIyaAiA2VkZZBOk72QZY1lIGiE-FACLcB/s1600/Isro2016Qus40.jpg",
            "https://4.bp.blogspot.com/-tFJAGgqDovY/WB4vfL8jerI/AAAAAAAAAyc/cNbeq00xwn8K-oX7HtpieIRgwBHSlx4FgCLcB/s1600/Isro2016Qus41.jpg",
            "https://2.bp.blogspot.com/-nishugwjfK0/WB4vfa6AlSI/AAAAAAAAAyg/NtBurlp4GsI5_O0gDAcuCPyMbx01op6wQCLcB/s1600/Isro2016Qus42.jpg",
            "https://4.bp.blogspot.com/-6Hl-fNDu3dQ/WB4vfub2pFI/AAAAAAAAAyk/e_0IhuAnOJAro_dnp7OvnauJLTsH4HZ6gCLcB/s1600/Isro2016Qus43.jpg",
            "https://2.bp.blogspot.com/-2w6LSOoqpV0/WB4vfz87xQI/AAAAAAAAAyo/MvhctqRTo6gGNeJ-WDRIHHoPenPaXjLLACLcB/s1600/Isro2016Qus44.jpg",
            "https://4.bp.blogspot.com/-W5TuBXPsAxU/WB4vgTJYTsI/AAAAAAAAAys/3DF6QDgt6-4vSdXEAMpHzT8j8exmlTxpQCLcB/s1600/Isro2016Qus45.jpg",
            "https://2.bp.blogspot.com/-B6j9GKZEQaw/WB4vgpxomWI/AAAAAAAAAy0/S3WLepRRz0k_PnNs6_gX--z7SMoTXuR0ACLcB/s1600/Isro2016Qus46.jpg",
            "https://4.bp.blogspot.com/-1aEFOWDcWB0/WB4vgaYtJVI/AAAAAAAAAyw/hOnXACA_83wu8ubm-zILYpTDtox_BLSWACLcB/s1600/Isro2016Qus47.jpg",
            "https://2.bp.blogspot.com/-EzpS9sp0eq4/WB4vg_2ug7I/AAAAAAAAAy4/ucbhaMA_XDsc8obLVlLy9rvLuKvxX8sfQCLcB/s1600/Isro2016Qus48.jpg",
            "https://4.bp.blogspot.com/--Wr2U3U9PSY/WB4vhAwM5RI/AAAAAAAAAy8/cVahximOoDUJbFHuTqqQTO812mB7iThjQCLcB/s1600/Isro2016Qus49.jpg",
            "https://3.bp.blogspot.com/-QnOKFo5pWgs/WB4viFBHyCI/AAAAAAAAAzI/qcTLI9KXXv4lrvdL6QjAYPvAxAZj3TBYwCLcB/s1600/Isro2016Qus50.jpg",
            "https://2.bp.blogspot.com/-U9dK1-wKXPg/WB4viHtvOXI/AAAAAAAAAzE/3ePhbBpnPL09yyHXofOPDfEAtAGKk01kQCLcB/s1600/Isro2016Qus51.jpg",
            "https://3.bp.blogspot.com/-fa314caHr-I/WB4viUCCulI/AAAAAAAAAzM/nLyrFYneshwchmAf0u7C44d4mkgz5unCgCLcB/s1600/Isro2016Qus52.jpg",
            "https://3.bp.blogspot.com/-zycyAJEG7so/WB4viyAUAoI/AAAAAAAAAzQ/bIFZFYHoBgs4FA0Ua6eEMX9C5rUzmxf5gCLcB/s1600/Isro2016Qus53.jpg",
            "https://3.bp.blogspot.com/-ALlKpa7gOts/WB4vixlVY8I/AAAAAAAAAzU/R1tkho5rl0od83hH8g7crQlTQFa_lQVhQCLcB/s1600/Isro2016Qus54.jpg",
            "https://1.bp.blogspot.com/-vEYG2YI_F68/WB4vjdx6pNI/AAAAAAAAAzY/uD24MwEXMZs1BDirJXawBkOUu_JOkM_1ACLcB/s1600/Isro2016Qus55.jpg",
            "https://1.bp.blogspot.com/-hA324u2_HDA/WB4vjtADjAI/AAAAAAAAAzc/hfd4OVGFQcouhY38nfeJcm2LZd_0f6saACLcB/s1600/Isro2016Qus56.jpg",
            "https://2.bp.blogspot.com/-UmODYEtwKDQ/WB4vjtI1f3I/AAAAAAAAAzg/whG2vJP27PoJ4GNP5k7s_GvKB5FYsADRgCLcB/s1600/Isro2016Qus57.jpg",
            "https://4.bp.blogspot.com/-SVtDXpVEA1o/WB4vkMf1ueI/AAAAAAAAAzk/h-RREP-cTL8zsjrgiwngkKdMfqCLl0ZVACLcB/s1600/Isro2016Qus58.jpg",
            "https://2.bp.blogspot.com/-7VADOgw_DGE/WB4vkqJox0I/AAAAAAAAAzs/uHIGq3CI68001ZQG-1f5agTHutlpMGwagCLcB/s1600/Isro2016Qus59.jpg"

    };
    /**
     * Starts at 0 so setInitialImage in onCreate requests the first picture before any question
     * has arrived.
     */
    private int currImage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first because setInitialImage looks up the image view in it.
        setContentView(R.layout.activity_isro2016);
        setInitialImage();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        quizQuestion = (TextView) findViewById(R.id.quiz_question);

        // Initializes the ads SDK before the banner and interstitial below make their requests.
        MobileAds.initialize(this.getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The close listener first asks for a new interstitial and then calls the private home(),
        // which starts HomeActivity unless that new ad has already loaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                home();
            }
        });
        // Loads the first interstitial at startup so one may be ready by the time Home is tapped.
        requestNewInterstitial();

        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        optionOne = (RadioButton) findViewById(R.id.radio0);
        optionTwo = (RadioButton) findViewById(R.id.radio1);
        optionThree = (RadioButton) findViewById(R.id.radio2);
        optionFour = (RadioButton) findViewById(R.id.radio3);

        final Button previousButton = (Button) findViewById(R.id.previousquiz);
        // Starts the question download; the empty-string argument is never read by doInBackground.
        AsyncJsonObject asyncObject = new AsyncJsonObject();
        asyncObject.execute("");

        Button nextButton = (Button) findViewById(R.id.nextquiz);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No questions were loaded
                if (firstQuestion == null) {
                    return;
                }
                // getCheckedRadioButtonId gives -1 when nothing is checked, which
                // getSelectedAnswer maps to 0, a number that matches no option numbered 1 to 4.
                int radioSelected = radioGroup.getCheckedRadioButtonId();
                int userSelection = getSelectedAnswer(radioSelected);
                int correctAnswerForQuestion = firstQuestion.getCorrectAnswer();
                // Example: options "a,b,c,d" with correct_answer 3; checking the third button
                // yields 3, the numbers match, and the screen moves on.
                if (userSelection == correctAnswerForQuestion) {
                    Toast.makeText(Isro2016Activity.this, "You got the answer correct", Toast.LENGTH_LONG).show();
                    currentQuizQuestion++;
                    // After a correct answer on the last question the index overshoots, so it is
                    // pinned back to quizCount - 1; with 10 questions it goes 9 to 10 and back to
                    // 9, the last question stays shown, and currImage is not advanced in this
                    // branch.
                    if (currentQuizQuestion >= quizCount) {
                        currentQuizQuestion = quizCount - 1;
                        Toast.makeText(Isro2016Activity.this, "End of the Quiz Questions", Toast.LENGTH_LONG).show();
                    } else {
                        firstQuestion = parsedObject.get(currentQuizQuestion);
                        quizQuestion.setText(firstQuestion.getQuestion());
                        // The options string is split on commas and the first four pieces fill the
                        // buttons; fewer than four pieces throws ArrayIndexOutOfBoundsException.
                        String[] possibleAnswers = firstQuestion.getAnswers().split(",");
                        // Clears the previous choice so it doesn't carry over to the new question.
                        uncheckedRadioButton();
                        optionOne.setText(possibleAnswers[0]);
                        optionTwo.setText(possibleAnswers[1]);
                        optionThree.setText(possibleAnswers[2]);
                        optionFour.setText(possibleAnswers[3]);
                        // The picture index advances with the question index; 59 is the length of
                        // imageUrls, so reaching it wraps back to the first picture instead of
                        // reading past the array.
                        currImage++;
                        if (currImage == 59)
                            currImage = 0;
                        setCurrentImage();
                    }

                } else {
                    Toast.makeText(Isro2016Activity.this, "You chose the wrong answer", Toast.LENGTH_LONG).show();
                }
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is decremented before the check; on the first question it becomes -1,
                // the else branch resets it to 0 and nothing is redrawn, leaving currImage at 0 as
                // well.
                currentQuizQuestion--;
                if (currentQuizQuestion >= 0) {
                    uncheckedRadioButton();
                    firstQuestion = parsedObject.get(currentQuizQuestion);
                    quizQuestion.setText(firstQuestion.getQuestion());
                    String[] possibleAnswers = firstQuestion.getAnswers().split(",");
                    optionOne.setText(possibleAnswers[0]);
                    optionTwo.setText(possibleAnswers[1]);
                    optionThree.setText(possibleAnswers[2]);
                    optionFour.setText(possibleAnswers[3]);
                    // The picture index steps back alongside the question; a picture is only
                    // requested for a non-negative index.
                    currImage--;
                    if (currImage >= 0)
                        setCurrentImage();
                } else {
                    currentQuizQuestion = 0;
                }
            }
        });
    }

    /**
     * Same logic as the public home(View); this one takes no view so the interstitial's close
     * listener can call it.
     */
    private void home(){

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent mintent = new Intent(Isro2016Activity.this, HomeActivity.class);
            startActivity(mintent);
        }

    }

    /**
     * An interstitial can be shown once per load, so a new request is made at startup and again
     * after every close.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void setInitialImage() {

        setCurrentImage();
    }

    /**
     * Each call looks up the image view, builds a new ImageDownloader and passes it the address at
     * the current currImage, so callers must update currImage first.
     */
    private void setCurrentImage()
    {
        ImageView imageView = (ImageView) findViewById(R.id.imageDisplay);
        ImageDownloader imageDownLoader = new ImageDownloader(imageView);
        imageDownLoader.execute(imageUrls[currImage]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the settings item.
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

    /**
     * Background task that posts to the quiz server and returns the reply body as one string. On a
     * protocol or I/O failure it returns the empty string, which fails JSON parsing and yields an
     * empty question list, so onPostExecute returns early and Next keeps ignoring taps.
     */
    private class AsyncJsonObject extends AsyncTask<String, Void, String> {

        private ProgressDialog progressDialog;

        @Override
        protected String doInBackground(String... params) {
            HttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());
            HttpPost httpPost = new HttpPost("http://quiz-server.example/isro/isro2016.php");

            String jsonResult = "";
            try {

                HttpResponse response = httpClient.execute(httpPost);
                jsonResult = inputStreamToString(response.getEntity().getContent()).toString();
                System.out.println("Returned Json object " + jsonResult.toString());

            } catch (ClientProtocolException e) {

                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();
            }
            // The connection manager is shut down outside the try, so it runs after both a success
            // and a caught failure.
            httpClient.getConnectionManager().shutdown();
            return jsonResult;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // An indeterminate wait dialog shown on the main thread before the request starts;
            // onPostExecute dismisses it.
            progressDialog = ProgressDialog.show(Isro2016Activity.this, "ISRO SC/ME 2016", "Please Wait....", true);
        }

        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);
            // Dismissed before parsing so the dialog closes even when no questions arrive.
            progressDialog.dismiss();
            System.out.println("Resulted Value: " + result);
            parsedObject = returnParsedJsonObject(result);
            // With no questions the fields keep their defaults: quizCount stays 0 and
            // firstQuestion stays null.
            if (parsedObject == null || parsedObject.isEmpty())
                return;
            quizCount = parsedObject.size();
            // Shows the first question; currentQuizQuestion and currImage are still 0 here, so the
            // picture already requested in onCreate matches it.
            firstQuestion = parsedObject.get(0);
            quizQuestion.setText(firstQuestion.getQuestion());
            String[] possibleAnswers = firstQuestion.getAnswers().split(",");
            optionOne.setText(possibleAnswers[0]);
            optionTwo.setText(possibleAnswers[1]);
            optionThree.setText(possibleAnswers[2]);
            optionFour.setText(possibleAnswers[3]);

        }

        /**
         * Reads the stream line by line and joins the lines with no separators, which leaves a
         * JSON body parseable; on an IOException it returns whatever was read before the failure.
         */
        private StringBuilder inputStreamToString(InputStream is) {
            String rLine = "";
            StringBuilder answer = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            try {
                while ((rLine = br.readLine()) != null) {
                    answer.append(rLine);
                }
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return answer;
        }

    }

    /**
     * Fetches one picture off the main thread and hands it to the image view given to the
     * constructor.
     */
    private class ImageDownloader extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public ImageDownloader(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            String url = urls[0];
            Bitmap bitmap = null;
            try {
                InputStream in = new java.net.URL(url).openStream();
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                // Any failure while opening or decoding is logged and a null bitmap is returned;
                // String.valueOf turns a null message into the text "null" so the log call always
                // gets a string.
                Log.e("MyApp", String.valueOf(e.getMessage()));
            }
            return bitmap;
        }

        protected void onPostExecute(Bitmap result) {
            // Runs on the main thread and passes the bitmap, null after a failure, to the view.
            bmImage.setImageBitmap(result);
        }
    }

    /**
     * Expects an object whose "quiz_questions" array holds entries with id, question,
     * possible_answers and correct_answer, and never returns null. Example:
     * {"quiz_questions":[{"id":1,"question":"Q","possible_answers":"a,b,c,d","correct_answer":2}]}
     * yields one wrapper whose correct option is the second radio button. A top-level parse
     * failure gives an empty list, and an entry missing a field is skipped while the rest are
     * kept.
     */
    private List<QuizWrapper> returnParsedJsonObject(String result) {

        List<QuizWrapper> jsonObject = new ArrayList<>();
        JSONObject resultObject = null;
        JSONArray jsonArray = null;
        try {
            resultObject = new JSONObject(result);
            System.out.println("Testing the water " + resultObject.toString());
            // optJSONArray returns null when the key is absent or isn't an array; that case is
            // handled below by returning the empty list.
            jsonArray = resultObject.optJSONArray("quiz_questions");

        } catch (JSONException e) {

            e.printStackTrace();
        }
        if (jsonArray == null)
            return jsonObject;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonChildNode = null;
            try {
                jsonChildNode = jsonArray.getJSONObject(i);
                int id = jsonChildNode.getInt("id");
                String question = jsonChildNode.getString("question");
                String answerOptions = jsonChildNode.getString("possible_answers");
                int correctAnswer = jsonChildNode.getInt("correct_answer");

                QuizWrapper newItemObject = new QuizWrapper(id, question, answerOptions, correctAnswer);
                jsonObject.add(newItemObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;

    }

    /**
     * Maps the four radio ids to the numbers 1 to 4 used by correct_answer; any other id,
     * including -1 for no selection, gives 0.
     */
    private int getSelectedAnswer(int radioSelected) {
        int answerSelected = 0;

        if (radioSelected == R.id.radio0) answerSelected = 1;
        if (radioSelected == R.id.radio1) answerSelected = 2;
        if (radioSelected == R.id.radio2) answerSelected = 3;
        if (radioSelected == R.id.radio3) answerSelected = 4;

        return answerSelected;
    }

    /**
     * Unchecks each button and also clears the group, so getCheckedRadioButtonId reports no
     * selection afterwards.
     */
    private void uncheckedRadioButton() {
        optionOne.setChecked(false);
        optionTwo.setChecked(false);
        optionThree.setChecked(false);
        optionFour.setChecked(false);
        radioGroup.clearCheck();
    }

    /**
     * Handler for the Home button; when no interstitial is loaded it starts HomeActivity directly.
     */
    public void home(View view) {

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {

            Intent mintent = new Intent(Isro2016Activity.this, HomeActivity.class);
            startActivity(mintent);
        }

    }

}
