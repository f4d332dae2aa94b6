/*
 * Runs a multiple-choice quiz screen: on creation it posts to a fixed address in a background
 * task, parses the JSON reply into QuizWrapper items and shows the first question with up to four
 * radio-button options. A second kind of background task downloads a picture for the current step
 * from a fixed list of 80 image addresses. Next compares the checked option's number with the
 * question's correct-answer number and advances only on a match, while Previous steps back. The
 * question index and image index are separate counters that the two click handlers move together.
 * A banner ad and an interstitial ad are loaded, and the home() methods show the interstitial when
 * one is ready or else open HomeActivity.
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
 * Holds all quiz state in fields shared between the click handlers on the main thread and the two
 * AsyncTask subclasses, whose onPostExecute callbacks also run on the main thread.
 */
public class Isro2010Activity extends AppCompatActivity {

    private TextView quizQuestion;
    private RadioGroup radioGroup;
    private RadioButton optionOne, optionTwo, optionThree, optionFour;
    /**
     * Despite its name, this is the question now on screen. It stays null until the JSON load
     * yields at least one question, and the Next handler returns early while it is null.
     */
    private QuizWrapper firstQuestion;
    /**
     * quizCount is set once from the parsed list size. currentQuizQuestion is a zero-based index
     * into parsedObject that the click handlers keep inside 0..quizCount-1.
     */
    private int quizCount, currentQuizQuestion;
    /**
     * Null until AsyncJsonObject finishes. After that it is never null, because
     * returnParsedJsonObject returns an empty list rather than null.
     */
    private List<QuizWrapper> parsedObject;
    /**
     * Valid values are 0..79, matching the length of imageUrls. The Next handler wraps it back to
     * 0 when it reaches 80.
     */
    private int currImage = 0; // Specifies current image being viewed
    /**
     * Created in onCreate and reloaded every time the user closes it, so both home() methods can
     * check isLoaded() to decide between showing it and navigating straight away.
     */
    InterstitialAd mInterstitialAd;

    // Define array of imageUrl
    private String[] imageUrls = new String[]{
            "https://1.bp.blogspot.com/-agxBD4Xxhfw/WFQsOpoSXVI/AAAAAAAABOQ/aWrk-Fg5QKQ67mySAbxQGyG1zyVXvRQ4ACLcB/s1600/Isro2010Qus1.jpg",
            "https://1.bp.blogspot.com/-wH4qlbCBDW0/WFQsQX7VjmI/AAAAAAAABO4/2kUkZNdDt24bQORJH--285EVEjet1QArgCLcB/s1600/Isro2010Qus2.jpg",
            "https://2.bp.blogspot.com/-q12x4Y68ZPc/WFQsSe6Zs_I/AAAAAAAABPg/36BWHEDHVZ4UM6Qb2j22KO5zRPXgMkelQCLcB/s1600/Isro2010Qus3.jpg",
            "https://3.bp.blogspot.com/-yJ0bX1-jSH0/WFQsUuwgO0I/AAAAAAAABQQ/UXVBjUNZwFoVXrxwdWIDkf6veIapu9JHACLcB/s1600/Isro2010Qus4.jpg",
            "https://4.bp.blogspot.com/-gq0vsB89stk/WFQsW6nc2mI/AAAAAAAABQ8/UOehqy4TwIs28FizxAggYVXYt3W8sJcnwCLcB/s1600/Isro2010Qus5.jpg",
            "https://2.bp.blogspot.com/-FSmX-_dRFps/WFQsYyWxXSI/AAAAAAAABRo/LyZKVb2Tj2sMaYL2E0T78-rHhue-bhYBQCLcB/s1600/Isro2010Qus6.jpg",
            "https://3.bp.blogspot.com/-5CkHkvLmPBM/WFQsb9YcU1I/AAAAAAAABSU/JwJxipaKTQcz6mt6Cgo8WtSnorPfm2j4gCLcB/s1600/Isro2010Qus7.jpg",
            "https://1.bp.blogspot.com/-dlEa29rzIDI/WFQseJnne_I/AAAAAAAABTA/W3Br_1ONvyIS6CQG7hmJryULvBwKVppZQCLcB/s1600/Isro2010Qus8.jpg",
            "https://2.bp.blogspot.com/--k-KksCyeyE/WFQseb27keI/AAAAAAAABTE/IlQC_SBvf8EFrGHyWVhP4_eFG-gZkggEQCLcB/s1600/Isro2010Qus9.jpg",
            "https://3.bp.blogspot.com/-jg0oaP3rTEI/WFQsOo_gI3I/AAAAAAAABOU/Hwi1zqoX3c4--OEIEEXxDresamgKcNmaQCLcB/s1600/Isro2010Qus10.jpg",
            "https://4.bp.blogspot.com/--IKTwPmScnE/WFQsOhlvb0I/AAAAAAAABOM/JYZVDhdxbzwYYgatiEKzdneUjlvgdHysgCLcB/s1600/Isro2010Qus11.jpg",
            "https://3.bp.blogspot.com/-mdeXRfvnRvE/WFQsPFXnqZI/AAAAAAAABOY/OWXjFdpZGPQ8YCjbqm5dWPOQHdT1P5M6QCLcB/s1600/Isro2010Qus12.jpg",
            "https://2.bp.blogspot.com/-CCbXuDs9JfI/WFQsPcpHX1I/AAAAAAAABOc/MWbqeA3JQfQHeuVl_i2VxLm89EYuwCCggCLcB/s1600/Isro2010Qus13.jpg",
            "https://4.bp.blogspot.com/-JcePic__EPI/WFQsPTsrbqI/AAAAAAAABOg/-d6YF8YZIBcl429HSypSCwBewEtNInspgCLcB/s1600/Isro2010Qus14.jpg",
            "https://3.bp.blogspot.com/-Vp2A9AkBJQM/WFQsPhVEjJI/AAAAAAAABOk/GI5-a6jtfPMAEGBts42872sF5W0X_XLVwCLcB/s1600/Isro2010Qus15.jpg",
            "https://1.bp.blogspot.com/-BqU1WTs3kuc/WFQsPrGL55I/AAAAAAAABOo/4PC_72wGy6gRCaZpR0_Lje45GBiGrno9ACLcB/s1600/Isro2010Qus16.jpg",
            "https://3.bp.blogspot.com/-ffgu6WiRxz0/WFQsP-cw-WI/AAAAAAAABOs/JieM41zr7Sg0Ak69tEK8Ce56b6ZuVzgFQCLcB/s1600/Isro2010Qus17.jpg",
            "https://4.bp.blogspot.com/-bNB9ZclTixo/WFQsQG3Z-PI/AAAAAAAABO0/AK4CQlYga1MuiLV3hwFUewpQxXDnsZP3ACLcB/s1600/Isro2010Qus18.jpg",
            "https://2.bp.blogspot.com/-A0cJrrKcZhw/WFQsQRhG6_I/AAAAAAAABOw/oGhbVZ0tgfAUak8DnzhcyhmludiWJ5FQACLcB/s1600/Isro2010Qus19.jpg",
            "https://2.bp.blogspot.com/-zvvtgNSqf8Y/WFQsQ1NHeCI/AAAAAAAABO8/CNxDs0ZPsokHtaiesbRT6Mv1K3YRmQK1gCLcB/s1600/Isro2010Qus20.jpg",
            "https://2.bp.blogspot.com/-3WDb40qblTo/WFQsQ0lye-I/AAAAAAAABPA/N-WageB8n84bVV91snehpvKq5HCbeYV2QCLcB/s1600/Isro2010Qus21.jpg",
            "https://4.bp.blogspot.com/-Q8XBnVChuAk/WFQsQ2TqwqI/AAAAAAAABPE/cilEK-OqjakHGpplOOfc_kLdTcKMkpLLwCLcB/s1600/Isro2010Qus22.jpg",
            "https://2.bp.blogspot.com/-WxhxBN-v2OE/WFQsRSGtPjI/AAAAAAAABPQ/ByLL0xlOS5YNxY9lIC0O4YNbI-6fRGMJQCLcB/s1600/Isro2010Qus23.jpg",
            "https://4.bp.blogspot.com/-l_XsnbLFeH8/WFQsRZXklXI/AAAAAAAABPI/XYmDCGMU0NsytCDUHO3LCHtMkPTgvf62gCLcB/s1600/Isro2010Qus24.jpg",
            "https://1.bp.blogspot.com/-3LFTrKFywuI/WFQsRdADLPI/AAAAAAAABPM/R9uKL0JSHgsfbqSzf-Odh4B-HYc0WvZ5QCLcB/s1600/Isro2010Qus25.jpg",
            "https://1.bp.blogspot.com/-IFzf7zt3e9I/WFQsRzz5oFI/AAAAAAAABPY/U6fMbrc6zJo7YSkj41TNEjNHAELWWWQ1gCLcB/s1600/Isro2010Qus26.jpg",
            "https://2.bp.blogspot.com/-u-_yGfmO1QA/WFQsR13l4VI/AAAAAAAABPU/trPZQkmautIcExr4gNvcMv1cXblnABazwCLcB/s1600/Isro2010Qus27.jpg",
            "https://1.bp.blogspot.com/-SY49Q030lr0/WFQsSKIlkCI/AAAAAAAABPc/ZVnpfGkO68Mkb45HfqwFSGHmfnXMBKxTgCLcB/s1600/Isro2010Qus28.jpg",
            "https://3.bp.blogspot.com/-SYVzyQINEOY/WFQsSiOsI3I/AAAAAAAABPk/9LnvGpHYnvYoczJS45Q7NfVmB5xDEMpZQCLcB/s1600/Isro2010Qus29.jpg",
            "https://4.bp.blogspot.com/-b1tw193JtRE/WFQsSw2G5ZI/AAAAAAAABPo/WJKN3n1pIvs5g78kY2G6rbOeE6lwBgqSACLcB/s1600/Isro2010Qus30.jpg",
            "https://3.bp.blogspot.com/-H2jdjHh5iws/WFQsTBEBUMI/AAAAAAAABPw/GaSYhw0Qes0nQxq_wGtSbHpMemtP3zHfACLcB/s1600/Isro2010Qus31.jpg",
            "https://4.bp.blogspot.com/-XH3FpXqvPqo/WFQsTM9rL7I/AAAAAAAABPs/gt4FFOHumKcYIE8Wl8sLaFiJsWfcoFuJgCLcB/s1600/Isro2010Qus32.jpg",
            "https://1.bp.blogspot.com/-h6DnQ7gM2kY/WFQsTYnfU3I/AAAAAAAABP0/klOVf1x8n5k6rtLcKhH6NBI_Mw_0jIhNQCLcB/s1600/Isro2010Qus33.jpg",
            "https://2.bp.blogspot.com/-W307pmUPzM4/WFQsTmxYoJI/AAAAAAAABP4/nSIj7MRndZwqo3-jnGMkf--qkIbM_RHjwCLcB/s1600/Isro2010Qus34.jpg",
            "https://1.bp.blogspot.com/-w1Vi_z11M_I/WFQsTn0QtfI/AAAAAAAABP8/opO2T0BrCnQpMb_V_TPGBEvEJW-r-aYCgCLcB/s1600/Isro2010Qus35.jpg",
            "https://2.bp.blogspot.com/-bxoWUiDgL70/WFQsTytwqpI/AAAAAAAABQA/SYm28W9IX6oWmL4ANifcH21HyPNaHPd4wCLcB/s1600/Isro2010Qus36.jpg",
            "https://2.bp.blogspot.com/-ZqogLqLxqMM/WFQsUOA1QtI/AAAAAAAABQE/aDYJsUTiynUqpGGA3FSAnndC_SpQPmK1QCLcB/s1600/Isro2010Qus37.jpg",
            "https://2.bp.blogspot.com/-fjSWdmwgdDk/WFQsUDTT0uI/AAAAAAAABQI/IJzTQ7GYV24KAXM4i12UsS39bDlx5AxCwCLcB/s1600/Isro2010Qus38.jpg",
            "https://2.bp.blogspot.com/-jLZ-jNb8_sA/WFQsUfoJoNI/AAAAAAAABQM/-e5pdRxlv5IVMuFT7OLuKmTrQ7p765OKgCLcB/s1600/Isro2010Qus39.jpg",
            "https://3.bp.blogspot.com/-NJwOHXjTQRE/WFQsUgWD1CI/AAAAAAAABQU/ZguJLmVvofou-or917pn5RLiHE77o572QCLcB/s1600/Isro2010Qus40.jpg",
            "https://1.bp.blogspot.com/-XPDMN4titmo/WFQsUyxFQMI/AAAAAAAABQY/UMtpA4h_P8027dQhHio-HIYV2lc0Ip_CQCLcB/s1600/Isro2010Qus41.jpg",
            "https://1.bp.blogspot.com/-6sowqIHqAF4/WFQsVCyuyvI/AAAAAAAABQc/WVbe6To1pNkeV3TWC_SGrp65Xc3pygyEACLcB/s1600/Isro2010Qus42.jpg",
            "https://4.bp.blogspot.com/-qGDg3NzdNWo/WFQsVbxpRAI/AAAAAAAABQg/JhncIbvqIDQ6iKOcnpYMuSaR1ly5Pp_ewCLcB/s1600/Isro2010Qus43.jpg",
            "https://2.bp.blogspot.com/-Pv8CWNebT90/WFQsVkMF9qI/AAAAAAAABQk/CQapbxFJq0os7Eiq7tJRjyUZ49E8E3QUQCLcB/s1600/Isro2010Qus44.jpg",
            "https://4.bp.blogspot.com/-swNMSHi6_iM/WFQsVgZA4mI/AAAAAAAABQo/GlhCaIqwJ84RswzOxzupYXUxpoeX1wY4wCLcB/s1600/Isro2010Qus45.jpg",
            "https://2.bp.blogspot.com/-tSnxL7mQRz4/WFQsV_ABedI/AAAAAAAABQs/0kbebiGiq6IbITtM22JmJ2UVFHwLiM0dQCLcB/s1600/Isro2010Qus46.jpg",
            "https://2.bp.blogspot.com/-Uox0JGJqBic/WFQsWASOPPI/AAAAAAAABQw/TgJCSWJbgXgQ3b7215DR1KqRUp1Srqy1QCLcB/s1600/Isro2010Qus47.jpg",
            "https://3.bp.blogspot.com/-7Wcqsll3oBs/WFQsWbiTejI/AAAAAAAABQ0/mdU2HxmVNQ4AyGvNzNG8n03kcOoNiUMXgCLcB/s1600/Isro2010Qus48.jpg",
            "https://3.bp.blogspot.com/-x_JaVFBW-nY/WFQsWv-nOYI/AAAAAAAABQ4/qRIIqSlWZl0AETTf1dKag2TpwLG2gNz6wCLcB/s1600/Isro2010Qus49.jpg",
            "https://3.bp.blogspot.com/-eXRACPTE6XU/WFQsXDfV1_I/AAAAAAAABRA/diYYhSijUL4sXxHPukajCyuBcHKxAjD3QCLcB/s1600/Isro2010Qus50.jpg",
            "https://2.bp.blogspot.com/-NW03OFdj208/WFQsXK_Hf5I/AAAAAAAABRE/JYBzAFPwR3sLFx6jPwT3u7duLXjsc-KtwCLcB/s1600/Isro2010Qus51.jpg",
            "https://2.bp.blogspot.com/-mi3m2_p1Vhk/WFQsXbkWMGI/AAAAAAAABRI/MT9YhDxIFTckg0Maiu7y5YivkwOUvmUVgCLcB/s1600/Isro2010Qus52.jpg",
            "https://3.bp.blogspot.com/-S6YaAFAZGiY/WFQsXrjlcsI/AAAAAAAABRM/CueK9FonVKwLLBBWTa5qGcd_ZikEHMYCwCLcB/s1600/Isro2010Qus53.jpg",
            "https://1.bp.blogspot.com/-1GWrvktlvCk/WFQsXilO6KI/AAAAAAAABRQ/iHqO28eyvvs0J2csr6GV3xiPrpgAuvtSQCLcB/s1600/Isro2010Qus54.jpg",
            "https://3.bp.blogspot.com/-oyAG4wQcT3s/WFQsX8zbV2I/AAAAAAAABRU/W5ATKDO3QmcC4zB97aHDNFT-L6oU5o3wgCLcB/s1600/Isro2010Qus55.jpg",
            "https://2.bp.blogspot.com/-D3fJW7KK7yI/WFQsYOzXc1I/AAAAAAAABRc/SKdVlLoxLBsFEwCHvqxQ2YiA2z6GI7-CgCLcB/s1600/Isro2010Qus56.jpg",
            "https://1.bp.blogspot.com/-ty5aBeO-edM/WFQsYWD-1JI/AAAAAAAABRY/LvtPpHPcbE4E-34NXV_-yo5LAFfQ_ss6gCLcB/s1600/Isro2010Qus57.jpg",
            "https://1.bp.blogspot.com/-uQ0tlxGUde4/WFQsYX9ldEI/AAAAAAAABRg/DIH1XD67Ygw4mtdcmwYlLhldbLY3-BMUwCLcB/s1600/Isro2010Qus58.jpg",
            "https://1.bp.blogspot.com/-Y22KZqMhblU/WFQsY8q0a1I/AAAAAAAABRk/0xyRQWp-En0vJuKPkSwZzF75G1edrIiQACLcB/s1600/Isro2010Qus59.jpg",
            "https://3.bp.blogspot.com/-9Se4KkFg30c/WFQsY30t-TI/AAAAAAAABRs/vXd0uT1dbCo3Vhxch7-BkgtZhBKnX-6vACLcB/s1600/Isro2010Qus60.jpg",
            "https://4.bp.blogspot.com/-zi3eBifNvZM/WFQsZnTiKtI/AAAAAAAABRw/2Qz9IhRmEWo6lvpvdp8lJJq5qx-2errZQCLcB/s1600/Isro2010Qus61.jpg",
            "https://1.bp.blogspot.com/-Uz8GsBcKl_E/WFQsZuYqY4I/AAAAAAAABR0/Q-36adwtUNAAZNeHlZ2G9sNkV-Rwi1bbQCLcB/s1600/Isro2010Qus62.jpg",
            "https://3.bp.blogspot.com/-NMqGsWjCTlQ/WFQsZ5w_PQI/AAAAAAAABR4/IKwrPFnEEK8DKO7EJS8KEJWNOQdLRgGvgCLcB/s1600/Isro2010Qus63.jpg",
            "https://4.bp.blogspot.com/-qdtB3NpBDgE/WFQsaVGq6LI/AAAAAAAABR8/rs2r1s_Ctdg4JK3cB7oAI01_CGTOL8agACLcB/s1600/Isro2010Qus64.jpg",
            "https://3.bp.blogspot.com/-7OTwqZiaK_A/WFQsapZAnUI/AAAAAAAABSA/Jp2xu-4gNhMc6Li26d0LrkCV9F6twN89wCLcB/s1600/Isro2010Qus65.jpg",
            "https://3.bp.blogspot.com/-ZiqBCreHmS8/WFQsa3V_yqI/AAAAAAAABSE/TF0nQfPSV5k3-1L6RSob4NKHBrhCV1wbwCLcB/s1600/Isro2010Qus66.jpg",
            "https://1.bp.blogspot.com/-qOK8ijwPfKo/WFQsbEDv3fI/AAAAAAAABSI/j06fqH60Mz8KdCjEfrdKAnbsWr6f2jo2wCLcB/s1600/Isro2010Qus67.jpg",
            "https://1.bp.blogspot.com/--fMppW3vFAQ/WFQsbYRjmKI/AAAAAAAABSM/cmarFpEkmkIDR-23cZZSEwr4yd_sZToigCLcB/s1600/Isro2010Qus68.jpg",
            "https://2.bp.blogspot.com/-6_GRWr1p9b0/WFQsb5nNyqI/AAAAAAAABSQ/2oKQGTn7vBIPPjjod9_EybKO5p8CU9VQQCLcB/s1600/Isro2010Qus69.jpg",
            "https://4.bp.blogspot.com/-LgLAJszys1Y/WFQscA2Y6FI/AAAAAAAABSY/qYzeFy5vlXoho2OBl0ewIVpGPv_Sy4FogCLcB/s1600/Isro2010Qus70.jpg",
            "https://1.bp.blogspot.com/-0VDfmm94_tg/WFQscfVRP2I/AAAAAAAABSc/QlB_ArnlZZkT9POqi7_19SgyxoAdS5o8QCLcB/s1600/Isro2010Qus71.jpg",
            "https://2.bp.blogspot.com/-LINQIblulYA/WFQscufGgOI/AAAAAAAABSg/1dhciE06QygHAB5-0JqVdPkxZZWsXPXwgCLcB/s1600/Isro2010Qus72.jpg",
            "https://1.bp.blogspot.com/-o6IrrWqQdzw/WFQscrd0gHI/AAAAAAAABSk/HmULYCCxZDEZQ4aNkP5KX7N8yBuHnpYuwCLcB/s1600/Isro2010Qus73.jpg",
            "https://3.bp.blogspot.com/-XnB6R2KOzgE/WFQsdHpHToI/AAAAAAAABSo/OwLyFbk2-TgAwRn8tTWdOewl5I89O0F0gCLcB/s1600/Isro2010Qus74.jpg",
            "https://2.bp.blogspot.com/-q4KkRsMSbrw/WFQsdHaCG4I/AAAAAAAABSs/BCzeyjHG0P4--zzl_PV8p0UHQuA0XJj4ACLcB/s1600/Isro2010Qus75.jpg",
            "https://2.bp.blogspot.com/-x-qsNQrSYa8/WFQsdFddKeI/AAAAAAAABSw/z9y8e9PoomUr_ZFIGAXaUz9n71JHFxFdgCLcB/s1600/Isro2010Qus76.jpg",
            "https://1.bp.blogspot.com/-oMKdhlhQpDg/WFQsdhGBTJI/AAAAAAAABS0/9WfyXe7g75QEaXNvHEFeKZx8ovhpw7hVwCLcB/s1600/Isro2010Qus77.jpg",
            "https://2.bp.blogspot.com/-Qwxh3VXrG9U/WFQsdi5xVEI/AAAAAAAABS4/flCyzC5LvsEFmzJK8UiIwg1iC6zBoBYHwCLcB/s1600/Isro2010Qus78.jpg",
            "https://4.bp.blogspot.com/-UlmhWIVusNQ/WFQsd1N2IyI/AAAAAAAABS8/a0aZU8nLuDksfRVyZk9FITLdgQrSryFVwCLcB/s1600/Isro2010Qus79.jpg",
            "https://3.bp.blogspot.com/-kZ_HE3Ce95M/WFQseOcfHvI/AAAAAAAABTI/jr1K5SUR7gMJr5sSV3PGFSyCEtDzRPOOACLcB/s1600/Isro2010Qus80.jpg"
    };

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isro2011);
        // Starts the download of imageUrls[0], since currImage is already 0 from its field
        // initializer when onCreate runs.
        setInitialImage();
        // Keeps this screen in portrait whatever the device orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // Set up the Question and four answers
        quizQuestion = (TextView) findViewById(R.id.quiz_question);
        // adobanner
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        // The banner view comes from the layout and receives a plain request with no targeting
        // options.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // The interstitial must exist before its listener is set and before requestNewInterstitial
        // is called, because both use this field.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        // When the interstitial is dismissed, a replacement is requested and navigation continues
        // through home().
        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                requestNewInterstitial();
                // The replacement requested one line earlier is normally not loaded yet, so this
                // call usually takes the branch that starts HomeActivity.
                home();
            }
        });

        // Preloads the first interstitial so a later home tap can show it if loading has finished
        // by then.
        requestNewInterstitial();


        // The four buttons map to answer numbers 1 to 4 in getSelectedAnswer, in the order radio0
        // to radio3.
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        optionOne = (RadioButton) findViewById(R.id.radio0);
        optionTwo = (RadioButton) findViewById(R.id.radio1);
        optionThree = (RadioButton) findViewById(R.id.radio2);
        optionFour = (RadioButton) findViewById(R.id.radio3);

        // Its listener is attached at the end of onCreate, after the next button's listener.
        Button previousButton = (Button) findViewById(R.id.previousquiz);



        // Load the quiz questions
        AsyncJsonObject asyncObject = new AsyncJsonObject();
        // The argument is ignored, because doInBackground always posts to its own fixed address.
        // parsedObject stays null until onPostExecute runs on the main thread.
        asyncObject.execute("");


        Button nextButton = (Button) findViewById(R.id.nextquiz);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No questions were loaded
                if (firstQuestion == null) {
                    // Covers a tap before loading finishes and a load that produced no questions.
                    return;
                }
                // check the selected answer to correct answer, if correct move to next question
                int radioSelected = radioGroup.getCheckedRadioButtonId();
                // With nothing checked, the group reports -1 and this becomes 0. That never
                // matches a correct answer of 1 to 4, so it counts as wrong.
                int userSelection = getSelectedAnswer(radioSelected);
                // The correct answer is a 1-based option number taken from the JSON field
                // correct_answer.
                int correctAnswerForQuestion = firstQuestion.getCorrectAnswer();

                if (userSelection == correctAnswerForQuestion) {
                    Toast.makeText(Isro2010Activity.this, "You got the answer correct",
                            Toast.LENGTH_LONG).show();


                    // Move next quiz question
                    currentQuizQuestion++;
                    // The index has already moved past the answered question, so at the end it
                    // is put back on the last question; a later Previous click then steps back to
                    // the one before it.
                    if (currentQuizQuestion >= quizCount) {
                        // Example with 80 questions: answering index 79 raises it to 80, which
                        // fails the bounds check, so it is set back to 79.
                        Toast.makeText(Isro2010Activity.this,"End of the Quiz Questions",Toast.LENGTH_LONG).show();
                        currentQuizQuestion = quizCount - 1;
                    } else {
                        // Reads the new index, which the increment has already moved past the
                        // answered question.
                        firstQuestion = parsedObject.get(currentQuizQuestion);
                        quizQuestion.setText(firstQuestion.getQuestion());
                        // Options arrive as one comma-separated string, so an option that itself
                        // holds a comma is split into two. "2 N, 4 N, 6 N, 8 N" gives four parts,
                        // the last three keeping their leading space.
                        String[] possibleAnswers = firstQuestion.getAnswers().split(",");
                        //Unchecking checked radio button
                        uncheckedRadioButton();
                        // Runs after the buttons are cleared, so the new question starts with no
                        // selection carried over.
                        setAnswerOptions(possibleAnswers);

                        // Increase image index
                        currImage += 1;
                        // Last Image
                        if(currImage==80){
                            // Example: after the 80th image, 79 + 1 = 80, which resets the index
                            // to the first image.
                            currImage=0;
                        }

                        // Update next image
                        setCurrentImage();
                    }
                } else {
                    // The question, image and selection all stay as they are, so the user can pick
                    // again.
                    Toast.makeText(Isro2010Activity.this, "You chose the wrong answer",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        // Only the question index, option text and image are stepped back. Nothing is scored here.
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // move to previous question against the current question
                currentQuizQuestion--;
                // Any value of 0 or more is a valid earlier question. Tapping Previous on the
                // first question drops the index to -1, which the else branch restores to 0.
                if (currentQuizQuestion >= 0) {
                    // Clears the selection before new option text is shown, so the old check mark
                    // doesn't sit on a different answer.
                    uncheckedRadioButton();

                    firstQuestion = parsedObject.get(currentQuizQuestion);
                    quizQuestion.setText(firstQuestion.getQuestion());
                    String[] possibleAnswers = firstQuestion.getAnswers().split(",");

                    setAnswerOptions(possibleAnswers);

                    // The image index steps back in step with the question index.
                    currImage-=1;
                    // A new download starts only while the index is 0 or more, because imageUrls
                    // has no negative positions.
                    if(currImage>=0){
                        setCurrentImage();
                    }
                } else {
                    // Already at the first question
                    currentQuizQuestion = 0;
                }
            }
        });
    }
        /**
         * Called only from the interstitial's onAdClosed callback. It shows another interstitial
         * if one has already loaded, and otherwise opens HomeActivity.
         */
        private void home(){
            if(mInterstitialAd.isLoaded())
            {
                // Showing the ad defers navigation: closing it fires onAdClosed, which calls back
                // into this method.
                mInterstitialAd.show();
            }
            else
            {
                Intent mintent = new Intent(this,HomeActivity.class);
                startActivity(mintent);
            }
        }
    /**
     * Each call builds a fresh plain request and starts loading into the same InterstitialAd
     * instance.
     */
    private void requestNewInterstitial()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    private void setInitialImage() {
        // Set first image first
        setCurrentImage();
    }


    /**
     * A new ImageDownloader is made on every call because an AsyncTask instance can be executed
     * only once. If several downloads overlap, whichever finishes last sets the picture.
     */
    private void setCurrentImage() {
        ImageView imageView = (ImageView) findViewById(R.id.imageDisplay);

        // Set async task handler
        ImageDownloader imageDownLoader = new ImageDownloader(imageView);
        // currImage must be in 0..79 here. The callers keep it there by wrapping at 80 and
        // skipping negative values.
        imageDownLoader.execute(imageUrls[currImage]);
    }






    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_quiz, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here without any further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the quiz JSON off the main thread and fills the question views when it finishes. The
     * String parameters are never read.
     */
    private class AsyncJsonObject extends AsyncTask<String, Void, String> {

        /**
         * Shown in onPreExecute and dismissed in onPostExecute, so it covers the whole network
         * request.
         */
        private ProgressDialog progressDialog;

        @Override
        protected String doInBackground(String... params) {
            // Stays empty if the request fails. Parsing an empty string then throws a
            // JSONException inside returnParsedJsonObject, which yields an empty list.
            String jsonResult = "";

            // A new client is built for every load and shut down once the request is done.
            HttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());
            // The POST carries no body. The reply alone decides which questions appear.
            HttpPost httpPost = new HttpPost("http://quiz.example/isro/isro2010.php");
            try {
                HttpResponse response = httpClient.execute(httpPost);
                // The whole response body is read into one string before parsing.
                jsonResult = inputStreamToString(response.getEntity().getContent()).toString();
                System.out.println("Returned Json object " + jsonResult.toString());
            } catch (ClientProtocolException e) {
                // Protocol errors are only printed, and the method goes on to return whatever
                // jsonResult holds.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Runs after success and after either caught exception, releasing the client's
            // connections.
            httpClient.getConnectionManager().shutdown();
            return jsonResult;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Indeterminate and shown on the main thread before doInBackground starts.
            progressDialog = ProgressDialog.show(Isro2010Activity.this, "ISRO SC/ME 2010", "Please Wait....", true);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dismissed before parsing, so a failed load leaves no dialog on screen.
            progressDialog.dismiss();
            System.out.println("Resulted Value: " + result);
            parsedObject = returnParsedJsonObject(result);

            // When no questions were parsed, nothing is shown. firstQuestion stays null, so Next
            // does nothing, and quizCount stays 0.
            if (parsedObject == null || parsedObject.isEmpty()) {
            } else {
                // quizCount is set only here and bounds the Next handler's index check.
                quizCount = parsedObject.size();
                firstQuestion = parsedObject.get(0);
                quizQuestion.setText(firstQuestion.getQuestion());
                String[] possibleAnswers = firstQuestion.getAnswers().split(",");

                // The first question's options are set here, while currentQuizQuestion and
                // currImage both keep their starting value of 0.
                setAnswerOptions(possibleAnswers);
            }


        }

        /**
         * Joins lines with their line breaks dropped. Example: the lines {"a": and 1} become
         * {"a":1}, which is still valid JSON because breaks between tokens are only whitespace.
         */
        private StringBuilder inputStreamToString(InputStream is) {
            String rLine = "";
            StringBuilder answer = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));

            try {
                while ((rLine = br.readLine()) != null) {
                    answer.append(rLine);
                }
                // The reader is closed only when reading completes. On an IOException the text
                // read so far is still returned.
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return answer;
        }


    }

    /**
     * Never returns null. An unreadable reply, or one without a "quiz_questions" array, gives an
     * empty list.
     */
    private List<QuizWrapper> returnParsedJsonObject(String result) {

        List<QuizWrapper> jsonObject = new ArrayList<>();
        JSONObject resultObject = null;
        JSONArray jsonArray = null;
        try {
            resultObject = new JSONObject(result);
            System.out.println("Testing the water " + resultObject.toString());
            // optJSONArray returns null both when the key is missing and when its value is not an
            // array, so one null check covers both cases.
            jsonArray = resultObject.optJSONArray("quiz_questions");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // No questions could be read from the response
        if (jsonArray == null) {
            // Reached when the JSON object could not be built or had no usable array.
            return jsonObject;
        }

        // Each entry is parsed in its own try block, so one bad entry is skipped without stopping
        // the loop.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonChildNode;
                jsonChildNode = jsonArray.getJSONObject(i);
                // All four fields are required. If any is missing or of the wrong type, the whole
                // entry is dropped, so an array of 3 with one broken entry yields a list of 2 and
                // the later questions shift down one index.
                int id = jsonChildNode.getInt("id");
                String question = jsonChildNode.getString("question");
                String answerOptions = jsonChildNode.getString("possible_answers");
                int correctAnswer = jsonChildNode.getInt("correct_answer");

                // The id is stored but never read anywhere in this activity.
                QuizWrapper newItemObject = new QuizWrapper(id, question, answerOptions, correctAnswer);
                jsonObject.add(newItemObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /**
     * Maps the checked button id to an answer number: radio0 to radio3 give 1 to 4, and any other
     * id gives 0.
     */
    private int getSelectedAnswer(int radioSelected) {
        int answerSelected = 0;
        if (radioSelected == R.id.radio0) {
            answerSelected = 1;
        }
        if (radioSelected == R.id.radio1) {
            answerSelected = 2;
        }
        if (radioSelected == R.id.radio2) {
            answerSelected = 3;
        }
        if (radioSelected == R.id.radio3) {
            answerSelected = 4;
        }
        return answerSelected;
    }



    private void uncheckedRadioButton() {
        // Unchecking checked radio button
        optionOne.setChecked(false);
        optionTwo.setChecked(false);
        optionThree.setChecked(false);
        optionFour.setChecked(false);
        // Resetting the group as well as each button makes getCheckedRadioButtonId report -1
        // afterwards.
        radioGroup.clearCheck();
    }

    /**
     * Always fills exactly four buttons. Missing answers leave a button blank, and extra answers
     * are ignored, so ["A","B"] shows A, B, blank and blank.
     */
    private void setAnswerOptions(String[] possibleAnswers) {
        RadioButton[] options = {optionOne, optionTwo, optionThree, optionFour};
        for (int i = 0; i < options.length; i++) {
            options[i].setText(i < possibleAnswers.length ? possibleAnswers[i] : "");
        }
    }
    /**
     * Does the same as the private home(), but takes a View, which is the signature a layout's
     * android:onClick attribute needs.
     */
    public void home(View view) {
        if(mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
        else {

            Intent mintent = new Intent(this, HomeActivity.class);
            startActivity(mintent);
        }

    }
    /**
     * Downloads one bitmap off the main thread and puts it into the ImageView it was built with.
     */
    private class ImageDownloader extends AsyncTask<String, Void, Bitmap> {

        /**
         * Captured at construction, so the result goes to this view even if the activity's image
         * index has moved on since.
         */
        ImageView bmImage;

        public ImageDownloader(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            // Only the first URL is used, and setCurrentImage always passes exactly one.
            String url = urls[0];
            Bitmap bitmap = null;
            try {
                InputStream in = new URL(url).openStream();
                // decodeStream returns null when the bytes are not a decodable image.
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                // Any failure is logged and the method returns null. String.valueOf turns a null
                // message into the text "null".
                Log.e("MyApp", String.valueOf(e.getMessage()));
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A null result clears the picture instead of leaving the previous one on screen.
            bmImage.setImageBitmap(result);
        }
    }
}
