/*
 * Runs a four-option quiz screen: an AsyncJsonObject task posts to a quiz server, parses the JSON
 * reply into a list of QuizWrapper items and shows the first one in the question text and four
 * radio buttons. The next button checks the chosen option against the current item's correct
 * answer and only then moves the index forward; the previous button moves it back without
 * checking. Each move also shifts a separate image index and starts an ImageDownloader task that
 * puts the matching picture into the image view. Activity fields hold the shared state: the parsed
 * list, the index, the question on screen and the image index. Banner and interstitial ads load at
 * start, and home() shows the interstitial if it is ready or else opens HomeActivity.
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
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
 * Activity holding all quiz state in its fields; the two AsyncTask inner classes write back into
 * those fields and views from their onPostExecute callbacks, which run on the main thread.
 */
public class Isro2016part2Activity extends AppCompatActivity {
    private TextView quizQuestion;
    /**
     * Number of parsed questions; stays 0 until a download yields at least one question.
     */
    private int quizCount;
    /**
     * Index into parsedObject of the question on screen; starts at 0 and is kept between 0 and
     * quizCount - 1 by the two button handlers.
     */
    private int currentQuizQuestion;
    /**
     * The question currently on screen, not only the first one: the button handlers replace it
     * whenever the index moves, and the next handler reads its correct answer.
     */
    private QuizWrapper firstQuestion;
    /**
     * Stays null until the download finishes, and is also null when the reply has no
     * quiz_questions array.
     */
    private List<QuizWrapper> parsedObject;
    private RadioButton optionOne;
    private RadioButton optionTwo;
    private RadioButton optionThree;
    private RadioButton optionFour;
    private RadioGroup radioGroup;
    InterstitialAd mInterstitialAd;
    /**
     * Question pictures, indexed by currImage; the array has 59 entries, which matches the
     * wrap-around value used in the next handler.
     */
    private String[] imageUrls ={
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
     * Index into both image arrays; it moves in step with currentQuizQuestion on each next or
     * previous move that changes the question.
     */
    private int currImage = 0;

    /**
     * Same length as imageUrls (59 entries) so that the popup can index it with currImage without
     * going out of range.
     */
    private String[] imageUrl ={
    "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg",
            "https://4.bp.blogspot.com/-wArSpVSF0C0/WL16ondbXDI/AAAAAAAABts/OkJdCvf34fERyQQTxkCpCPNQDgBffs0JwCLcB/s1600/locked-content.jpg"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                // The layout must be set before setInitialImage, since setCurrentImage looks up
                // the image view by id and would get null otherwise.
                setContentView(R.layout.activity_isro2016part2);
        // Starts the download of the picture at index 0 before any question has arrived.
        setInitialImage();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        quizQuestion = (TextView) findViewById(R.id.quiz_question);

        // Initialize the Mobile Ads SDK.
            MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
            final AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);


            // The interstitial is created once and reused: each close triggers a fresh load
            // request so that a later home() call can show it again.
            mInterstitialAd = new InterstitialAd(this);

            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Loads the next ad first, then calls home(); home() shows an interstitial
                    // only if one is loaded and otherwise starts HomeActivity.
                    requestNewInterstitial();
                    home();
                }
            });
            requestNewInterstitial();


            radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
            optionOne = (RadioButton) findViewById(R.id.radio0);
            optionTwo = (RadioButton) findViewById(R.id.radio1);
            optionThree = (RadioButton) findViewById(R.id.radio2);
            optionFour = (RadioButton) findViewById(R.id.radio3);
            final Button previousButton = (Button) findViewById(R.id.previousquiz);
            // The question download starts here; its onPostExecute runs on the main thread after
            // onCreate returns, so every view field and both button listeners are already set by
            // then.
            AsyncJsonObject asyncObject = new AsyncJsonObject();
            // The argument is not read by doInBackground, which always posts to one fixed address.
            asyncObject.execute("");

            final Button nextButton = (Button) findViewById(R.id.nextquiz);
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int radioSelected = radioGroup.getCheckedRadioButtonId();
                    // Gives 1 to 4 for the chosen radio button and 0 when nothing is checked, so
                    // with no choice the answer only matches if the server's correct_answer is 0.
                    int userSelection = getSelectedAnswer(radioSelected);
                    // firstQuestion is first set in onPostExecute, not in onCreate. Until the
                    // download has finished with a question, the tap does nothing.
                    if (firstQuestion == null) {
                        return;
                    }
                    int correctAnswerForQuestion = firstQuestion.getCorrectAnswer();
                    // Example: with option three checked, userSelection is 3; if
                    // getCorrectAnswer() is 3 the quiz advances, otherwise only the wrong-answer
                    // toast shows and the index stays put.
                    if (userSelection == correctAnswerForQuestion) {
                        Toast.makeText(Isro2016part2Activity.this, "You got the answer correct", Toast.LENGTH_LONG).show();
                        // The question moves forward only on a correct answer. After the last
                        // question the index is put back on it and the last question stays on
                        // screen.
                        currentQuizQuestion++;
                        if( currentQuizQuestion >= quizCount){
                            Toast.makeText(Isro2016part2Activity.this, "End of the Quiz Questions", Toast.LENGTH_LONG).show();
                            // Example: with quizCount 3 and the index at 2, a correct answer makes
                            // it 3, which is not below 3, so it is set back to 2 and the screen
                            // keeps showing the last question.
                            currentQuizQuestion = quizCount - 1;
                        }else {
                            firstQuestion = parsedObject.get(currentQuizQuestion);
                            quizQuestion.setText(firstQuestion.getQuestion());

                            // The answers arrive as one comma-separated string; the code reads
                            // four parts, so each possible_answers value needs at least four of
                            // them or indexing the array throws.
                            String[] possibleAnswers = firstQuestion.getAnswers().split(",");
                            // Clears the previous choice before the new options appear, so a
                            // checked button is not carried over to the next question.
                            uncheckedRadioButton();
                            optionOne.setText(possibleAnswers[0]);
                            optionTwo.setText(possibleAnswers[1]);
                            optionThree.setText(possibleAnswers[2]);
                            optionFour.setText(possibleAnswers[3]);
                            currImage++;
                            // Wraps the image index to 0 once it passes the last of the 59
                            // pictures, so imageUrls[currImage] stays in range.
                            if( currImage == 59){
                                currImage = 0;
                            }
                            setCurrentImage();
                        }

                    } else {
                        Toast.makeText(Isro2016part2Activity.this, "You chose the wrong answer", Toast.LENGTH_LONG).show();
                    }
                }
            });


            previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The index is lowered first and then checked: at 0 it becomes -1, the else
                    // branch puts it back to 0 and the screen is left as it is.
                    currentQuizQuestion--;
                    if (currentQuizQuestion >= 0) {
                        uncheckedRadioButton();
                        // parsedObject is only read on this path when the index was at least 1
                        // beforehand, which only happens after a successful download and a correct
                        // answer.
                        firstQuestion = parsedObject.get(currentQuizQuestion);
                        quizQuestion.setText(firstQuestion.getQuestion());
                        String[] possibleAnswers = firstQuestion.getAnswers().split(",");
                        optionOne.setText(possibleAnswers[0]);
                        optionTwo.setText(possibleAnswers[1]);
                        optionThree.setText(possibleAnswers[2]);
                        optionFour.setText(possibleAnswers[3]);
                        currImage--;
                        // The image is only reloaded while the image index is still a valid array
                        // position, so a value below 0 leaves the current picture on screen.
                        if( currImage >= 0){
                            setCurrentImage();
                        }

                    } else {
                        currentQuizQuestion = 0;
                    }

                }
            });
    }

    /**
     * Shared by the ad-close listener; the public home(View) below has the same body.
     */
    private void home(){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }else{
            Intent mintent = new Intent(this,HomeActivity.class);
            startActivity(mintent);
        }
    }
    /**
     * Each call sends a new request for the interstitial; isLoaded() in home() reports whether the
     * latest one has finished.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    private void setInitialImage(){
        setCurrentImage();
    }

    /**
     * Looks up the image view each time and starts a new download task for the picture at
     * currImage; the bitmap is set when that task finishes.
     */
    private void setCurrentImage(){
        ImageView imageView = (ImageView)findViewById(R.id.imageDisplay);
        ImageDownloader imageDownLoader = new ImageDownloader(imageView);
        imageDownLoader.execute(imageUrls[currImage]);
    }

    /**
     * Has the public, single-View signature that an android:onClick layout attribute needs; it
     * shows a popup and loads into it the picture from imageUrl at the current image index.
     */
    public void popup (View v){
        PopupWindow popup = new PopupWindow(this);
        View layout = getLayoutInflater().inflate(R.layout.popup, null);

        popup.setContentView(layout);
        // Set content width and height
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // Closes the popup window when touch outside of it - when looses focus
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(v, Gravity.CENTER, 0, 0);
        popup.showAsDropDown(v);
        // The popup image view is found in the inflated layout, not the activity, because it
        // belongs to the popup's own view tree.
        ImageView iv = (ImageView)layout.findViewById(R.id.popup);
        ImageDownloader imageDownLoader = new ImageDownloader(iv);
        imageDownLoader.execute(imageUrl[currImage]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_quiz, menu);
        // Returning true makes the menu display.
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
            // Returning true marks the settings item as handled, so the call does not reach the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns the raw reply into QuizWrapper items; returns null when the text is not a JSON object
     * or lacks a quiz_questions array, for example when the download failed and the result is the
     * empty string.
     */
    private List<QuizWrapper> returnParsedJsonObject(String result){

        List<QuizWrapper> jsonObject = new ArrayList<QuizWrapper>();
        JSONObject resultObject = null;
        JSONArray jsonArray = null;
        try {
            resultObject = new JSONObject(result);
            System.out.println("Testing the water " + resultObject.toString());
            // optJSONArray gives null, without throwing, when the key is missing or its value is
            // not an array; the null check below handles both.
            jsonArray = resultObject.optJSONArray("quiz_questions");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // No usable response: callers treat null as "nothing loaded"
        if (jsonArray == null) {
            return null;
        }

        // Each element is parsed in its own try, so an element missing id, question,
        // possible_answers or correct_answer is skipped and the rest are still added; the list can
        // end up empty.
        for (int i=0; i < jsonArray.length(); i++) {
            try {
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
     * Maps the checked radio id to a 1-based option number; getCheckedRadioButtonId returns -1
     * when nothing is checked, which matches none of the ids and leaves 0.
     */
    private int getSelectedAnswer(int radioSelected){
        int answerSelected = 0;
        if (radioSelected == R.id.radio0){
            answerSelected =1;
        }
        if (radioSelected == R.id.radio1){
            answerSelected =2;
        }
        if (radioSelected == R.id.radio2){
            answerSelected =3;
        }
        if (radioSelected == R.id.radio3){
            answerSelected =4;
        }
        return answerSelected;
    }

    /**
     * Clears each button and then the group, so the group's own record of the checked id is reset
     * along with the buttons.
     */
    private void uncheckedRadioButton(){
        optionOne.setChecked(false);
        optionTwo.setChecked(false);
        optionThree.setChecked(false);
        optionFour.setChecked(false);
        radioGroup.clearCheck();

    }

    /**
     * Same logic as the private home(); this version takes a View so it can be a click handler.
     */
    public void home(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }else{
            Intent mintent = new Intent(this,HomeActivity.class);
            startActivity(mintent);
        }
    }

    /**
     * Downloads the quiz JSON off the main thread and fills the question views when done; the
     * progress dialog is shown before the request and dismissed after it.
     */
    private class AsyncJsonObject extends AsyncTask<String,Void,String>{

        /**
         * Created in onPreExecute and dismissed in onPostExecute, so both must run on the same
         * task instance.
         */
        private ProgressDialog progressDialog;

        @Override
        protected String doInBackground(String... params) {

            HttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());
            // The POST carries no body; the reply body is read as the JSON text.
            HttpPost httpPost = new HttpPost("http://quizserver.example/isro/isro2016part2.php");
            // Stays the empty string when the request or read fails, which returnParsedJsonObject
            // turns into null.
            String jsonResult = "";
            try {
                HttpResponse response = httpClient.execute(httpPost);
                jsonResult = inputStreamToString(response.getEntity().getContent()).toString();
                System.out.println("Returned Json object " +jsonResult.toString());
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Runs after both the success and the catch paths, releasing the client's connections
            // before the result is returned.
            httpClient.getConnectionManager().shutdown();
            return jsonResult;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The last argument makes the dialog indeterminate, a spinner with no progress value.
            progressDialog = ProgressDialog.show(Isro2016part2Activity.this, "ISRO SC/ME 2016", "Please Wait....", true);


        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            System.out.println("Resulted Value: " + result);
            // Replaces parsedObject on every completion; a null or empty list leaves the question
            // views, quizCount and firstQuestion untouched.
            parsedObject = returnParsedJsonObject(result);
            if(parsedObject!=null && !parsedObject.isEmpty()){
                // Setting quizCount here is what lets the next handler detect the end of the quiz.
                quizCount = parsedObject.size();
                firstQuestion = parsedObject.get(0);
                quizQuestion.setText(firstQuestion.getQuestion());
                String[] possibleAnswers = firstQuestion.getAnswers().split(",");
                optionOne.setText(possibleAnswers[0]);
                optionTwo.setText(possibleAnswers[1]);
                optionThree.setText(possibleAnswers[2]);
                optionFour.setText(possibleAnswers[3]);
            }
        }
        /**
         * Reads the stream line by line and joins the lines without their line breaks; JSON
         * survives this because line breaks outside strings are only whitespace, so {"a":1} split
         * over two lines still parses.
         */
        private StringBuilder inputStreamToString(InputStream is){
            String rLine;
            StringBuilder answer = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            try {
                while((rLine = br.readLine())!=null){
                    answer.append(rLine);
                }
                // Closing the reader also closes the response stream; on a read error the text
                // gathered so far is still returned.
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return answer;
        }
    }

    /**
     * Fetches one bitmap from a URL in the background and sets it on the ImageView given at
     * construction, so each image view needs its own task instance.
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
                // Opens a plain connection through java.net.URL; any exception on open, decode or
                // close is caught below.
                InputStream in = new java.net.URL(url).openStream();
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                // String.valueOf keeps the log call working when the exception has no message,
                // since it turns null into the text "null".
                Log.e("MyApp", String.valueOf(e.getMessage()));
            }
            // Null when the download failed or BitmapFactory could not decode the data.
            return bitmap;
        }

        protected void onPostExecute(Bitmap result) {
            // Runs on the main thread; a null result clears the image view instead of keeping the
            // old picture.
            bmImage.setImageBitmap(result);
        }
    }

}
