/*
 * Runs a quiz screen that shows one multiple-choice question at a time, with a picture taken from
 * a fixed list of image URLs. onCreate starts AsyncJsonObject, which posts to a web service on a
 * background thread, parses the JSON reply into QuizWrapper items and fills the question text and
 * four radio buttons with the first item. Next compares the checked button with the item's correct
 * answer number and moves forward only on a match; Previous moves back without checking. The
 * question index and the image index are moved together but bounded separately. A shared
 * interstitial ad sits in front of the way back to HomeActivity: home() shows it if loaded, and
 * closing it reloads it and calls home() again.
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

public class Isro2011Activity extends AppCompatActivity {

    /**
     * Written by onPostExecute and by both navigation handlers whenever the shown question
     * changes.
     */
    private TextView quizQuestion;

    /**
     * Its checked id is turned into an answer number by getSelectedAnswer and cleared by
     * uncheckedRadioButton.
     */
    private RadioGroup radioGroup;
    /**
     * The four buttons show the first four comma-separated parts of possible_answers in order, and
     * radio0 to radio3 count as answers 1 to 4.
     */
    private RadioButton optionOne;
    private RadioButton optionTwo;
    private RadioButton optionThree;
    private RadioButton optionFour;

    /**
     * Null until onPostExecute runs, and still null or empty if the reply held no readable
     * questions. Next returns early in that case because firstQuestion stays null.
     */
    private List<QuizWrapper> parsedObject;
    /**
     * Set only when at least one question was parsed, and 0 otherwise.
     */
    private int quizCount;
    /**
     * Holds the question on screen now, not only the first one. Null means nothing was loaded, and
     * the Next handler tests for that.
     */
    private QuizWrapper firstQuestion;
    /**
     * Index into parsedObject. Next keeps it below quizCount, and Previous keeps it at 0 or
     * above.
     */
    private int currentQuizQuestion;

    /**
     * Shared by the close listener, requestNewInterstitial and both home methods.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Has 80 entries, and the literal 80 in the Next handler wraps currImage at this length.
     */
    private String[] imageUrls = { "https://1.bp.blogspot.com/-az7br5xFo9s/WDHfb7SG5TI/AAAAAAAAA94/YjbSHenyJMAMnTKm6rZe_ppNKHdbVE5dwCLcB/s1600/Isro2011Qus1.jpg",
            "https://2.bp.blogspot.com/-_JIq7UruFXo/WDHfeJd6g_I/AAAAAAAAA-c/BjtS2EmfTHIvEOFDXD4ZS2-vUhX642hvQCLcB/s1600/Isro2011Qus2.jpg",
            "https://4.bp.blogspot.com/-cl2SEWhmfnk/WDHfhCubnuI/AAAAAAAAA_I/JcMbEDPW-kMMiJr0e5dKe_ZqIIJaP1Q5ACLcB/s1600/Isro2011Qus3.jpg",
            "https://3.bp.blogspot.com/-OvThgjkqZJ8/WDHfnejOzSI/AAAAAAAAA_0/OpCIYQOCLHQpnD8ArCy0_kIbLv5yAaPtwCLcB/s1600/Isro2011Qus4.jpg",
            "https://4.bp.blogspot.com/-DPRKvneIWQg/WDHfpx3b5SI/AAAAAAAABAo/vKPcAUNXMBgp2cSufOxPKLg_W3tTpo-qACLcB/s1600/Isro2011Qus5.jpg",
            "https://4.bp.blogspot.com/-Cjhp-j_tpLw/WDHfri5-SMI/AAAAAAAABBM/OcfUjcWvdy0oFmmr9ylIK-_vkfk0vI__wCLcB/s1600/Isro2011Qus6.jpg",
            "https://1.bp.blogspot.com/-CJeK-3E7s_k/WDHfunjfJDI/AAAAAAAABB4/brdh5c0bKcUtWzAbLSUfpHkittyEbVjbwCLcB/s1600/Isro2011Qus7.jpg",
            "https://2.bp.blogspot.com/-wkdG0HOQ6H8/WDHf0uAqtII/AAAAAAAABCk/zI6m9RYD52w2JoIl-80svm07Ss6HbspRwCLcB/s1600/Isro2011Qus8.jpg",
            "https://3.bp.blogspot.com/-aoYiSqgOevE/WDHf1JUAeII/AAAAAAAABCs/kuLZdD1FEyYNvBDqTzBvmEldF2BOaWatwCLcB/s1600/Isro2011Qus9.jpg",
            "https://2.bp.blogspot.com/-1UDUZKau0oA/WDHfbx5voqI/AAAAAAAAA9w/q46fGV3--0M08eCrAEW8q-b3UB8BTVhXQCLcB/s1600/Isro2011Qus10.jpg",
            "https://1.bp.blogspot.com/-grafsb-93mY/WDHfb27in2I/AAAAAAAAA90/zWDr3GApZX05mOUPkQ5OT5Q1vmuCMD2XgCLcB/s1600/Isro2011Qus11.jpg",
            "https://1.bp.blogspot.com/-7RANVRgt7Ss/WDHfcVBpGDI/AAAAAAAAA98/71FqDyiYVh0BKSLmR0iSThHvC6GEpuf3wCLcB/s1600/Isro2011Qus12.jpg",
            "https://3.bp.blogspot.com/-NW9ezt6yjsw/WDHfcaefBpI/AAAAAAAAA-E/7RLud948w6sN_qeRJaHyCQqG8UxblWUtgCLcB/s1600/Isro2011Qus13.jpg",
            "https://2.bp.blogspot.com/-UGMJ4MpWLXw/WDHfcqk24cI/AAAAAAAAA-A/zUadxPnwrxQ604-2A6n8aDd7U_mQu3WQgCLcB/s1600/Isro2011Qus14.jpg",
            "https://4.bp.blogspot.com/-Kwq2YM71MsU/WDHfdKSvjJI/AAAAAAAAA-I/t-nVdDz5SvMn5aL2V6o0MNBQmtTL5eCRQCLcB/s1600/Isro2011Qus15.jpg",
            "https://1.bp.blogspot.com/-_81f6ZuMXaU/WDHfdL7PvKI/AAAAAAAAA-Q/aQ5g4YuYDaAUYqir_-zPvVjEMxN_9EfQACLcB/s1600/Isro2011Qus16.jpg",
            "https://4.bp.blogspot.com/-cpF2BNrGR4Q/WDHfdAZWL2I/AAAAAAAAA-M/zKksFPu_x1Uw3KLWeRUZlVE77eA_kVaWQCLcB/s1600/Isro2011Qus17.jpg",
            "https://2.bp.blogspot.com/-pK4aXD8takM/WDHfd_M9c9I/AAAAAAAAA-U/JguQwvAxjGMVSaL_jhMXM56wx2tslxWtQCLcB/s1600/Isro2011Qus18.jpg",
            "https://3.bp.blogspot.com/-owK-2bsk08g/WDHfdxfFmUI/AAAAAAAAA-Y/VBSOb7TJjjo-Q0cCcBfoYx4Ov379YD8AACLcB/s1600/Isro2011Qus19.jpg",
            "https://4.bp.blogspot.com/-iQVoXW7-m8Y/WDHfefn-T1I/AAAAAAAAA-g/Od4WFvSpeFk5ae6YghuOkSvWgAoW6MHXwCLcB/s1600/Isro2011Qus20.jpg",
            "https://1.bp.blogspot.com/-J6X4Hgvfq8A/WDHfelgZJkI/AAAAAAAAA-k/SsbJYtjrjDs4ZkbrHGisWtdnVRE-ekq1gCLcB/s1600/Isro2011Qus21.jpg",
            "https://2.bp.blogspot.com/-dFQUJzksw-Q/WDHfe_JD57I/AAAAAAAAA-o/tCU9VxVNk6QOPsQVhS_5kaxswiEzRHf3QCLcB/s1600/Isro2011Qus22.jpg",
            "https://3.bp.blogspot.com/-510L5duEMLM/WDHffJ7E6vI/AAAAAAAAA-s/XL8SbcD51oIAuFKdEPwwmZ4Wf-g9ogvuACLcB/s1600/Isro2011Qus23.jpg",
            "https://4.bp.blogspot.com/-cEBj8LZnj1c/WDHffn1JWvI/AAAAAAAAA-w/nd3dGluUs2AkxP3kx19rI46H3YfzMFKMQCLcB/s1600/Isro2011Qus24.jpg",
            "https://4.bp.blogspot.com/-FGyySZjQj9Q/WDHffxHY-jI/AAAAAAAAA-4/CpnBVtm7Tx4EvyOHftOwg-MoRWhZXhsVgCLcB/s1600/Isro2011Qus25.jpg",
            "https://3.bp.blogspot.com/-Wexz4NnuaeA/WDHff1XIgwI/AAAAAAAAA-0/nm-csdQh9zElya_Bq4xl1MPh005hvPXawCLcB/s1600/Isro2011Qus26.jpg",
            "https://2.bp.blogspot.com/-bkWmC_MOpdk/WDHfgavWA1I/AAAAAAAAA_E/oQK7Dk7cvlc1ReDceXZsyi2Xn5okDoL0QCLcB/s1600/Isro2011Qus27.jpg",
            "https://3.bp.blogspot.com/-fj5CdXWDfA4/WDHfgrb0L3I/AAAAAAAAA-8/KgjPNzBmhUw0L8tam8Kg1UIGNGEMkBXbACLcB/s1600/Isro2011Qus28.jpg",
            "https://2.bp.blogspot.com/-Y2d2g_Lv8qs/WDHfgui3RZI/AAAAAAAAA_A/vVfsS6_dgWEwKELIMFSeSPydKwD5nz29gCLcB/s1600/Isro2011Qus29.jpg",
            "https://3.bp.blogspot.com/-f-yCVwezFhM/WDHfheTVxAI/AAAAAAAAA_Q/SyzQ1-_1TsIdfcSsd6oVi7f4uFLB1av7QCLcB/s1600/Isro2011Qus30.jpg",
            "https://4.bp.blogspot.com/-579Wud2zFFo/WDHfhcpCkJI/AAAAAAAAA_M/RK39ZoDowlgo4w79h05uF9FWyCSh7c_ogCLcB/s1600/Isro2011Qus31.jpg",
            "https://1.bp.blogspot.com/-QRIhp4HlUG8/WDHfh2NXHoI/AAAAAAAAA_U/zakmWM5xBUEv2O7M_H31Wfde20OLUuIdACLcB/s1600/Isro2011Qus32.jpg",
            "https://4.bp.blogspot.com/-cVko1oXuwsQ/WDHfiLNSVaI/AAAAAAAAA_Y/K8M4XrUOsKoH7XHG-P6s0PxF6w9DiRYnACLcB/s1600/Isro2011Qus33.jpg",
            "https://1.bp.blogspot.com/-qT-wsOqRxIg/WDHficXDvSI/AAAAAAAAA_c/BdYoWo2t-dA3whYrup0s0TeCpoE30kwPgCLcB/s1600/Isro2011Qus34.jpg",
            "https://1.bp.blogspot.com/-I7LGpGlr270/WDHfifTxy6I/AAAAAAAAA_g/6_1OIKZtxjsNWvHOGbLwPnTd6SAQPxQEACLcB/s1600/Isro2011Qus35.jpg",
            "https://4.bp.blogspot.com/-uMkHL6jD0oY/WDHflmbfQcI/AAAAAAAAA_o/u4W7RlXejN4zYJY_CysFeqzdCM2bJwXwACLcB/s1600/Isro2011Qus36.jpg",
            "https://3.bp.blogspot.com/-cro8IK-wkns/WDHflx3rOeI/AAAAAAAAA_k/jQip61zlqM0j9Yc03c3X2eJJIpwTty6PgCLcB/s1600/Isro2011Qus37.jpg",
            "https://1.bp.blogspot.com/-pNLpE5YaYCc/WDHflyS_zNI/AAAAAAAAA_s/cx1kY2onovYCf-yRTVAvAwOQ9D_3e3QBACLcB/s1600/Isro2011Qus38.jpg",
            "https://2.bp.blogspot.com/-PnC0pmqRdXM/WDHfndo_CyI/AAAAAAAAA_4/qgHFhtiArgYrr9iV5Agt0e-Nb6pdsu-nACLcB/s1600/Isro2011Qus39.jpg",
            "https://3.bp.blogspot.com/-uiOQZXPQRdM/WDHfndTAjsI/AAAAAAAAA_w/5y9xuKo8uBQeJmYQ3rHP2bCeu9qsbMAGACLcB/s1600/Isro2011Qus40.jpg",
            "https://4.bp.blogspot.com/-9E_ITBiSNR0/WDHfn-u13TI/AAAAAAAAA_8/hvdJINt-Zc4ke3aIB-U-mgRcemLg5Dj5ACLcB/s1600/Isro2011Qus41.jpg",
            "https://1.bp.blogspot.com/-9wW4mnWuYx8/WDHfn9NvbEI/AAAAAAAABAA/wjw_cPCnw5EIkJ3dusnmsCW5IkWl_uUBQCLcB/s1600/Isro2011Qus42.jpg",
            "https://1.bp.blogspot.com/-8y_Kqh5COIc/WDHfoNI1ICI/AAAAAAAABAE/bhxn_qwnxVgY1exp3F_jlpAsv3GStOc4wCLcB/s1600/Isro2011Qus43.jpg",
            "https://1.bp.blogspot.com/-d24MNhI_UIg/WDHfoaJ7seI/AAAAAAAABAI/B79b4Bnr4UQvC0aKoTAUb1w4qbrQJNkigCLcB/s1600/Isro2011Qus44.jpg",
            "https://4.bp.blogspot.com/-7NCD8jPLyMI/WDHfoZUo1OI/AAAAAAAABAM/enPKQV9lVDU7_ZzbKUovfnpL-FMzgX0TwCLcB/s1600/Isro2011Qus45.jpg",
            "https://2.bp.blogspot.com/-Om8jBnIJ3D0/WDHfop_r4yI/AAAAAAAABAQ/9Jb52Qvjzn4pROFYI0qYJAAjbfEsTbRggCLcB/s1600/Isro2011Qus46.jpg",
            "https://1.bp.blogspot.com/-vw5osfFdsq0/WDHfpOTevgI/AAAAAAAABAU/wheg5WEux5sfQS2u2LEOA3UFF17Cl4OtwCLcB/s1600/Isro2011Qus47.jpg",
            "https://3.bp.blogspot.com/-u66jgv9KWRQ/WDHfpFjer7I/AAAAAAAABAY/Rp1gL3b2_rkzpOUjwZRJnQ_MHmnH7mqdgCLcB/s1600/Isro2011Qus48.jpg",
            "https://3.bp.blogspot.com/-2E_wewDsjvg/WDHfpNc2ptI/AAAAAAAABAc/RbbleN9MzokY1FLU_6fXqXplOecu4nBlwCLcB/s1600/Isro2011Qus49.jpg",
            "https://4.bp.blogspot.com/-aBDQRgjjTNU/WDHfpvGD6pI/AAAAAAAABAg/RbWbuLWIjtEuQWm11bfJpARJyZzV-3XSACLcB/s1600/Isro2011Qus50.jpg",
            "https://3.bp.blogspot.com/-jVgl4mFExCs/WDHfpgfX9uI/AAAAAAAABAk/GU4dSMlZRkIJXYcgAYyC7sUtLFXgwWt6ACLcB/s1600/Isro2011Qus51.jpg",
            "https://2.bp.blogspot.com/-IHMRo1ldNWQ/WDHfqSmmBrI/AAAAAAAABAw/Nl8Y6HMDyFs1ZaXA-KaFW8R6Eby51AutwCLcB/s1600/Isro2011Qus52.jpg",
            "https://4.bp.blogspot.com/-V3-qtcsom0c/WDHfqdM-VUI/AAAAAAAABAs/oF1MhZRioHII1b8D9tOlrBVFEJJoMiCMQCLcB/s1600/Isro2011Qus53.jpg",
            "https://1.bp.blogspot.com/-k-3ST0i3EsA/WDHfqfGX-qI/AAAAAAAABA0/85OEZO_QMQI0JMAy5v8RiDKkJ4ftxe9JwCLcB/s1600/Isro2011Qus54.jpg",
            "https://2.bp.blogspot.com/-vdaDUnnvHnQ/WDHfq2bjStI/AAAAAAAABA4/Zrdq4naLBdgdRh0JRvDM9I8_uR_a0EWXgCLcB/s1600/Isro2011Qus55.jpg",
            "https://1.bp.blogspot.com/-cJrUcfb_njA/WDHfq6RhqaI/AAAAAAAABA8/d_nBpI-yYaE1NCCTfK-dhLVG4qnZ3PDbQCLcB/s1600/Isro2011Qus56.jpg",
            "https://2.bp.blogspot.com/-uswaMQCEjPE/WDHfq08hUQI/AAAAAAAABBA/-KUupYOC2PI1yiWdCcik_Bf5lxubHdjbwCLcB/s1600/Isro2011Qus57.jpg",
            "https://1.bp.blogspot.com/-edSQLLvV2FU/WDHfrXFhcTI/AAAAAAAABBI/Dt_7y6gCxPUXAl9XXQr0KUY79z0JzcEbgCLcB/s1600/Isro2011Qus58.jpg",
            "https://4.bp.blogspot.com/-uehLJEEqANs/WDHfrcHKjlI/AAAAAAAABBE/tg0_gTUc1LI3zgzcE9B-pXH11yiRl-LVQCLcB/s1600/Isro2011Qus59.jpg",
            "https://1.bp.blogspot.com/-YRz3BV4bMyU/WDHfsLJUqhI/AAAAAAAABBQ/z0moBEoqtqYtHjbXBLB4YD7sLYjHv9ACwCLcB/s1600/Isro2011Qus60.jpg",
            "https://2.bp.blogspot.com/-IA1Ou-vSgNA/WDHfsJ9yZ4I/AAAAAAAABBU/gpQBIPMLHLE9yya1JIhEi55JPHt7y-dXwCLcB/s1600/Isro2011Qus61.jpg",
            "https://4.bp.blogspot.com/-x5mqWUM2cWI/WDHfsjlKTbI/AAAAAAAABBY/ZesiN9g5k6E493G5D2HbrfDj6Gmr8fMQwCLcB/s1600/Isro2011Qus62.jpg",
            "https://3.bp.blogspot.com/-5bgszPzXFDA/WDHfszpqdKI/AAAAAAAABBc/sGCo5e2F7MEXGkbTCt4iFfxQ4n5IL2PLQCLcB/s1600/Isro2011Qus63.jpg",
            "https://2.bp.blogspot.com/-vJQo4YjkV20/WDHfszBU18I/AAAAAAAABBg/IFHRgeR37sUTc5KCUCRTX9nBRnah51BQgCLcB/s1600/Isro2011Qus64.jpg",
            "https://3.bp.blogspot.com/-bV12pEepmiY/WDHftCNJg-I/AAAAAAAABBk/zj51kaDsBuoxzV_mZJ7T_tTeoIcatFeEACLcB/s1600/Isro2011Qus65.jpg",
            "https://4.bp.blogspot.com/-O7GS_BfGi8s/WDHfti-nkjI/AAAAAAAABBs/S8qX-LvJJKUWVLKBrV2ueg8xDYb6G5mnQCLcB/s1600/Isro2011Qus66.jpg",
            "https://3.bp.blogspot.com/-Pm4QoQlGN40/WDHfteUfoNI/AAAAAAAABBo/EQgcBLnS_v8jOxbEdhX-4I_tEfV8oWqFgCLcB/s1600/Isro2011Qus67.jpg",
            "https://2.bp.blogspot.com/-Omlh9NGzuC4/WDHftzlM8CI/AAAAAAAABBw/GT0Kvlkv0iQFTajibRSleYN_11n7-kSnQCLcB/s1600/Isro2011Qus68.jpg",
            "https://4.bp.blogspot.com/-fm5NKNmu-dY/WDHfuG56pYI/AAAAAAAABB0/Z6MUig9tVRAaMxiUBRzO6wekqo1HYyH1gCLcB/s1600/Isro2011Qus69.jpg",
            "https://3.bp.blogspot.com/--Mb9ZRjG60k/WDHfu01QU-I/AAAAAAAABB8/B7PztGG2PbotGjcP2-G1qEM1EckCXuD2QCLcB/s1600/Isro2011Qus70.jpg",
            "https://4.bp.blogspot.com/-iqmtWEQKXoI/WDHfu5wZ1zI/AAAAAAAABCA/wTxc-uuIA6wk6C1P-qqI4ZCMpcWFJGyPACLcB/s1600/Isro2011Qus71.jpg",
            "https://3.bp.blogspot.com/-AsO6H8V1FI4/WDHfvBN3n9I/AAAAAAAABCE/Xg8XWNINLLkzTekSGtc7sNKEWEijFUMuACLcB/s1600/Isro2011Qus72.jpg", "https://3.bp.blogspot.com/-yqPdI4RH4fg/WDHfwThFAuI/AAAAAAAABCI/FYFFX14-cbUqVGPMV4SIuiJZusd1A3pIQCLcB/s1600/Isro2011Qus73.jpg",
            "https://3.bp.blogspot.com/-goYohCUXJV4/WDHfxRnob6I/AAAAAAAABCM/PNZ5ccHRsQMZtROdWczx04eS8_IQbhxwACLcB/s1600/Isro2011Qus74.jpg",
            "https://1.bp.blogspot.com/-5PCCQEEdBFc/WDHfxqd8J-I/AAAAAAAABCQ/8XMpZGF-HW4YSMhj5ncvFbs6hGwucVa5gCLcB/s1600/Isro2011Qus75.jpg",
            "https://2.bp.blogspot.com/-xeYdlE2tj2g/WDHfyL0hz-I/AAAAAAAABCU/GAbMVHvhrs023AFhE4qmncPC4g32rsJCgCLcB/s1600/Isro2011Qus76.jpg",
            "https://2.bp.blogspot.com/-3SsP6_0we8k/WDHfyrMSZrI/AAAAAAAABCY/ul3I3DAcUmIoqaWPRu6gM0qbbbfjMxb4QCLcB/s1600/Isro2011Qus77.jpg",
            "https://4.bp.blogspot.com/-RdR2VPzAJKs/WDHfy4FjCsI/AAAAAAAABCc/rBv5oGzga6oaC6876PXWjifiJAqNbvabACLcB/s1600/Isro2011Qus78.jpg",
            "https://1.bp.blogspot.com/-LS9gKNHtO-A/WDHfzEwqVKI/AAAAAAAABCg/sQBLseFCsDIOoFQADPOiYDoV89SCxVoWwCLcB/s1600/Isro2011Qus79.jpg",
            "https://2.bp.blogspot.com/-Rzh_Z1OTGWE/WDHf08oUNuI/AAAAAAAABCo/K14-COWZPMEUl9oDY2QoKcu6MOeq6OGrACLcB/s1600/Isro2011Qus80.jpg" };

    /**
     * Current image number
     */
    private int currImage = 0;

    /**
     * Builds the screen in a fixed order: layout, first picture, ad setup, view lookups, then the
     * question download, with the Previous and Next handlers wired last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById, including the one inside setInitialImage.
        setContentView(R.layout.activity_isro2011);

        //Calling function to setInitialImage
        setInitialImage();

        //Set the activity to portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //Getting the quiz question and populating the values
        quizQuestion = (TextView)findViewById(R.id.quiz_question);

        // Initializes the ads library with the application context before any ad request below.
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");

        // The banner is loaded once and is not refreshed by this class.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial gets its first load request at the end of this block, so it may be
        // ready by the time home() first checks isLoaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        // After the user closes the interstitial, a fresh ad is requested for the next time, and
        // home() is called again. If the new ad has not finished loading, that second call starts
        // HomeActivity.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                home();
            }
        });
        // First load, so home() has an ad to show later.
        requestNewInterstitial();

        //Getting the radio group and radio question options
        radioGroup = (RadioGroup)findViewById(R.id.radioGroup);
        // These lookups must come before the Next and Previous handlers and onPostExecute run,
        // because all of them write the buttons' text.
        optionOne = (RadioButton)findViewById(R.id.radio0);
        optionTwo = (RadioButton)findViewById(R.id.radio1);
        optionThree = (RadioButton)findViewById(R.id.radio2);
        optionFour = (RadioButton)findViewById(R.id.radio3);

        //Getting the previous and next quiz buttons
        Button previousButton = (Button) findViewById(R.id.previousquiz);
        // The argument is ignored because doInBackground posts to a fixed address.
        AsyncJsonObject asyncObject = new AsyncJsonObject();
        asyncObject.execute("");

        Button nextButton = (Button) findViewById(R.id.nextquiz);


        // Advances only on a correct answer. An empty selection maps to 0, so it counts as wrong
        // unless the correct answer is 0.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No questions were loaded
                if (firstQuestion == null) {
                    return;
                }
                //Check if the user has selected the right answer
                int radioSelected = radioGroup.getCheckedRadioButtonId();
                // getCheckedRadioButtonId gives -1 when nothing is checked, which maps to 0 here.
                int userSelection = getSelectedAnswer(radioSelected);

                int correctAnswerForQuestion = firstQuestion.getCorrectAnswer();
                // The answer numbers 1 to 4 from getSelectedAnswer are compared with
                // correct_answer from the JSON.
                if (userSelection == correctAnswerForQuestion) {

                    //If the use has chosen the correct answer display the next question
                    Toast.makeText(Isro2011Activity.this, "You got the answer correct",
                            Toast.LENGTH_LONG).show();
                    // Increment first, then bound. With quizCount 80 and index 79, a correct
                    // answer gives 80, which is set back to 79, so the last question stays shown
                    // and currImage does not move.
                    currentQuizQuestion++;

                    //Check to see if we are at the end of the records
                    if (currentQuizQuestion >= quizCount) {
                        Toast.makeText(Isro2011Activity.this, "End of the Quiz Questions",
                                Toast.LENGTH_LONG).show();
                        // The screen keeps the last question and its picture.
                        currentQuizQuestion = quizCount - 1; // stay on the last question
                    } else {
                        // Reads the question at the new index and redraws the text and all four
                        // options.
                        firstQuestion = parsedObject.get(currentQuizQuestion);
                        quizQuestion.setText(firstQuestion.getQuestion());
                        // Only the first four parts are used, so possible_answers must split into
                        // at least four pieces on commas, and a comma inside an answer's text
                        // starts a new piece.
                        String[] possibleAnswers = firstQuestion.getAnswers().split(",");

                        // Clears the old selection so it is not carried over to the new question.
                        uncheckedRadioButton();
                        optionOne.setText(possibleAnswers[0]);
                        optionTwo.setText(possibleAnswers[1]);
                        optionThree.setText(possibleAnswers[2]);
                        optionFour.setText(possibleAnswers[3]);

                        //Changing the images
                        currImage++;
                        // Wraps to 0 so the index never passes the 80 entries of imageUrls.
                        if (currImage == 80) {
                            currImage = 0;
                        }
                        setCurrentImage();
                    }

                } else {
                    // A wrong answer keeps the same question and leaves the choice checked.
                    Toast.makeText(Isro2011Activity.this, "You chose the wrong answer",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        // Steps back without checking any answer. With no questions loaded, the index goes from 0
        // to -1 and falls into the else branch, so parsedObject is never read.
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Go to the previous the question and answers
                currentQuizQuestion--;
                if (currentQuizQuestion >= 0) {
                    // Clears the selection before the earlier question is shown.
                    uncheckedRadioButton();
                    firstQuestion = parsedObject.get(currentQuizQuestion);
                    quizQuestion.setText(firstQuestion.getQuestion());
                    String[] possibleAnswers = firstQuestion.getAnswers().split(",");
                    optionOne.setText(possibleAnswers[0]);
                    optionTwo.setText(possibleAnswers[1]);
                    optionThree.setText(possibleAnswers[2]);
                    optionFour.setText(possibleAnswers[3]);

                    //Changing the images
                    currImage--;
                    if(currImage >= 0){
                        setCurrentImage();
                    }

                } else {
                    //Stay on the first question
                    currentQuizQuestion = 0;
                }
            }
        });


    }

    /**
     * Shows the interstitial if one is ready; in that case onAdClosed does the navigation.
     * Otherwise it opens HomeActivity directly.
     */
    private void home(){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent mintent = new Intent(this,HomeActivity.class);
            startActivity(mintent);
        }
    }

    /**
     * Starts an asynchronous load, so isLoaded stays false until it finishes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Setting the first image to be displayed in the page
     */
    private void setInitialImage(){
        // currImage is 0 when the activity is created, so this shows the first URL's image.
        setCurrentImage();
    }

    /**
     * Each call looks up the image view and starts a new ImageDownloader for imageUrls[currImage],
     * so currImage must be from 0 to 79 here.
     */
    private void setCurrentImage(){
        ImageView imageView = (ImageView) findViewById(R.id.imageDisplay);
        ImageDownloader imageDownLoader = new ImageDownloader(imageView);
        imageDownLoader.execute(imageUrls[currImage]);
    }


    /**
     * Returning true lets the inflated menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_quiz, menu);
        return true;
    }

    /**
     * The settings item is consumed with no action. Every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Build the internal representation of the Json Object
     * @param result - Result string that can be parsed to get the local representation
     * @return - Returns the local representation of the JSon Object
     */
    private List<QuizWrapper> returnParsedJsonObject(String result){

        // Returns null when the text is not a JSON object or has no "quiz_questions" array; an
        // empty reply from a failed download ends up here. Otherwise it returns one QuizWrapper
        // per entry that has all four fields. For example, three entries where the middle one
        // lacks correct_answer give a list of two.
        List<QuizWrapper> jsonObject = new ArrayList<QuizWrapper>();
        JSONArray jsonArray = null;

        try {
            JSONObject resultObject = new JSONObject(result);
            // Reached only after the text parsed as an object.
            System.out.println("Testing the water " + resultObject.toString());

            // optJSONArray gives null, not an exception, when the key is missing or not an array,
            // and the check below catches that.
            jsonArray = resultObject.optJSONArray("quiz_questions");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        //No question list could be read from the result
        if (jsonArray == null) {
            return null;
        }

        // Each entry is read on its own, so one bad entry does not stop the loop.
        for(int i=0; i < jsonArray.length(); i++){
            try {
                // getJSONObject, getInt and getString throw if a field is missing or of the wrong
                // type, and the entry is then skipped.
                JSONObject jsonChildNode = jsonArray.getJSONObject(i);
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
     * Fetches the quiz questions from the web service and displays the first one
     */
    private class AsyncJsonObject extends AsyncTask<String, Void, String> {

        /**
         * Shown in onPreExecute and dismissed in onPostExecute, so it covers the whole download.
         */
        private ProgressDialog progressDialog;

        /**
         * Posts with no body and returns the reply text, or "" when the request fails with one of
         * the caught exceptions.
         */
        @Override
        protected String doInBackground(String... params) {

            //Invoking the webservice
            HttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());
            //Setting the backend url and the http service in the location
            HttpPost httpPost = new HttpPost("http://quizserver.example/isro/isro2011.php");
            // Stays empty when the request fails, and returnParsedJsonObject then returns null.
            String jsonResult = "";

            try {
                HttpResponse response = httpClient.execute(httpPost);
                // Reads the whole reply body into one string.
                jsonResult = inputStreamToString(response.getEntity().getContent()).toString();
                System.out.println("Returned Json object " + jsonResult.toString());

            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Releases the client's connections after a success and after the caught failures
            // alike.
            httpClient.getConnectionManager().shutdown();
            return jsonResult;
        }

        /**
         * Method that is called before we execute the JSON Object
         */
        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the background work starts. The true argument makes
            // the dialog indeterminate.
            super.onPreExecute();
            progressDialog = ProgressDialog.show(Isro2011Activity.this, "ISRO SC/ME 2011",
                    "Please Wait....", true);

        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread, so it can update the views directly.
            super.onPostExecute(result);
            //result is the json object
            progressDialog.dismiss();

            System.out.println("Resulted Value: " + result);
            // A null result means no question list could be read, and the screen keeps its layout
            // defaults. An empty list, from an empty array or from malformed entries that are
            // skipped one by one, keeps them too.
            parsedObject = returnParsedJsonObject(result);
            // On a non-empty list the first question and its four options are shown.
            // currentQuizQuestion keeps its starting value 0, matching index 0 here.
            if (parsedObject != null && !parsedObject.isEmpty()) {
                quizCount = parsedObject.size();
                firstQuestion = parsedObject.get(0);
                quizQuestion.setText(firstQuestion.getQuestion());
                String[] possibleAnswers = firstQuestion.getAnswers().split(",");
                // Same four-part rule as in the Next handler.
                optionOne.setText(possibleAnswers[0]);
                optionTwo.setText(possibleAnswers[1]);
                optionThree.setText(possibleAnswers[2]);
                optionFour.setText(possibleAnswers[3]);
            }
        }

        /**
         * Reads the whole input stream into a string builder
         * @param is - input stream
         * @return - Returns the string builder built
         */
        private StringBuilder inputStreamToString(InputStream is) {

            //Creating an answer string builder and a buffered reader
            StringBuilder answer = new StringBuilder();
            // Uses the platform default charset to decode the bytes.
            BufferedReader br = new BufferedReader(new InputStreamReader(is));

            try {
                String rLine;
                while ((rLine = br.readLine()) != null) {
                    answer.append(rLine);
                }
                // Reached only when every line was read without an IOException.
                br.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

            // Whatever was read before an IOException is still returned.
            return answer;

        }

    }

    /**
     * Return the selected answer by a user
     * @param radioSelected - id of the checked radio button
     * @return - number of the selected option from 1 to 4, or 0 if none is selected
     */
    private int getSelectedAnswer(int radioSelected){
        // Maps radio0 to radio3 to 1 to 4. Any other id, including -1 for no selection, stays 0.
        int answerSelected = 0;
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
     * Clears each button and then the group, so getCheckedRadioButtonId reports no selection
     * afterwards.
     */
    private void uncheckedRadioButton(){
        optionOne.setChecked(false);
        optionTwo.setChecked(false);
        optionThree.setChecked(false);
        optionFour.setChecked(false);
        radioGroup.clearCheck();

    }

    /**
     * Makes the same choice as home(), in the public one-View-argument form that a layout's
     * android:onClick attribute can call.
     */
    public void home(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent mintent = new Intent(Isro2011Activity.this,HomeActivity.class);
            startActivity(mintent);
        }
    }

    /**
     * This class receives Bitmap from internet using async task
     */

    private class ImageDownloader extends AsyncTask<String, Void, Bitmap> {
        /**
         * The view that receives the decoded bitmap when the download finishes.
         */
        ImageView bmImage;

        /**
         * Each instance downloads one image into the view it was given.
         */
        public ImageDownloader(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        /**
         * Opens the URL, decodes the stream into a bitmap and returns it. Any exception is logged
         * and gives null, and decodeStream also gives null for data it cannot decode.
         */
        @Override
        protected Bitmap doInBackground(String... urls) {
            String url = urls[0];
            Bitmap bitmap = null;
            try {
                InputStream in = new URL(url).openStream();
                bitmap = BitmapFactory.decodeStream(in);
                // Not reached when decoding throws, and the exception is then only logged.
                in.close();
            } catch (Exception e) {
                Log.e("MyApp", String.valueOf(e.getMessage()));
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A null result clears the image view, so a failed download leaves the picture area
            // empty.
            bmImage.setImageBitmap(result);
        }
    }


}
