/*
 * Runs a quiz screen for one exam paper. It fetches the questions as JSON from a server in the
 * background, shows one question at a time with four radio options, and loads a matching question
 * image from a list of image addresses. The answer buttons and the image move together through two
 * indexes: currentQuizQuestion picks the question entry and currImage picks the image entry. A
 * popup shows the solution image at the current image index. Banner and interstitial ads are
 * loaded in onCreate. The interstitial's close callback, or its absence, sends the user on to
 * HomeActivity.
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
import android.view.ViewGroup;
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

public class Isro2016SolutionActivity extends AppCompatActivity {
    /**
     * Questions parsed from the server reply by onPostExecute. It stays null until the download
     * finishes, so both button handlers read it only after the background task has completed.
     */
    private List<QuizWrapper> parsedObject;
    /**
     * Number of parsed questions. It is set only when the parsed list is non-empty and otherwise
     * stays 0. The Next handler uses it as the upper bound for currentQuizQuestion.
     */
    private int quizCount;
    /**
     * Holds the question now on screen, not only the first one. It is null until questions load,
     * and the Next handler treats null as "nothing to grade".
     */
    private QuizWrapper firstQuestion;
    private TextView quizQuestion;
    private RadioGroup radioGroup;
    private RadioButton optionOne;
    private RadioButton optionTwo;
    private RadioButton optionThree;
    private RadioButton optionFour;
    /**
     * Zero-based index into parsedObject for the question on screen. Both button handlers pull it
     * back into 0..quizCount-1 after moving it, so parsedObject.get never sees an index outside
     * that range once questions exist.
     */
    private int currentQuizQuestion;
    /**
     * Question image addresses, read by setCurrentImage at index currImage. The Next handler wraps
     * currImage back to 0 when it reaches 59, so this array's positions are what currImage walks
     * through.
     */
    private String[] imageUrls = {"https://1.bp.blogspot.com/-n-Z49hYlcOQ/WB4vWUlDzWI/AAAAAAAAAwU/" +
            "FvzeABLFKjsoroqqOJtmpCl4yq1EP8g-gCLcB/s1600/Isro2016Qus1.jpg", "https://3.bp.blogspot.com/-bk87" +
            "EGy6oQI/WB4vZISjs_I/AAAAAAAAAw8/B0SVQiqNhJcO5voCCW1Bd8AgdEyZFufWwCLcB/s1600/Isro2016Qus2.jpg",
            "https://3.bp.blogspot.com/-2vR7XtGUVyE/WB4vb2lWHjI/AAAAAAAAAxk/Zh3R" +
                    "6LkuyO0njF0vWkouQDWKH5ZanR25wCLcB/s1600/Isro2016Qus3.jpg", "https://2" +
            ".bp.blogspot.com/-7KJUmEA5eG4/WB4ve_6woVI/AAAAAAAAAyU/Ac5x4JU_M98fzGeS0LorWw1g93l_" +
            "CCd_QCLcB/s1600/Isro2016Qus4.jpg", "https://1.bp.blogspot" +
            ".com/-WroDn6K66-M/WB4vhKWFH3I/AAAAAAAAAzA/" +
            "DS2Hx3f_LfA-V63vVJoobZImOPcC0Ty9wCLcB/s1600/Isro2016Qus5.jpg", "https://4.bp.blogspot" +
            ".com/-8V3vN5B_WDY/WB4vkTGqJyI/" +
            "AAAAAAAAAzo/yYttiMxOQiAMZ3nlL9Z9w9js3gg3ot_GwCLcB/s1600/Isro2016Qus6.jpg", "https://4.bp" +
            ".blogspot.com/-ylHg-1UBTqI/WB4vkvRrdBI/" +
            "AAAAAAAAAzw/pPHXiiA8JYUn_mBmQpL4AjmqhWRiD8" +
            "-KwCLcB/s1600/Isro2016Qus7.jpg", "https://1.bp.blogspot" +
            ".com/-o9jHLf-WOiE/WB4vlUQIPHI/" +
            "AAAAAAAAAz4/X4DAGlNlVrYobbW8zUjgRaSNGBTFzZTMwCLcB/s1600/Isro2016Qus8.jpg", "https://2" +
            ".bp.blogspot.com/-G3-ymbLu7V8/WB4vlOo1FfI/" +
            "AAAAAAAAAz0/cNR4frpSuKMLQ6__ahcc3ihsyC0IsfT_gCLcB/s1600/Isro2016Qus9.jpg", "https://1.bp" +
            ".blogspot.com/-HuGLKC4ijcI/WB4vWXCqTaI/" +
            "AAAAAAAAAwQ/A6mQY3f9Q7sZ5cQA7bgFncwFl5a7qx0JwCLcB/s1600/Isro2016Qus10.jpg", "https://2" +
            ".bp.blogspot.com/-nYk1RHbKIpY/WB4vWsgguwI/" +
            "AAAAAAAAAwY/Zbc5KVAT3kUeMV1NJSAed6WiCxLgvqYIwCLcB/s1600/Isro2016Qus11.jpg", "https://4" +
            ".bp.blogspot.com/-IgThcqmw9u0/WB4vXSgjGFI/" +
            "AAAAAAAAAwk/bAO5ZWhPsk4kumPMRy6ypDWLlgO2ZtchQCLcB/s1600/Isro2016Qus12.jpg", "https://3" +
            ".bp.blogspot.com/-KAFexA4mS9o/" +
            "WB4vXTzdwGI/AAAAAAAAAwg/KZ_PpbikEW8W9UjGJF2vca3Fn2waUjYXwCLcB/s1600/Isro2016Qus13.jpg",
            "https://4.bp.blogspot" +
                    ".com/-EZnBVilJ4pA/WB4vXaCIUhI/AAAAAAAAAwc/" +
                    "Era2BKgH5BwUCU0WAs0groIB4Wsh7YEvgCLcB/s1600/Isro2016Qus14.jpg", "https://1." +
            "bp.blogspot.com/-7YbQ1uriaR4/WB4vYBFKEPI/AAAAAAAAAws/_EoU05YrgBo_BtwqS5QDvdBF291ZW1mxQ" +
            "CLcB/s1600/Isro2016Qus15.jpg", "https://3.bp.blogspot.com/-VOXiiQ1tDbQ/WB4vYO79j9I/" +
            "AAAAAAAAAwo/plGUxmI4Loc09YAGBVrDrD6qPUsmtCDHQCLcB/s1600/Isro2016Qus16.jpg", "https://2." +
            "bp.blogspot.com/-2AmXvv2kJ_g/WB4vYT0ZFzI/AAAAAAAAAww/YjeeetQKBhk9PtPJ8MfqHIAPlYxGq0mdA" +
            "CLcB/s1600/Isro2016Qus17.jpg", "https://2.bp.blogspot" +
            ".com/-Dmpz_1O-A9c/WB4vYysghXI/AAAAAAAAAw4/" +
            "wb9aC4zdDHQUqXHo-0Tweh9X50lwfUUDwCLcB/s1600/Isro2016Qus18.jpg", "https://2.bp.blogspot" +
            ".com/-WUYOW7MjlmI/WB4vY-gffXI/AAAAAAAAAw0/" +
            "voll1xWqzBEaV4LrLolNwGdvpjL6wrObgCLcB/s1600/Isro2016Qus19.jpg", "https://3.bp.blogspot" +
            ".com/-XC17o3ixR20/WB4vZtMYNKI/AAAAAAAAAxA/" +
            "ZwwJPt6FUXggU47P_s57aQ5WPaCX_WXzwCLcB/s1600/Isro2016Qus20.jpg", "https://1.bp.blogspot" +
            ".com/-VlSyQ_RPUYo/WB4vZuDcjdI/AAAAAAAAAxE/" +
            "KnMRPYMg9EQOdFR0P2UZWDyHjY-NQSkWQCLcB/s1600/Isro2016Qus21.jpg", "https://1." +
            "bp.blogspot.com/-wb3GnzoK_ZM/WB4vZrPApHI/" +
            "AAAAAAAAAxI/zImxogjuAPEHyRObkiDVP8twhU3IkxO1gCLcB/s1600/Isro2016Qus22.jpg", "https://1." +
            "bp.blogspot.com/-tfk5hrLSyL4/WB4vaQSxR2I/AAAAAAAAAxQ/" +
            "spi80B2XY0kGLS7hpIjeqPEHlZf3NjC-wCLcB/s1600/Isro2016Qus23.jpg", "https://2.bp.blogspot" +
            ".com/-OQ9CEVFjZuc/WB4vaQubiRI/" +
            "AAAAAAAAAxM/3I1Cgnoy4iQyxCJ0NHgG1pv5ZnZD2rLiACLcB/s1600/Isro2016Qus24.jpg", "https://4." +
            "bp.blogspot.com/-wlx8Y0zeE4w/WB4vaQxVKjI/AAAAAAAAAxU/" +
            "6BuXEy36BNw9Le4co0vUeyf2xMMK_yCVQCLcB/s1600/Isro2016Qus25.jpg", "https://3.bp.blogspot" +
            ".com/-Zvgse8oyh6I/WB4vbABqW-I/AAAAAAAAAxY/" +
            "a9nGNUs7a6oIj39j1cgkiEPi3KPDf98qACLcB/s1600/Isro2016Qus26.jpg", "https://4.bp.blogspot" +
            ".com/-5Jv9gYcje_U/WB4vbB_JYcI/AAAAAAAAAxc/" +
            "wbO7qRIAVTQuadWeYVSoi_TD9wLbv4WfwCLcB/s1600/Isro2016Qus27.jpg", "https://3.bp.blogspot" +
            ".com/-V5YLApL4Zww/WB4vbJ_FW3I/AAAAAAAAAxg/" +
            "XUijFJQ-PrwjMoDgVzCaYbsPy0Y_dKwywCLcB/s1600/Isro2016Qus28.jpg", "https://1.bp.blogspot" +
            ".com/-EjFZD06iOWI/WB4vbx0ZiGI/AAAAAAAAAxo/" +
            "hxMvuF49S_o2pOMPbWYWNnZSV2IoV7tKwCLcB/s1600/Isro2016Qus29.jpg", "https://4.bp.blogspot" +
            ".com/-P0onZYjVIPQ/WB4vcG_2ZjI/AAAAAAAAAxs/EzMTNUt8GWs7VgOj5Y-ir279eVuLXaQbwCLcB" +
            "/s1600/Isro2016Qus30.jpg", "https://2.bp.blogspot" +
            ".com/-04A3F_yuF80/WB4vcoCIyzI/AAAAAAAAAx0/" +
            "9KDz6O8O7sEkGOo4Ll4oXRXaiXXLD-NogCLcB/s1600/Isro2016Qus31.jpg", "https://1.bp.blogspot" +
            ".com/-72uymNiax_s/WB4vcqtm2II/" +
            "AAAAAAAAAxw/JAO7HCm2EPknqRv90PKr1yhZw1b-iXdEACLcB/s1600/Isro2016Qus32.jpg", "https://4.bp" +
            ".blogspot.com/-jRyg39d27vI/WB4vdMayNUI/" +
            "AAAAAAAAAx4/v0mfKKec0A8DduINQkLMKtRlZGPrXXQjwCLcB/s1600/Isro2016Qus33.jpg", "https://2." +
            "bp.blogspot.com/-OIKZMsk80Zw/WB4vdaJaYpI/" +
            "AAAAAAAAAx8/QC_5PueoqR0-2QdoeJpMpv1dO-xczhkegCLcB/s1600/Isro2016Qus34.jpg", "https://2." +
            "bp.blogspot.com/-yyp-FMNeeJw/WB4vdq4Q9RI/" +
            "AAAAAAAAAyA/2_WSRxwKWR40srWu32SG8wIBKzIuuXJHgCLcB/s1600/Isro2016Qus35.jpg", "https://4." +
            "bp.blogspot.com/-pzy3CPXPhMo/WB4vd8vu39I/" +
            "AAAAAAAAAyE/jaz3B1dnyyU7tNWTYMxwbi-nkJ2PVujjwCLcB/s1600/Isro2016Qus36.jpg", "https://2." +
            "bp.blogspot.com/-JLZQbiqntoU/WB4veGz3KPI/" +
            "AAAAAAAAAyI/4A2ehvcUcpgTXkvHlPQ6j6-3UQNEvlRLwCLcB/s1600/Isro2016Qus37.jpg", "https://1." +
            "bp.blogspot.com/-bzWoGCPvmV4/WB4veaFyfPI/" +
            "AAAAAAAAAyM/hTf5kNNV5ZYQCsjEkQ8GH0u6nhI8ixjfACLcB/s1600/Isro2016Qus38.jpg", "https://2." +
            "bp.blogspot.com/-iSImHzyaLp4/WB4veUD_RDI/" +
            "AAAAAAAAAyQ/vMew2Wzvx0Ylsz5MPF591WC81UzwuToaQCLcB/s1600/Isro2016Qus39.jpg", "https://3." +
            "bp.blogspot.com/-FnXlRRSojhQ/WB4ve4NtDdI/" +
            "AAAAAAAAAyY/r5d8DIyaAiA2VkZZBOk72QZY1lIGiE-FACLcB/s1600/Isro2016Qus40.jpg", "https://4" +
            ".bp.blogspot.com/-tFJAGgqDovY/WB4vfL8jerI/" +
            "AAAAAAAAAyc/cNbeq00xwn8K-oX7HtpieIRgwBHSlx4FgCLcB/s1600/Isro2016Qus41.jpg", "https://2" +
            ".bp.blogspot.com/-nishugwjfK0/WB4vfa6AlSI/" +
            "AAAAAAAAAyg/NtBurlp4GsI5_O0gDAcuCPyMbx01op6wQCLcB/s1600/Isro2016Qus42.jpg", "https://4" +
            ".bp.blogspot.com/-6Hl-fNDu3dQ/WB4vfub2pFI/" +
            "AAAAAAAAAyk/e_0IhuAnOJAro_dnp7OvnauJLTsH4HZ6gCLcB/s1600/Isro2016Qus43.jpg", "https://2" +
            ".bp.blogspot.com/-2w6LSOoqpV0/WB4vfz87xQI/" +
            "AAAAAAAAAyo/MvhctqRTo6gGNeJ-WDRIHHoPenPaXjLLACLcB/s1600/Isro2016Qus44.jpg", "https://4" +
            ".bp.blogspot.com/-W5TuBXPsAxU/WB4vgTJYTsI/" +
            "AAAAAAAAAys/3DF6QDgt6-4vSdXEAMpHzT8j8exmlTxpQCLcB/s1600/Isro2016Qus45.jpg", "https://2" +
            ".bp.blogspot.com/-B6j9GKZEQaw/WB4vgpxomWI/" +
            "AAAAAAAAAy0/S3WLepRRz0k_PnNs6_gX--z7SMoTXuR0ACLcB/s1600/Isro2016Qus46.jpg", "https://4" +
            ".bp.blogspot.com/-1aEFOWDcWB0/WB4vgaYtJVI/" +
            "AAAAAAAAAyw/hOnXACA_83wu8ubm-zILYpTDtox_BLSWACLcB/s1600/Isro2016Qus47.jpg", "https://2" +
            ".bp.blogspot.com/-EzpS9sp0eq4/WB4vg_2ug7I/" +
            "AAAAAAAAAy4/ucbhaMA_XDsc8obLVlLy9rvLuKvxX8sfQCLcB/s1600/Isro2016Qus48.jpg", "https://4." +
            "bp.blogspot.com/--Wr2U3U9PSY/WB4vhAwM5RI/" +
            "AAAAAAAAAy8/cVahximOoDUJbFHuTqqQTO812mB7iThjQCLcB/s1600/Isro2016Qus49.jpg", "https://3." +
            "bp.blogspot.com/-QnOKFo5pWgs/WB4viFBHyCI/" +
            "AAAAAAAAAzI/qcTLI9KXXv4lrvdL6QjAYPvAxAZj3TBYwCLcB/s1600/Isro2016Qus50.jpg", "https://2." +
            "bp.blogspot.com/-U9dK1-wKXPg/WB4viHtvOXI/AAAAAAAAAzE/" +
            "3ePhbBpnPL09yyHXofOPDfEAtAGKk01kQCLcB/s1600/Isro2016Qus51.jpg", "https://3." +
            "bp.blogspot.com/-fa314caHr-I/WB4viUCCulI/" +
            "AAAAAAAAAzM/nLyrFYneshwchmAf0u7C44d4mkgz5unCgCLcB/s1600/Isro2016Qus52.jpg", "https://3" +
            ".bp.blogspot.com/-zycyAJEG7so/WB4viyAUAoI/" +
            "AAAAAAAAAzQ/bIFZFYHoBgs4FA0Ua6eEMX9C5rUzmxf5gCLcB/s1600/Isro2016Qus53.jpg", "https://3" +
            ".bp.blogspot.com/-ALlKpa7gOts/WB4vixlVY8I/" +
            "AAAAAAAAAzU/R1tkho5rl0od83hH8g7crQlTQFa_lQVhQCLcB/s1600/Isro2016Qus54.jpg", "https://1." +
            "bp.blogspot.com/-vEYG2YI_F68/WB4vjdx6pNI/" +
            "AAAAAAAAAzY/uD24MwEXMZs1BDirJXawBkOUu_JOkM_1ACLcB/s1600/Isro2016Qus55.jpg", "https://1." +
            "bp.blogspot.com/-hA324u2_HDA/WB4vjtADjAI/AAAAAAAAAzc/" +
            "hfd4OVGFQcouhY38nfeJcm2LZd_0f6saACLcB/s1600/Isro2016Qus56.jpg", "https://2.bp.blogspot" +
            ".com/-UmODYEtwKDQ/WB4vjtI1f3I/AAAAAAAAAzg/" +
            "whG2vJP27PoJ4GNP5k7s_GvKB5FYsADRgCLcB/s1600/Isro2016Qus57.jpg", "https://4." +
            "bp.blogspot.com/-SVtDXpVEA1o/WB4vkMf1ueI/" +
            "AAAAAAAAAzk/h-RREP-cTL8zsjrgiwngkKdMfqCLl0ZVACLcB/s1600/Isro2016Qus58.jpg", "https://2" +
            ".bp.blogspot.com/-7VADOgw_DGE/WB4vkqJox0I/" +
            "AAAAAAAAAzs/uHIGq3CI68001ZQG-1f5agTHutlpMGwagCLcB/s1600/Isro2016Qus59.jpg"};
    /**
     * Solution image addresses, read by popup at the same index currImage, so position i here is
     * shown alongside question image i from imageUrls. Several positions share one identical
     * address.
     */
    private String[] imageUrl = {"https://1.bp.blogspot.com/-5Oaik5HjiTw/WKAboDArmvI/AAAAAAAABp8/" +
            "nvMjdczCgBgF6YCA3_7SJXXLueMyVlEcgCLcB/s1600/Isro2016Solution1.jpg", "https://2.bp.blogspot" +
            ".com/-CkMMhoakhcw/WKBAmXvLpuI/" +
            "AAAAAAAABrg/hBk-7At19ccVFwORf3odxxH4WJfAK90kACLcB/s1600/Isro2016Solution2.jpg",
            "https://1.bp" +
                    ".blogspot.com/-5ebwWABnZLk/WKA-01gZh4I/AAAAAAAABrI/MdkkVkIU3GsGBVHWtZFLem8EIQIzU6" +
                    "-NgCLcB/s1600/Isro2016Solution3.jpg", "https://3.bp.blogspot" +
            ".com/-RMNcQLywvS0/WBW3lD1wfnI/AAAAAAAAAus/" +
            "LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow.jpg", "https://3." +
            "bp.blogspot.com/-RMNcQLywvS0/WBW3lD1wfnI/" +
            "AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow.jpg",
            "https://3.bp.blogspot" +
                    ".com/-4qjx23_ZhH0/WKA-1DPi9WI/AAAAAAAABrQ/fL1e0eWEGDkCVluj-MaDfotauqjP1VGswCLcB" +
                    "/s1600/Isro2016Solution6.jpg", "https://3.bp.blogspot.com/-RMNcQLywvS0/WBW3lD1wfnI/" +
            "AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow.jpg",
            "https://3.bp.blogspot.com/-RMNcQLywvS0/WBW3lD1wfnI/" +
                    "AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow.jpg",
            "https://1.bp.blogspot" +
                    ".com/-88U1p6nJkMI/WKA-1MOrNnI/AAAAAAAABrM/8vmgPjaHOAY_gjO6Ka419rPej1ArOpQOACLcB" +
                    "/s1600/Isro2016Solution9.jpg", "https://4.bp.blogspot" +
            ".com/-Xr2I7wB5tRg/WKA-w2d9JUI/AAAAAAAABqM/" +
            "ZtwTOjXypq4QDpvkIVcCn8YWQQBNZFM5gCLcB/s1600/Isro2016Solution10.jpg", "https://4.bp" +
            ".blogspot.com/-Vsy6GqhgxD8/WKA-w0UJ54I/" +
            "AAAAAAAABqQ/ZO6oaoFVCRc8hcY65EaGkkjqoKUL3" +
            "M4zgCLcB/s1600/Isro2016Solution11.jpg", "https://3.bp" +
            ".blogspot.com/-RMNcQLywvS0/WBW3lD1wfnI/" +
            "AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow.jpg",
            "https://3" +
                    ".bp.blogspot.com/-xr2WIzP2kfI/WKA-w9L-V6I/AAAAAAAABqU/lGXD7bLAL_sFnKX7YgwXGSVMbqS" +
                    "jIR6HQCLcB/s1600/Isro2016Solution13.jpg", "https://4.bp.blogspot" +
            ".com/-V49_tlYutfg/WKA-xaMpn4I/" +
            "AAAAAAAABqY/yE0nLvDS5hEjY_JhZYRT2WW8buP2NIdngCLcB/s1600/Isro2016Solution14.jpg",
            "https://2" +
                    ".bp.blogspot.com/-mh7Nm7L42rg/WKA-xo8ABtI/AAAAAAAABqc/sg2RHZBwVzIzYv4w-RTy_QBQw" +
                    "oDx9UoAgCLcB/s1600/Isro2016Solution15.jpg", "https://1.bp.blogspot" +
            ".com/-F5WjXnajQwo/WKA-xwE-WDI/" +
            "AAAAAAAABqg/QOEYK5zikSMy4hCxf7sCXk8EF7LzPKOrgCLcB/s1600/Isro2016Solution16.jpg",
            "https://4.bp" +
                    ".blogspot.com/-hMA9YAAIwro/WKA-yD4r0kI/" +
                    "AAAAAAAABqk/Gp0vuDzvlhcdld1DuQhWvI9ZuvZo5dKnACLcB/s1600/Isro2016Solution17.jpg",
            "https://1.bp" +
                    ".blogspot.com/-gy9znbTCaPg/WKA-yByBR1I/AAAAAAAABqs/" +
                    "yHTUbNtZmjgZROUwpFMRp5mpCUD2nuXXQCLcB/s1600/Isro2016Solution18.jpg", "https://2" +
            ".bp.blogspot.com/-mB4c7fbbRKY/WKA-yVHfSaI/" +
            "AAAAAAAABqo/ZqdVi5ygLDgqkgd9bKqSj2JTuqwGdyxXwCLcB/s1600/Isro2016Solution19.jpg",
            "https://3" +
                    ".bp.blogspot.com/-ORk3FdkPa3A/WKA-zfqfHRI/AAAAAAAABq0/UCPiDPIUqEs20F" +
                    "-Hb51-3sEZEWIODq99ACLcB/s1600/Isro2016Solution20.jpg", "https://4" +
            ".bp.blogspot.com/-rl01OqFhFPU/WKA-zaTXpqI/" +
            "AAAAAAAABq4/yLVmt24P8VIuEh963KCtg6g3A22HE20NgCLcB/s1600/Isro2016Solution21.jpg",
            "https://3.bp" +
                    ".blogspot.com/-RMNcQLywvS0/WBW3lD1wfnI/AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkY" +
                    "nQCLcB/s1600/pagenotavailablenewlow.jpg", "https://4.bp.blogspot" +
            ".com/-zbuwAZ5xOSg/WKA-z3TKsOI/" +
            "AAAAAAAABq8/CBPx49RNluwRIXQdhlZegDZyx_s7_L86wCLcB/s1600/Isro2016Solution23.jpg",
            "https://4" +
                    ".bp.blogspot.com/-JStkxBImDwc/WKA-0fGEh8I/AAAAAAAABrA/LVTKGX6f9jUCT9gUl" +
                    "-uT3OntQZpRyTtowCLcB/s1600/Isro2016Solution24.jpg", "https://2.bp.blogspot" +
            ".com/-INPMKkznWyI/WKA-0dAYZZI/" +
            "AAAAAAAABrE/LIQiiDTH6HQPBOIu_qCebiCd" +
            "6jNMFRXLACLcB/s1600/Isro2016Solution25.jpg", "https://3.bp.blogspot" +
            ".com/-RMNcQLywvS0/WBW3lD1wfnI/" +
            "AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow.jpg",
            "https://1.bp" +
                    ".blogspot.com/--r-8iFoYV0w/WLc4R-QFbqI/" +
                    "AAAAAAAABsE/siIsfzLnGDA7x2Oo4pB7pANLJ8W9lwAdgCLcB/s1600/isro2016solution10" +
                    ".jpg", "https://4.bp.blogspot" +
            ".com/-IyZn51uSbFU/WLc4R6qKbtI/" +
            "AAAAAAAABsI/lwVQ4Dtb0-Q-0H3KXrAwtslqB2l09CtXQCLcB/s1600/isro2016solution13" +
            ".jpg", "https://3.bp.blogspot" +
            ".com/-RMNcQLywvS0/WBW3lD1wfnI/" +
            "AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow" +
            ".jpg", "https://3.bp.blogspot" +
            ".com/-RMNcQLywvS0/WBW3lD1wfnI/" +
            "AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow" +
            ".jpg", "https://2.bp.blogspot" +
            ".com/-9MurLHtnPvk/WLc4St5fO0I/" +
            "AAAAAAAABsU/ttcOelaVDPE0pPsa2MCZIISV36SqCMdYACLcB/s1600/isro2016solution16" +
            ".jpg", "https://1.bp.blogspot" +
            ".com/-WhsdsfquPMw/WLc4SZ-1AgI/" +
            "AAAAAAAABsQ/dmBftHA_IOouPN871jH7uBi3s29P9onzQCLcB/s1600/isro2016solution22" +
            ".jpg", "https://2.bp.blogspot" +
            ".com/-63gHH1j6-Mw/WLc4S3TsfdI/" +
            "AAAAAAAABsc/s0Clen3jTg0UK5oVfcch6_eGMNn8nX9DQCLcB/s1600/isro2016solution23" +
            ".jpg", "https://1.bp.blogspot" +
            ".com/-QKRc_woGYzE/WLc4TCqWNUI/" +
            "AAAAAAAABsg/iTOvlKLYPPUhCF_SgGDu5MuaaWyto9XDQCLcB/s1600/isro2016solution24" +
            ".jpg", "https://3.bp.blogspot" +
            ".com/-RMNcQLywvS0/WBW3lD1wfnI/" +
            "AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow" +
            ".jpg", "https://4.bp.blogspot" +
            ".com/-N5_NkgQnKyk/WLc4TGPmaKI/" +
            "AAAAAAAABsk/xGNw8ENVHg4XhsmDHH8hVbjJGyP2P-fvACLcB/s1600/isro2016solution27" +
            ".jpg", "https://3.bp.blogspot" +
            ".com/-RMNcQLywvS0/WBW3lD1wfnI/" +
            "AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow" +
            ".jpg", "https://4.bp.blogspot" +
            ".com/-2BaDpghb4h0/WLc4Tb5efBI/" +
            "AAAAAAAABso/WBQWSgKtSqMTZRNPT-ADlXmJH6AT8qOdwCLcB/s1600/isro2016solution29" +
            ".jpg", "https://3.bp.blogspot" +
            ".com/-RMNcQLywvS0/WBW3lD1wfnI/" +
            "AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow" +
            ".jpg", "https://3.bp.blogspot" +
            ".com/-RMNcQLywvS0/WBW3lD1wfnI/" +
            "AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow" +
            ".jpg", "https://3.bp.blogspot" +
            ".com/-RMNcQLywvS0/WBW3lD1wfnI/" +
            "AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow" +
            ".jpg", "https://3.bp.blogspot" +
            ".com/-RMNcQLywvS0/WBW3lD1wfnI/" +
            "AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow" +
            ".jpg", "https://4.bp.blogspot" +
            ".com/-WOFpwio9qHs/WLc4Svo1M6I/" +
            "AAAAAAAABsY/W1wtotSV3WULxH_CpczLU4BsSLjvFrSfQCLcB/s1600/isro2016solution21" +
            ".jpg", "https://3.bp.blogspot" +
            ".com/-RMNcQLywvS0/WBW3lD1wfnI/" +
            "AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow" +
            ".jpg", "https://3.bp.blogspot" +
            ".com/-RMNcQLywvS0/WBW3lD1wfnI/" +
            "AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow" +
            ".jpg", "https://3.bp.blogspot" +
            ".com/-RMNcQLywvS0/WBW3lD1wfnI/" +
            "AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow" +
            ".jpg", "https://3.bp.blogspot" +
            ".com/-RMNcQLywvS0/WBW3lD1wfnI/" +
            "AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow" +
            ".jpg", "https://3.bp.blogspot" +
            ".com/-RMNcQLywvS0/WBW3lD1wfnI/" +
            "AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow" +
            ".jpg", "https://2.bp.blogspot" +
            ".com/-q_IHHz1_tJM/WLc4ToacEBI/" +
            "AAAAAAAABsw/KMMvwwA4ecE_11RJWMJ7jkHKwFvbsqkgQCLcB/s1600/isro2016solution62" +
            ".jpg", "https://1.bp.blogspot" +
            ".com/-J9M4y4zSlgg/WLc4TunyEnI/" +
            "AAAAAAAABss/kAzN4I3gMD00OpeIaYi_18e7nrlWYI3YACLcB/s1600/isro2016solution61" +
            ".jpg", "https://4.bp.blogspot" +
            ".com/-JEomjauBad4/WLc4TyXRqGI/" +
            "AAAAAAAABs0/k0QJrbAaaskydVdULAJg3p6bE-vtfI6zgCLcB/s1600/isro2016solution63" +
            ".jpg", "https://2.bp.blogspot" +
            ".com/-thaOu3oCxgk/WLc4UXJAMYI/" +
            "AAAAAAAABs4/uB6V4aUAotIulq-eUzmQHtMYTM8sZhjNQCLcB/s1600/isro2016solution64" +
            ".jpg", "https://1.bp.blogspot" +
            ".com/-v57pKsm7yVE/WLc4UeBItkI/" +
            "AAAAAAAABs8/cj0kcMtlMmI8DjDRz2bgzHF5EurrgoBbgCLcB/s1600/isro2016solution65" +
            ".jpg", "https://3.bp.blogspot" +
            ".com/-n_1X0SOiT6A/WLc4UvpAHKI/" +
            "AAAAAAAABtA/9ZbLnd3tEsMmYcJDdHEYF3jAvdAN1FZqwCLcB/s1600/isro2016solution66" +
            ".jpg", "https://3.bp.blogspot" +
            ".com/-RMNcQLywvS0/WBW3lD1wfnI/" +
            "AAAAAAAAAus/LM6RjGjuPqwCHhhwHB4Epk6FOtTkvkYnQCLcB/s1600/pagenotavailablenewlow" +
            ".jpg", "https://3.bp.blogspot" +
            ".com/-wMJIkgK0jtg/WLc4U5SBjUI/" +
            "AAAAAAAABtE/heELQrmmmaIF884DAQ-d_pr3_whIzfzmACLcB/s1600/isro2016solution68" +
            ".jpg", "https://4.bp.blogspot" +
            ".com/-AsFCpwCBq_0/WLc4VP_1W5I/" +
            "AAAAAAAABtM/PP4P-nVQnqsO2tm_Fy0tOn7iNijM6rNcACLcB/s1600/isro2016solution71" +
            ".jpg", "https://2.bp.blogspot" +
            ".com/-UYlgZ7JT2K0/WLc4VATnPwI/" +
            "AAAAAAAABtI/BvcVAl3clXM2IknrAP-DKQzre4A7nVq_ACLcB/s1600/isro2016solution73" +
            ".jpg", "https://4.bp.blogspot" +
            ".com/-o2VkSmP_vek/WLc4VQQoAEI/" +
            "AAAAAAAABtQ/gIg_6Jokye4FWIEUiOfzDc2CSkIh-aNmACLcB/s1600/isro2016solution74" +
            ".jpg"};
    /**
     * Index shared by both image arrays. It moves in step with question navigation but is stored
     * separately from currentQuizQuestion. It starts at 0, so the first image matches the first
     * question.
     */
    private int currImage = 0;
    /**
     * Created in onCreate and read by both home methods, which show it if an ad has finished
     * loading.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before setInitialImage, because setCurrentImage looks up the
        // image view with findViewById, and that lookup only finds views after the layout is
        // inflated.
        setContentView(R.layout.activity_isro2016_solution);
        setInitialImage();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        quizQuestion = (TextView) findViewById(R.id.quiz_question);
        //instantiate the ADD
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is fire-and-forget; nothing in this class reacts to its result.
        mAdView.loadAd(adRequest);
        //Implement interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
        // Closing the interstitial is the only path from a shown ad to HomeActivity. The listener
        // first requests a fresh ad, because a shown interstitial cannot be shown again, and then
        // calls home(). home() finds the new ad not yet loaded in the usual case and starts
        // HomeActivity.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                home();
            }
        });
        // First load, so an ad may be ready by the time the user presses a home control.
        requestNewInterstitial();
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        optionOne = (RadioButton) findViewById(R.id.radio0);
        optionTwo = (RadioButton) findViewById(R.id.radio1);
        optionThree = (RadioButton) findViewById(R.id.radio2);
        optionFour = (RadioButton) findViewById(R.id.radio3);
        Button previousButton = (Button) findViewById(R.id.previousquiz);
        // The download starts only after the radio buttons are assigned, because onPostExecute
        // writes into optionOne through optionFour and quizQuestion on the UI thread. The string
        // passed to execute is ignored by doInBackground.
        AsyncJsonObject asyncObject = new AsyncJsonObject();
        asyncObject.execute("");
        Button nextButton = (Button) findViewById(R.id.nextquiz);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No questions were loaded
                if (firstQuestion == null) {
                    // Until the background task fills in a question, pressing Next does nothing.
                    return;
                }
                // When no option is checked the group reports -1, which getSelectedAnswer turns
                // into 0. That counts as wrong unless the server gives 0 as a correct_answer.
                int radioSelected = radioGroup.getCheckedRadioButtonId();
                int userSelection = getSelectedAnswer(radioSelected);
                int correctAnswerForQuestion = firstQuestion.getCorrectAnswer();
                // The quiz advances only on a correct answer. A wrong choice leaves the question,
                // the selection and currImage unchanged.
                if (userSelection == correctAnswerForQuestion) {
                    Toast.makeText(Isro2016SolutionActivity.this, "You got the answer correct", Toast.LENGTH_LONG).show();
                    currentQuizQuestion++;
                    // currentQuizQuestion has already been incremented here. On the last question
                    // it is put back on it, and the current question stays on screen.
                    if (currentQuizQuestion >= quizCount) {
                        Toast.makeText(Isro2016SolutionActivity.this, "End of the Quiz Questions", Toast.LENGTH_LONG).show();
                        // Example with quizCount 10: on index 9 a correct answer raises the index
                        // to 10, which fails the bound, so it is set back to 9. The last question
                        // and its image stay on screen, and only the end toast appears.
                        currentQuizQuestion = quizCount - 1;
                    } else {
                        firstQuestion = parsedObject.get(currentQuizQuestion);
                        quizQuestion.setText(firstQuestion.getQuestion());
                        // possible_answers is one comma-separated string, and indexes 0 to 3 are
                        // read. An option text that itself contains a comma is split into two
                        // parts, which shifts the later options.
                        String[] possibleAnswers = firstQuestion.getAnswers().split(",");
                        // The previous selection is cleared before new texts are set, so a checked
                        // button from the last question does not carry over to the new one.
                        uncheckedRadioButton();
                        optionOne.setText(possibleAnswers[0]);
                        optionTwo.setText(possibleAnswers[1]);
                        optionThree.setText(possibleAnswers[2]);
                        optionFour.setText(possibleAnswers[3]);
                        // The image index moves only here on the forward path, so it stays paired
                        // with the question index. Example: from 58 it becomes 59, and the check
                        // below resets it to 0 before loading.
                        currImage++;
                        if (currImage == 59) {
                            currImage = 0;
                        }
                        setCurrentImage();
                    }
                } else {
                    Toast.makeText(Isro2016SolutionActivity.this, "You chose the wrong answer", Toast.LENGTH_LONG).show();
                }

            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is decremented first and then checked. Pressing Previous on question 0
                // makes it -1, takes the else branch and restores 0, so nothing on screen changes.
                currentQuizQuestion--;
                if (currentQuizQuestion >= 0) {
                    uncheckedRadioButton();
                    // Unlike Next, this handler has no null check on firstQuestion or parsedObject
                    // before indexing.
                    firstQuestion = parsedObject.get(currentQuizQuestion);
                    quizQuestion.setText(firstQuestion.getQuestion());
                    String[] possibleAnswers = firstQuestion.getAnswers().split(",");
                    optionOne.setText(possibleAnswers[0]);
                    optionTwo.setText(possibleAnswers[1]);
                    optionThree.setText(possibleAnswers[2]);
                    optionFour.setText(possibleAnswers[3]);
                    // The image index steps back together with the question. An image is fetched
                    // only while currImage is non-negative; below zero the last loaded image stays
                    // in the view.
                    currImage--;
                    if (currImage >= 0) {
                        setCurrentImage();
                    }
                } else {
                    // stay on the first question
                    currentQuizQuestion = 0;
                }
            } //end onclick event
        });
    }

    /**
     * If an interstitial is loaded it is shown, and navigation then happens in onAdClosed through
     * a second call here. If no ad is ready, HomeActivity is started at once.
     */
    private void home() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent mintent = new Intent(this, HomeActivity.class);
            startActivity(mintent);
        }
    }

    private void requestNewInterstitial() {
        // Each call builds a new request. Loading replaces any ad held by mInterstitialAd.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * Loads the image for the starting value of currImage, which is 0 at onCreate, so the first
     * question image appears while the JSON download is still running.
     */
    private void setInitialImage() {
        setCurrentImage();
    }

    private void setCurrentImage() {
        // The view is looked up on every call. Each call starts a separate download task, so if
        // Next is tapped quickly, whichever task finishes last decides the image shown.
        ImageView imageView = (ImageView) findViewById(R.id.imageDisplay);
        ImageDownloader imageDownLoader = new ImageDownloader(imageView);
        imageDownLoader.execute(imageUrls[currImage]);
    }

    /**
     * The public single-View signature is the form Android uses for click handlers declared in a
     * layout's onClick attribute. It inflates the popup layout into a focusable PopupWindow that
     * closes on outside touch, and then places it on screen.
     */
    public void popup(View v) {
        PopupWindow popup = new PopupWindow(this);
        View layout = getLayoutInflater().inflate(R.layout.popup, null);
        popup.setContentView(layout);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(v, Gravity.CENTER, 0, 0);
        popup.showAsDropDown(v);
        // Show the solution image for the current question in the popup
        ImageView iv = (ImageView) layout.findViewById(R.id.popup);
        ImageDownloader imageDownLoader = new ImageDownloader(iv);
        imageDownLoader.execute(imageUrl[currImage]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_quiz, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no action. Any other item falls through to the
            // default handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns the raw reply into QuizWrapper objects. It returns an empty list, never null, when the
     * text is not JSON or has no quiz_questions array, and the caller relies on that emptiness
     * check.
     */
    private List<QuizWrapper> returnParsedJsonObject(String result) {
        // Despite its name this is the result list. It is created before parsing so that every
        // early return has a valid list to hand back.
        List<QuizWrapper> jsonObject = new ArrayList<QuizWrapper>();
        JSONObject resultObject = null;
        JSONArray jsonArray = null;
        try {
            resultObject = new JSONObject(result);
            System.out.println("Testing the water " + resultObject.toString());
            // optJSONArray returns null instead of throwing when the key is missing or is not an
            // array. Together with the catch above, that is why jsonArray is checked for null
            // next.
            jsonArray = resultObject.optJSONArray("quiz_questions");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty reply from a failed download reaches here. new JSONObject("") throws, jsonArray
        // stays null, and the empty list is returned.
        if (jsonArray == null) {
            return jsonObject;
        }
        // Each entry is parsed in its own try, so one bad entry is skipped without losing the
        // rest. Example: in an array of three where the second entry lacks correct_answer, getInt
        // throws for it and the list holds two questions.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonChildNode = jsonArray.getJSONObject(i);
                int id = jsonChildNode.getInt("id");
                String question = jsonChildNode.getString("question");
                String answerOptions = jsonChildNode.getString("possible_answers");
                int correctAnswer = jsonChildNode.getInt("correct_answer");
                // The list keeps server order, and currentQuizQuestion indexes into that order.
                // The id is stored but not used for lookup here.
                QuizWrapper newItemObject = new QuizWrapper(id, question, answerOptions, correctAnswer);
                jsonObject.add(newItemObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /**
     * Fetches the question JSON off the UI thread. onPreExecute and onPostExecute run on the UI
     * thread, so only they touch views and the activity's question fields.
     */
    private class AsyncJsonObject extends AsyncTask<String, Void, String> {
        private ProgressDialog progressDialog;

        @Override
        protected String doInBackground(String... params) {
            // Sends a bodyless POST with default parameters. A new client is built on each run and
            // shut down before returning.
            HttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());
            HttpPost httpPost = new HttpPost("http://quiz-server.example/isro/isro2016part2.php");
            // Starts as an empty string, so a network failure still returns a non-null value, and
            // the parser turns it into an empty list.
            String jsonResult = "";
            try {
                HttpResponse response = httpClient.execute(httpPost);
                jsonResult = inputStreamToString(
                        response.getEntity().getContent()).toString();
                // Logs the whole reply body.
                System.out.println("Returned Json object " + jsonResult.toString());
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Runs after both the success and the exception paths, releasing the client's
            // connections before the result is handed on.
            httpClient.getConnectionManager().shutdown();
            return jsonResult;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is indeterminate (the final true) and stays up until onPostExecute
            // dismisses it, covering the screen while the download runs.
            progressDialog = ProgressDialog.show(Isro2016SolutionActivity.this, "ISRO SC/ME 2016",
                    "Please Wait....", true);
        }

        // OnPostExecute displays the results of the AsyncTask.
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The dialog is dismissed before parsing, so it closes even when the reply turns out
            // to be unusable.
            progressDialog.dismiss();
            System.out.println("Resulted Value: " + result);
            parsedObject = returnParsedJsonObject(result);
            // Only a non-empty list updates the screen. On failure quizCount stays 0 and
            // firstQuestion stays null, which makes Next a no-op.
            if (parsedObject != null && !parsedObject.isEmpty()) {
                quizCount = parsedObject.size();
                firstQuestion = parsedObject.get(0);
                // The first question is shown here without clearing the radio group, because
                // nothing can have been checked for it yet.
                quizQuestion.setText(firstQuestion.getQuestion());
                String[] possibleAnswers = firstQuestion.getAnswers().split(",");
                optionOne.setText(possibleAnswers[0]);
                optionTwo.setText(possibleAnswers[1]);
                optionThree.setText(possibleAnswers[2]);
                optionFour.setText(possibleAnswers[3]);
            }
        }

        /**
         * readLine drops line terminators, so the lines are joined with no separator. That does
         * not change the meaning of JSON but would merge words split across lines in plain text.
         * The reader is closed only when reading finishes without an exception.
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
     * Maps the four radio view ids to the 1-based answer numbers used by correct_answer: radio0 →
     * 1, radio1 → 2, radio2 → 3, radio3 → 4. Any other id, including -1 for no selection, gives 0.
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

    /**
     * Unchecks each button and then clears the group. After this getCheckedRadioButtonId reports
     * no selection, so a stale choice cannot be graded against the next question.
     */
    private void uncheckedRadioButton() {
        optionOne.setChecked(false);
        optionTwo.setChecked(false);
        optionThree.setChecked(false);
        optionFour.setChecked(false);
        radioGroup.clearCheck();
    }


    /**
     * Public single-View form of home(), suitable as a layout click handler. It shows the
     * interstitial if one is loaded, and otherwise opens HomeActivity directly.
     */
    public void home(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent mintent = new Intent(this, HomeActivity.class);
            startActivity(mintent);
        }
    }

    /**
     * Downloads one image from a URL on a background thread and places it into the ImageView given
     * at construction. Each instance is executed once with a single address.
     */
    private class ImageDownloader extends AsyncTask<String, Void, Bitmap> {
        /**
         * The target view captured at construction. onPostExecute writes into this view even if
         * the screen has since moved to another question.
         */
        ImageView bmImage;

        public ImageDownloader(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            // Only the first address passed to execute is used.
            String url = urls[0];
            Bitmap bitmap = null;
            try {
                // Any failure, including a bad address, a network error or an unreadable stream,
                // is caught below. The method then returns null instead of a bitmap.
                InputStream in = new java.net.URL(url).openStream();
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                // String.valueOf guards against a null exception message, which Log.e would not
                // accept as the message text.
                Log.e("MyApp", String.valueOf(e.getMessage()));
            }
            return bitmap;
        }

        protected void onPostExecute(Bitmap result) {
            // Runs on the UI thread with the decoded bitmap, or with null when the download or
            // decode failed.
            bmImage.setImageBitmap(result);
        }
    }
}
