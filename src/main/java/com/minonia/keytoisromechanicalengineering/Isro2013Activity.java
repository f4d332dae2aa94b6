/*
 * Runs a picture quiz in which every question comes with a remote image. On creation it starts a
 * background POST that fetches the questions as JSON, parses them into QuizWrapper items and fills
 * the question text and four radio options. A separate background task downloads the image at the
 * current index. The next button moves the question index and the image index forward together,
 * but only when the checked option matches the stored correct answer, and the previous button
 * steps both back. Both click handlers and the JSON task's completion read and write the shared
 * fields currentQuizQuestion, currImage and firstQuestion. A banner ad and an interstitial load at
 * start, and closing the interstitial requests another and calls home().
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

//This activity consists of just images , with a Quiz
//Question on each image

public class Isro2013Activity extends AppCompatActivity {

    /**
     * Eighty image URLs, indexed 0 to 79 through currImage. The next handler wraps that index back
     * to 0 when it reaches the literal 80, so that number must match this array's length if
     * entries are added or removed.
     */
    private String[] imageUrls = {
            "https://1.bp.blogspot.com/-Pdp1RkOe8L4/WERXp8BTPuI/AAAAAAAABIo/rwUHtCaRW-A3zqBQNCelYGSk1ZWsqeabgCLcB/s1600/Isro2013Qus1.jpg",
            "https://1.bp.blogspot.com/-Xy2k5HzwO-k/WERXr0ZRe0I/AAAAAAAABJU/Y7ZmufRdZBgULCMqUNkCWvoa92LsTFv0gCLcB/s1600/Isro2013Qus2.jpg",
            "https://1.bp.blogspot.com/-f6jLqVPgHNY/WERXuMAwBFI/AAAAAAAABKE/sMOqW8_NWwYCfVRkYXl4g5Hbo5ZMMKEzgCLcB/s1600/Isro2013Qus3.jpg",
            "https://2.bp.blogspot.com/-kIxXkNDujkU/WERXwAQexvI/AAAAAAAABKw/DOlI4Rj8g6srAndwWw4W_g0Wcl_UzWnkACLcB/s1600/Isro2013Qus4.jpg",
            "https://3.bp.blogspot.com/-ukOjBX4Yqvw/WERXyKKHmrI/AAAAAAAABLU/xwXqjE-eDNEQovBVs5wjj51B5GfooPOlACLcB/s1600/Isro2013Qus5.jpg",
            "https://1.bp.blogspot.com/-HzZG2zN0w24/WERXz1GmVpI/AAAAAAAABME/5Vge871znjw0aLODYphOKERs7tilMMWMgCLcB/s1600/Isro2013Qus6.jpg",
            "https://4.bp.blogspot.com/-PwRFB1-w80I/WERX2osCHFI/AAAAAAAABMw/yWYh3Un8jnc0VdsQtE7TcDeEn0Tw-6MzgCLcB/s1600/Isro2013Qus7.jpg",
            "https://4.bp.blogspot.com/-ntpZ7UsQJ6w/WERX4vg2kDI/AAAAAAAABNc/0tDem0UAcdg6ckXGip7kTd0aZBhfFt9SgCLcB/s1600/Isro2013Qus8.jpg",
            "https://3.bp.blogspot.com/-jvcMfj9yvPs/WERX5AUH5kI/AAAAAAAABNk/gZs-ttGtXewjoOMb4IqydVUrrB7gYLoYwCLcB/s1600/Isro2013Qus9.jpg",
            "https://2.bp.blogspot.com/-837ODXxDObU/WERXp0FVr4I/AAAAAAAABIw/ugtBMhPI8YkCy1Tiy_7FdC9RlvHuNMLVgCLcB/s1600/Isro2013Qus10.jpg",
            "https://4.bp.blogspot.com/-2EUInTkUOxE/WERXp9V_OZI/AAAAAAAABIs/yQiN0mheWO8RXzMBp83n2oPeNf-Xyo2SQCLcB/s1600/Isro2013Qus11.jpg",
            "https://4.bp.blogspot.com/-a4dIZ60ABf4/WERXqQdPbbI/AAAAAAAABI8/V_chQffOJzYua1bwthuHENLCxUX-xMOHQCLcB/s1600/Isro2013Qus12.jpg",
            "https://4.bp.blogspot.com/-Bz2wxYs3pfY/WERXqQWAoBI/AAAAAAAABI0/gkFppJ9qPZ4qidSC-CJQcF2ycAggNIYgwCLcB/s1600/Isro2013Qus13.jpg",
            "https://3.bp.blogspot.com/-PItIWNCSUlo/WERXqgedhqI/AAAAAAAABI4/3a1xWLJ0ANEGheAUugPel_zwnGLQe2iNwCLcB/s1600/Isro2013Qus14.jpg",
            "https://1.bp.blogspot.com/-WuOdAs2DeRk/WERXrD6MYXI/AAAAAAAABJE/ILqwj54NR2ow1ErIiVN9vPAZfBx7R0QJACLcB/s1600/Isro2013Qus15.jpg",
            "https://4.bp.blogspot.com/-Oe05_yBZ_No/WERXq896z5I/AAAAAAAABJA/vgIx6cJSuGwKJP7J6XrFi8JPmQW2Q0jeQCLcB/s1600/Isro2013Qus16.jpg",
            "https://4.bp.blogspot.com/-xm3z-f9e6XM/WERXrEl51lI/AAAAAAAABJI/sszNB77rvWscIW4TYIf8DyWmDXhe7em5gCLcB/s1600/Isro2013Qus17.jpg",
            "https://3.bp.blogspot.com/--hpwjiTYZW8/WERXrXiC-jI/AAAAAAAABJM/H8MUYTWCeEgQeoGrZiVSYy3zSe2vsdTJgCLcB/s1600/Isro2013Qus18.jpg",
            "https://2.bp.blogspot.com/-l6LMVmwG5fU/WERXrjiyUqI/AAAAAAAABJQ/CuG0XvBwlXYXPKi5Lh7fq-IZ1ZcpU1ceQCLcB/s1600/Isro2013Qus19.jpg",
            "https://1.bp.blogspot.com/-UTHw8_Vh0Vg/WERXsL3bV3I/AAAAAAAABJY/69ZP9TVeubMviG4BQUVNBOKpObEHqN6RACLcB/s1600/Isro2013Qus20.jpg",
            "https://1.bp.blogspot.com/-OSpu3kmRp90/WERXsSY67dI/AAAAAAAABJc/RLM-OkLUfRs6R5FrrHAoIgHZ2H-yS1auwCLcB/s1600/Isro2013Qus21.jpg",
            "https://2.bp.blogspot.com/-VRuwMQcAd3M/WERXskofA6I/AAAAAAAABJg/tFpTpL2_5Fgt3jVaiA3yf83WkIpO3y1MACLcB/s1600/Isro2013Qus22.jpg",
            "https://4.bp.blogspot.com/-qmeX6z01Pww/WERXs83rOrI/AAAAAAAABJo/yS_MP2mn5nEcjI9NiIvkd3rEZyTbAljkwCLcB/s1600/Isro2013Qus23.jpg",
            "https://3.bp.blogspot.com/-IwLMXt4bfkA/WERXsxued-I/AAAAAAAABJk/TCTnOy0fiO0uGeoy0mvlIuM5OPY_JvzDgCLcB/s1600/Isro2013Qus24.jpg",
            "https://3.bp.blogspot.com/-nBK4A5oA9aM/WERXtANMtYI/AAAAAAAABJs/Z0iIAHKG_qUMLfP1YzxIdqEZ1t0TstcHQCLcB/s1600/Isro2013Qus25.jpg",
            "https://2.bp.blogspot.com/-ROcqEsquWjQ/WERXteAxO_I/AAAAAAAABJw/d-MxUqv1f-Y3BRZIkcxIzrDiznep-QUNACLcB/s1600/Isro2013Qus26.jpg",
            "https://1.bp.blogspot.com/-Pw5rsongmCc/WERXtXq5MMI/AAAAAAAABJ0/uxk6luOviw4Y-Pgi3anvD-JjPOnyK10HwCLcB/s1600/Isro2013Qus27.jpg",
            "https://2.bp.blogspot.com/-3MlR0XaUltk/WERXtiw3sFI/AAAAAAAABJ4/VOpTJo6usM8-nnyyHwDwKSDB_OSDRcOGQCLcB/s1600/Isro2013Qus28.jpg",
            "https://3.bp.blogspot.com/-k_lv_ZADJ4M/WERXt4Ql5nI/AAAAAAAABKA/aBi23GDoYT47QaBqhPx6-AiH6aCBHePngCLcB/s1600/Isro2013Qus29.jpg",
            "https://3.bp.blogspot.com/-7G0EPBfCSLc/WERXuClrFaI/AAAAAAAABJ8/24O3pJM_YfoZTnT2O3Y6YIMqMq4uHOP3wCLcB/s1600/Isro2013Qus30.jpg",
            "https://2.bp.blogspot.com/-gualjuBP3Hk/WERXuvn5RUI/AAAAAAAABKM/2T2nrG8fWY09__h0AmuJiBGYxT--D9yjwCLcB/s1600/Isro2013Qus31.jpg",
            "https://1.bp.blogspot.com/-yaiYopheTQM/WERXutWuemI/AAAAAAAABKI/EHblgY55ryIKLg5gD5hbT-TxiODtBon0ACLcB/s1600/Isro2013Qus32.jpg",
            "https://3.bp.blogspot.com/-1k2LPfPw2G0/WERXuvOWN4I/AAAAAAAABKQ/IeG28_FWXAwo0yYxDhIrAfb5ki4X7B6OACLcB/s1600/Isro2013Qus33.jpg",
            "https://1.bp.blogspot.com/-shJ-QVnN-6Y/WERXvAjeRaI/AAAAAAAABKU/IU0afkWzVYAl3QbPywCcNyeGCTSK7WntACLcB/s1600/Isro2013Qus34.jpg",
            "https://1.bp.blogspot.com/-y6WHWm7F0pg/WERXvJbhqTI/AAAAAAAABKY/rvTtGjW69QY3CTxS8TlhMT-iR4-cGeWqACLcB/s1600/Isro2013Qus35.jpg",
            "https://3.bp.blogspot.com/-VjFWvtYOkWc/WERXvReybTI/AAAAAAAABKc/eXNwMZ2iEBoUb8c3gNMETNr0w0q0M32uACLcB/s1600/Isro2013Qus36.jpg",
            "https://4.bp.blogspot.com/-5Z0zf5TYdsM/WERXvnCrRpI/AAAAAAAABKk/aggHGMDOjV49YujMKJYMEtSRxGKKRjaLACLcB/s1600/Isro2013Qus37.jpg",
            "https://1.bp.blogspot.com/-ZhON7AwpFek/WERXvrInW2I/AAAAAAAABKg/DoQzVpDWp3IRDGCAEJJmRi0kVqmWJIezQCLcB/s1600/Isro2013Qus38.jpg",
            "https://3.bp.blogspot.com/-F1xXXK5Wcss/WERXv8OEOgI/AAAAAAAABKo/AGilU7KyKNIpE0NQT8plOvScahaMP06JACLcB/s1600/Isro2013Qus39.jpg",
            "https://2.bp.blogspot.com/-d60-biY_R70/WERXwI7FwVI/AAAAAAAABKs/8WXc5esV4r0gjFOWDrBaw32jdkzTyzkbgCLcB/s1600/Isro2013Qus40.jpg",
            "https://4.bp.blogspot.com/-WghEpWBv2oM/WERXwb74EOI/AAAAAAAABK0/PGiVSpjuNIM-pSPN-oFfBdgfAsarz3wEQCLcB/s1600/Isro2013Qus41.jpg",
            "https://2.bp.blogspot.com/-fv4QhtL2nGE/WERXw_w5AjI/AAAAAAAABK4/YvyljESK2noqkUr4Qt8mIXkhB-LaOyTsgCLcB/s1600/Isro2013Qus42.jpg",
            "https://2.bp.blogspot.com/-6w25gLBNuW0/WERXwyKcnQI/AAAAAAAABK8/qXs61wsCWXU3mbmazlEIyB6mY5yv4G4kwCLcB/s1600/Isro2013Qus43.jpg",
            "https://2.bp.blogspot.com/-JP-89UahrE0/WERXw3ufqEI/AAAAAAAABLA/e4wHzhQShP47kweg4W_o4XTDRBCR9sLigCLcB/s1600/Isro2013Qus44.jpg",
            "https://3.bp.blogspot.com/-3BVv-Qy0PJM/WERXxauJ6-I/AAAAAAAABLE/8sJ7To8fUNY1LMoV0EV4fKI9UTXk9M9OgCLcB/s1600/Isro2013Qus45.jpg",
            "https://2.bp.blogspot.com/-ZQ_td2R9AuA/WERXxSgi-uI/AAAAAAAABLI/2HEvGrnVKIkenvsFVVi6nRwK4yyxHMkaACLcB/s1600/Isro2013Qus46.jpg",
            "https://4.bp.blogspot.com/-NgtshiEhXdU/WERXxeSJ9YI/AAAAAAAABLM/Po3MdiWFkfklCJTpYFVR5mxYIQOM511KACLcB/s1600/Isro2013Qus47.jpg",
            "https://3.bp.blogspot.com/-BxQ-krroNKk/WERXx2hEGFI/AAAAAAAABLQ/QsTllJvlt5IcmBDJr1kHj0dXHeppOrOBQCLcB/s1600/Isro2013Qus48.jpg",
            "https://2.bp.blogspot.com/-yxGFCHv9epY/WERXyOS3lpI/AAAAAAAABLY/0DLEJAgKxUcp93jN9gccsnwxacbuTyNOwCLcB/s1600/Isro2013Qus49.jpg",
            "https://4.bp.blogspot.com/-7YHtflPKmcM/WERXye4xnPI/AAAAAAAABLc/ez35pdhJ5LEL1Q3JMVmkNLL3PXRsjo9hgCLcB/s1600/Isro2013Qus50.jpg",
            "https://1.bp.blogspot.com/-YI6qVlUkD04/WERXyokCWWI/AAAAAAAABLg/RDcCPWFgTbcd8RuYJ1qwoGqaXyd7ccG-QCLcB/s1600/Isro2013Qus51.jpg",
            "https://1.bp.blogspot.com/-L9QjgR6kOfs/WERXyiUisGI/AAAAAAAABLk/bo8Sl1uHfuALNEBEJDwTCeaM9Uh43PegwCLcB/s1600/Isro2013Qus52.jpg",
            "https://4.bp.blogspot.com/-cZ3hTW1DQKM/WERXy0DaLEI/AAAAAAAABLo/qbSX9PwpMQwMUPFEc9MZmP5Cd-dyHHoUACLcB/s1600/Isro2013Qus53.jpg",
            "https://1.bp.blogspot.com/-vOMBLyj92OE/WERXzKWOeWI/AAAAAAAABLs/kf0zh5r6iAkQ40JYuRgQuiu8EsPQtdlogCLcB/s1600/Isro2013Qus54.jpg",
            "https://4.bp.blogspot.com/-QBIJxEVqlWo/WERXzKku4hI/AAAAAAAABLw/PepuFIngiAENymvgSaT4RKMCBGSZ7YHRwCLcB/s1600/Isro2013Qus55.jpg",
            "https://3.bp.blogspot.com/-fn_GXgr9LbM/WERXzUqDehI/AAAAAAAABL0/MiQNYe1THMsKD5kifhokSumOJVIZsXZiACLcB/s1600/Isro2013Qus56.jpg",
            "https://1.bp.blogspot.com/-h7IYKCl4fuY/WERXzQxRgEI/AAAAAAAABL4/7FdeI4J5RDIl8Tw84gIKkd_qokHFmKdJACLcB/s1600/Isro2013Qus57.jpg",
            "https://1.bp.blogspot.com/-5YULE75TBxQ/WERXzuR-eWI/AAAAAAAABL8/AjSZIk3Qdt07Sj_8QweIENU-ZH0VPJS1ACLcB/s1600/Isro2013Qus58.jpg",
            "https://2.bp.blogspot.com/-0hgCmaDYbp0/WERXz24-HyI/AAAAAAAABMA/plZgIG0kIIQiTs2ErfyU5KYt1orcDp8VACLcB/s1600/Isro2013Qus59.jpg",
            "https://3.bp.blogspot.com/-YMaou4H82pQ/WERX0J6UhPI/AAAAAAAABMI/85hC5KTg0i0rxcl65O31_VDWetU2suM5QCLcB/s1600/Isro2013Qus60.jpg",
            "https://1.bp.blogspot.com/-80IlPHEEyGo/WERX0djsZwI/AAAAAAAABMM/yK9l2oTKFi0ySmb-yfbbB7cRc5AFJ0BeQCLcB/s1600/Isro2013Qus61.jpg",
            "https://2.bp.blogspot.com/-l2gfEWZ0nRE/WERX0XuiEcI/AAAAAAAABMQ/eWWASJ_4k0MR9Anpc30Tm09RDI3GmiaggCLcB/s1600/Isro2013Qus62.jpg",
            "https://1.bp.blogspot.com/-ujEfOj8DJCw/WERX0sPBGpI/AAAAAAAABMU/uebG-uhekSEJ390-MOBNSACNw1EpXOpEwCLcB/s1600/Isro2013Qus63.jpg",
            "https://1.bp.blogspot.com/-Jd0qx4V4Oos/WERX0xacN5I/AAAAAAAABMY/ffedZ4d9DxYhxRU4kXCL2qBZC25pc9PjgCLcB/s1600/Isro2013Qus64.jpg",
            "https://2.bp.blogspot.com/-BHLAmuoycbg/WERX1EFbVII/AAAAAAAABMc/Mdt0T1chIZs0vf8JYctOUJRDmVrfLJuWgCLcB/s1600/Isro2013Qus65.jpg",
            "https://1.bp.blogspot.com/-QvqDpu6xNFM/WERX1XIL7fI/AAAAAAAABMg/MCKcatERxqw9tfbFUb3E17MaA58kTLXjwCLcB/s1600/Isro2013Qus66.jpg",
            "https://2.bp.blogspot.com/-PEVes3xaPEg/WERX13Nbk3I/AAAAAAAABMk/DekJbbMIzx8EAWCf2eDmBCctvKjpIfuzwCLcB/s1600/Isro2013Qus67.jpg",
            "https://4.bp.blogspot.com/-af1UwF7tGiI/WERX19kJIKI/AAAAAAAABMo/8kdVUskgxoQINoGCLM3lbsH9DBzdUB4VACLcB/s1600/Isro2013Qus68.jpg",
            "https://2.bp.blogspot.com/-SrHgWEwNju8/WERX2NAYkvI/AAAAAAAABMs/K7EL9cO_3fQ_UoIs4sSD64EoZ82sq2YfQCLcB/s1600/Isro2013Qus69.jpg",
            "https://3.bp.blogspot.com/-LXOr4HR1FYA/WERX2zCSXQI/AAAAAAAABM0/0rlEx3cS1hAhpaU1K8BCROcR84uDwyjygCLcB/s1600/Isro2013Qus70.jpg",
            "https://4.bp.blogspot.com/-Gch9QQj9Uqk/WERX3NHHL7I/AAAAAAAABM4/MaRGbznrAW4cRzc0A_FS3Pi01FoNDV7DwCLcB/s1600/Isro2013Qus71.jpg",
            "https://3.bp.blogspot.com/-weHCvN97ieg/WERX3TyBRqI/AAAAAAAABM8/i0d6TxG8rQ0p9LoN47JjtLyJRONKWyJrACLcB/s1600/Isro2013Qus72.jpg",
            "https://2.bp.blogspot.com/--7qDNq8ysfs/WERX3YLPDZI/AAAAAAAABNA/tOwtLa2UtmQtPTVunsqSdVZ_p6c_1e2LACLcB/s1600/Isro2013Qus73.jpg",
            "https://3.bp.blogspot.com/-T2wpdyp5py4/WERX3kVlWlI/AAAAAAAABNE/XziIvbVna2URcenFSx4pYJQa7Vik3Zp5QCLcB/s1600/Isro2013Qus74.jpg",
            "https://2.bp.blogspot.com/-R7OCYUbjcxk/WERX30EnYoI/AAAAAAAABNI/Fbmzjp-vBckwl_9ugKcZ5G4MArI0Rr1ngCLcB/s1600/Isro2013Qus75.jpg",
            "https://1.bp.blogspot.com/-FOJHCzv_w5Q/WERX4EEHduI/AAAAAAAABNM/ISp_6ERwRlwEn4huWh_oRUx_v1dEIHXYgCLcB/s1600/Isro2013Qus76.jpg",
            "https://2.bp.blogspot.com/-gPS_8IbEMNU/WERX4DiTYLI/AAAAAAAABNQ/hxzat8ABcWkv1wmmu5pjemTJCt53nA9kwCLcB/s1600/Isro2013Qus77.jpg",
            "https://1.bp.blogspot.com/-fa29U_Y2FWU/WERX4iyvevI/AAAAAAAABNU/pn9quPNNHqo0BpffVs3mbLD7-zN5sV6rQCLcB/s1600/Isro2013Qus78.jpg",
            "https://4.bp.blogspot.com/--5PfXVIdrys/WERX4rQoa4I/AAAAAAAABNY/hasmQwQjKtUZodVIV3mniIJ3lR9C3fvLQCLcB/s1600/Isro2013Qus79.jpg",
            "https://4.bp.blogspot.com/-kxogWTGFQpA/WERX5JtaZvI/AAAAAAAABNg/wECS0qlJUgglIHNjjalLlvqyBKXZofH3QCLcB/s1600/Isro2013Qus80.jpg"};

    /**
     * Index into imageUrls of the image on screen. It starts at 0 so setInitialImage loads the
     * first entry, and it moves in step with currentQuizQuestion on next and previous.
     */
    private int currImage=0;

    private TextView quizQuestion;
    /**
     * Question currently shown. It stays null until the JSON task delivers a non-empty list, and
     * the next handler returns early while it is null, so no answer can be checked before loading.
     */
    private QuizWrapper firstQuestion;
    /**
     * Filled in onPostExecute; it is an empty list when the response has no usable quiz_questions
     * array.
     */
    private List<QuizWrapper> parsedObject;
    /**
     * Number of parsed questions; it stays 0 when parsing yields nothing.
     */
    private int quizCount;
    /**
     * Position of firstQuestion within parsedObject; both click handlers pull it back into the
     * range 0 to quizCount - 1 when a step would leave it.
     */
    private int currentQuizQuestion;
    private RadioGroup radioGroup;
    private RadioButton optionOne;
    private RadioButton optionTwo;
    private RadioButton optionThree;
    private RadioButton optionFour;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate (Bundle savedInstanceState ){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isro2013);
        // Must come after setContentView, because setCurrentImage looks up the ImageView in this
        // layout; it starts the download of imageUrls[0].
        setInitialImage();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        quizQuestion = (TextView) findViewById(R.id.quiz_question);

        //Setting up ADD
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");

        // The banner loads on its own request, independent of the interstitial below.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //Intitializign the Interstitial ADD
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID");

        // Once the user closes an interstitial, a new one is requested and home() runs. home()
        // shows an ad again only if isLoaded already reports true; otherwise it starts
        // HomeActivity.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                //load next interstitial ad
                requestNewInterstitial();

                //go to the next activity HomeActivity
                home();
            }
        });

        // The first interstitial is requested early so it may be ready by the time home() checks
        // isLoaded.
        requestNewInterstitial();

        radioGroup = (RadioGroup)findViewById(R.id.radioGroup) ;

        optionOne = (RadioButton) findViewById(R.id.radio0);
        optionTwo= (RadioButton)findViewById(R.id.radio1);
        optionThree = (RadioButton)findViewById(R.id.radio2);
        optionFour = (RadioButton) findViewById(R.id.radio3);

        Button previousButton = (Button) findViewById(R.id.previousquiz);


        //fetch the quiz questions from the server
        AsyncJsonObject asyncObject = new AsyncJsonObject();
        // doInBackground ignores this argument because the URL is fixed inside it. The task runs
        // asynchronously, so the handlers below exist before any question does, which is why the
        // next handler guards on firstQuestion.
        asyncObject.execute("");

        Button nextButton = (Button) findViewById(R.id.nextquiz);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(firstQuestion == null){
                    return;
                }
                // getCheckedRadioButtonId gives -1 when nothing is checked. getSelectedAnswer then
                // returns 0, which counts as wrong unless the server's correct_answer is itself 0.
                int radioSelected = radioGroup.getCheckedRadioButtonId();
                //Maps the checked radio button to an answer number
                int userSelection = getSelectedAnswer(radioSelected);
                int correctAnswerForQuestion = firstQuestion.getCorrectAnswer();
                // Only a matching answer advances. For example, with quizCount 10 and
                // currentQuizQuestion 9, a correct answer raises the index to 10, the end toast
                // shows and the index drops back to 9, so neither the question nor the image
                // changes.
                if(userSelection == correctAnswerForQuestion){
                    Toast.makeText(Isro2013Activity.this,"You got the answer correct",Toast.LENGTH_LONG).show();
                    currentQuizQuestion++;
                    if(currentQuizQuestion >= quizCount){
                        Toast.makeText(Isro2013Activity.this,"End of the Quiz Questions",Toast.LENGTH_LONG).show();
                        currentQuizQuestion = quizCount - 1; // stay on the last question
                    }
                    else{
                        firstQuestion = parsedObject.get(currentQuizQuestion);
                        quizQuestion.setText(firstQuestion.getQuestion());
                        // The options arrive as one comma-separated string that must split into at
                        // least four parts. An option text containing a comma would shift every
                        // later option by one.
                        String[] possibleAnswers = firstQuestion.getAnswers().split(",");
                        // Clears the old choice so it is not carried onto the new question.
                        uncheckedRadioButton();
                        optionOne.setText(possibleAnswers[0]);
                        optionTwo.setText(possibleAnswers[1]);
                        optionThree.setText(possibleAnswers[2]);
                        optionFour.setText(possibleAnswers[3]);
                        // currImage advances only here, in the same step as the question index, so
                        // image i pairs with question i until either index wraps.
                        currImage++;

                        //Do this if we have reached at the end of all the images
                        if(currImage == 80){
                            currImage = 0;
                        }
                        setCurrentImage();
                    }
                }
                else{
                    Toast.makeText(Isro2013Activity.this,"You chose the wrong answer",Toast.LENGTH_LONG).show();
                }
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
             @Override
            public void onClick(View v) {
                // Decrement first, then test. From index 0 it becomes -1, fails the check and is
                // reset to 0, so nothing on screen changes and currImage is not touched.
                currentQuizQuestion--;
                if(currentQuizQuestion >= 0){
                    uncheckedRadioButton();
                    firstQuestion = parsedObject.get(currentQuizQuestion);
                    quizQuestion.setText(firstQuestion.getQuestion());
                    String[] possibleAnswers = firstQuestion.getAnswers().split(",");
                    optionOne.setText(possibleAnswers[0]);
                    optionTwo.setText(possibleAnswers[1]);
                    optionThree.setText(possibleAnswers[2]);
                    optionFour.setText(possibleAnswers[3]);

                    //Now change the Images according to the decrement above
                    currImage--;
                    //Only show an image while the index is still valid
                    if(currImage>=0){
                        // When currImage has gone below 0 no download starts and the ImageView
                        // keeps whatever bitmap it last received.
                        setCurrentImage();
                    }
                }
                else{
                    currentQuizQuestion = 0;
                }

             }
            });
        }

    /**
     * Shows the interstitial if one has finished loading, and in that case navigation waits for
     * onAdClosed. Otherwise it starts HomeActivity at once.
     */
    private void home(){
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
        else{
            Intent mintent = new Intent(this, HomeActivity.class);
            startActivity(mintent);
        }
    }

    private void requestNewInterstitial(){
        // A fresh request is built on each call; it is called once at start and again after every
        // close.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void setInitialImage(){
        setCurrentImage();

    }
    /**
     * Looks up the ImageView on each call and starts a new ImageDownloader for
     * imageUrls[currImage], so currImage must lie between 0 and 79 whenever this runs.
     */
    private void setCurrentImage(){
        ImageView imageView = (ImageView) findViewById(R.id.imageDisplay);
        ImageDownloader imageDownLoader = new ImageDownloader (imageView);
        imageDownLoader.execute(imageUrls[currImage]);
    }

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
            // Consumes the settings item without acting on it; every other item goes to the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the quiz JSON off the UI thread behind a progress dialog. Back on the UI thread it
     * parses the result and shows the first question.
     */
    private class AsyncJsonObject extends AsyncTask<String,Void,String>{

        private ProgressDialog progressDialog;

        @Override
        protected String doInBackground(String... params) {
            // Sends a POST with no body to a fixed endpoint. On a protocol or IO failure the stack
            // trace is printed and the empty string is returned, which returnParsedJsonObject
            // turns into an empty list.
            HttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());
            HttpPost httpPost = new HttpPost("http://quiz-server.example/quiz/exam2013new.php");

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
            // Reached after both the success path and the caught-failure paths, releasing the
            // client's connections before the result is handed back.
            httpClient.getConnectionManager().shutdown();
            return jsonResult;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The indeterminate flag gives a spinner with no progress values; it stays up until
            // onPostExecute dismisses it.
            progressDialog = ProgressDialog.show(Isro2013Activity.this, "ISRO SC/ME 2013", "Please Wait....", true);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dismissed before parsing, so the dialog closes even when no questions come back and
            // the method returns early.
            progressDialog.dismiss();

            System.out.println("Resulted Value: " + result);
            parsedObject = returnParsedJsonObject(result);
            // An empty or unparsable result leaves quizCount at 0 and firstQuestion null, so the
            // next button stays inert.
            if(parsedObject == null || parsedObject.isEmpty()){
                return;
            }
            quizCount = parsedObject.size();
            // currentQuizQuestion still holds its default 0 here, which matches showing item 0.
            firstQuestion = parsedObject.get(0);
            quizQuestion.setText(firstQuestion.getQuestion());
            String[] possibleAnswers = firstQuestion.getAnswers().split(",");
            optionOne.setText(possibleAnswers[0]);
            optionTwo.setText(possibleAnswers[1]);
            optionThree.setText(possibleAnswers[2]);
            optionFour.setText(possibleAnswers[3]);
        }

        /**
         * Reads the body line by line with InputStreamReader's default charset and appends the
         * lines without separators. This is harmless for JSON, since raw line breaks may only
         * appear as whitespace between tokens.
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
     * Downloads one image with URL.openStream and decodes it on a background thread, then hands
     * the bitmap to the ImageView on the UI thread.
     */
    private class ImageDownloader extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public ImageDownloader(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            String url = urls[0];
            Bitmap bitmap = null;
            try {
                InputStream in = new URL(url).openStream();
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                // Any failure, such as a malformed URL, a network error or a closed stream, is
                // logged and null is returned. String.valueOf keeps a null message from throwing
                // here.
                Log.e("MyApp", String.valueOf(e.getMessage()));
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // result is null when the download or the decode failed, and it is passed to the view
            // unchanged.
            bmImage.setImageBitmap(result);
        }
    }

    //Change the parest json object and get the Values we need
    private List<QuizWrapper> returnParsedJsonObject(String result) {
        // Expects an object whose quiz_questions array holds items with id, question,
        // possible_answers and correct_answer. Whatever cannot be read is dropped, and the result
        // is never null.
        List<QuizWrapper> jsonObject = new ArrayList<QuizWrapper>();
        JSONArray jsonArray = null;
        try {
            JSONObject resultObject = new JSONObject(result);
            System.out.println("Testing the water " +resultObject.toString());
            // optJSONArray returns null when the key is missing or does not hold an array.
            // Together with a parse failure above, both cases yield an empty list.
            jsonArray = resultObject.optJSONArray("quiz_questions");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonArray == null) {
            return jsonObject;
        }

        // Each item is read inside its own try, so an item with a missing field or a non-numeric
        // id is skipped while the rest are kept. List order follows array order, and that sets the
        // question order; getInt also accepts numeric strings.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonChildNode = jsonArray.getJSONObject(i);
                int id =jsonChildNode.getInt("id");
                String question = jsonChildNode.getString("question");
                String answerOptions = jsonChildNode.getString("possible_answers");
                int correctAnswer = jsonChildNode.getInt("correct_answer");
                QuizWrapper newItemObject = new QuizWrapper(id, question, answerOptions,correctAnswer);
                jsonObject.add(newItemObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /**
     * Maps the four layout ids, in order, to answer numbers 1 to 4; for example radio2 gives 3.
     * Any other id, including -1 for no selection, gives 0.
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
     * Unchecks each button and then clears the group, so getCheckedRadioButtonId returns -1 until
     * the user picks again.
     */
    private void uncheckedRadioButton(){
        optionOne.setChecked(false);
        optionTwo.setChecked(false);
        optionThree.setChecked(false);
        optionFour.setChecked(false);
        radioGroup.clearCheck();
    }

    //go to the next activity HomeActivity
    public void home(View view){
        // Has the signature of a View click handler and behaves the same as the private home()
        // above.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
        else{
            Intent mintent = new Intent(this, HomeActivity.class);
            startActivity(mintent);
        }
    }

}
