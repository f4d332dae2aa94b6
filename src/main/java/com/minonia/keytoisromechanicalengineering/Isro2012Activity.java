/*
 * Runs a four-option multiple-choice quiz with one picture per step. onCreate builds the screen,
 * starts a banner ad and an interstitial ad, starts the first picture download and starts a
 * background fetch of the question list over HTTP. AsyncJsonObject posts to the quiz endpoint. Its
 * onPostExecute parses the JSON into QuizWrapper items and puts the first one into the question
 * text and radio buttons. The Next and Previous listeners then move currentQuizQuestion through
 * parsedObject and currImage through imageUrls, and Next advances only on a correct answer. Both
 * home methods show the interstitial if it is loaded and otherwise start HomeActivity.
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
 * Every field is read and written on the main thread: in lifecycle callbacks, in click listeners,
 * and in the tasks' onPreExecute and onPostExecute.
 */
public class Isro2012Activity extends AppCompatActivity {

    /**
     * The group and its four buttons hold the current options; getSelectedAnswer maps the buttons,
     * in order, to answer numbers 1 to 4.
     */
    private RadioGroup radioGroup;
    private RadioButton optionOne;
    private RadioButton optionTwo;
    private RadioButton optionThree;
    private RadioButton optionFour;
    private TextView quizQuestion;

    /**
     * Stays null until the fetch task finishes, then holds the questions in feed order and may be
     * empty.
     */
    private List<QuizWrapper> parsedObject;
    /**
     * Holds the question currently on screen, not only the first one, and Next compares the chosen
     * answer with its correct answer.
     */
    private QuizWrapper firstQuestion;
    /**
     * Set only when the parsed list is non-empty, so it stays 0 if the feed yields no questions.
     */
    private int quizCount;
    /**
     * Index into parsedObject of the question on screen; starts at 0, which matches the question
     * onPostExecute shows first.
     */
    private int currentQuizQuestion;
    /**
     * Eighty picture addresses indexed by currImage; the wrap back to 0 at 80 in the Next listener
     * depends on this length.
     */
    private String imageUrls[] = { "https://2.bp.blogspot.com/-Sdid4sEPH3o/WDXgWBjh27I/AAAAAAAABDI/-Hz_H88VEV4F5x7liYNRAHWTCXrAjFN1ACLcB/s1600/Isro2012Qus1.jpg",
            "https://3.bp.blogspot.com/-TQErieFtjS4/WDXgZONOL0I/AAAAAAAABD0/CQ7qHf_zT5AFtMWRsfdLPVVbG-n1kbqmQCLcB/s1600/Isro2012Qus2.jpg",
            "https://4.bp.blogspot.com/-vIiD8pd2OXo/WDXgdIevXFI/AAAAAAAABEg/Um7rSgZql14QyMWwpXYA-U-K2m0Exh2qgCLcB/s1600/Isro2012Qus3.jpg",
            "https://2.bp.blogspot.com/-UcS4I6uQy9A/WDXggJFkyCI/AAAAAAAABFI/hK19F2aPT00ij48fQkzkCcZa2ZyvzqxgwCLcB/s1600/Isro2012Qus4.jpg",
            "https://3.bp.blogspot.com/-IKNWk3P7cUI/WDXgkDbfq2I/AAAAAAAABF0/39pLTPU7rHMIQ_at9yfvwnKeNTwBvCybwCLcB/s1600/Isro2012Qus5.jpg",
            "https://3.bp.blogspot.com/-l7le7W-YSJA/WDXgrWtEQ1I/AAAAAAAABGk/Gl1dS0rhPxI2W5ilGKEOlsL-G_gokO_oQCLcB/s1600/Isro2012Qus6.jpg",
            "https://4.bp.blogspot.com/-y0aXipR-ESA/WDXguJXIcrI/AAAAAAAABHQ/kCaITkThM3A4hcs-7w1Tf-SPrDoz-IvmgCLcB/s1600/Isro2012Qus7.jpg",
            "https://3.bp.blogspot.com/-zDVAHiVUQP8/WDXgxuPm0kI/AAAAAAAABH8/Pb2kg6Dkm-c6sYegJ2P3X0bOeBw-X6FkgCLcB/s1600/Isro2012Qus8.jpg",
            "https://2.bp.blogspot.com/-m6iwjwyJ_Wo/WDXgyE2qXnI/AAAAAAAABIE/IgX3okYRWTMhAVcU7MKnvL3-YPyo_22VwCLcB/s1600/Isro2012Qus9.jpg",
            "https://3.bp.blogspot.com/-y3cX1Xdsyfw/WDXgWAPLqEI/AAAAAAAABDM/EDem0k14lKI04S5900L68JeX3WbBdQucwCLcB/s1600/Isro2012Qus10.jpg",
            "https://1.bp.blogspot.com/--cDE9LKd2OU/WDXgWGBt6UI/AAAAAAAABDQ/Nm484KOtbswkumcrFm5C8-UrDNikaqmmACLcB/s1600/Isro2012Qus11.jpg",

"https://1.bp.blogspot.com/-uSSr4UCEicg/WDXgW3OFAPI/AAAAAAAABDU/CrreNlt20LAJZgta91Y7OSMv9McoNtgCACLcB/s1600/Isro2012Qus12.jpg",

            "https://3.bp.blogspot.com/-GeHoWTAqd80/WDXgW8SFtfI/AAAAAAAABDY/mhYtnLyuGios8ZFBXa03XACc5SQlZxthgCLcB/s1600/Isro2012Qus13.jpg",
            "https://1.bp.blogspot.com/-l3aY5S5Ccb0/WDXgXLyuRYI/AAAAAAAABDc/Srx8sEUo9KYUGEDgV187TqUKDms5K3kAgCLcB/s1600/Isro2012Qus14.jpg",
            "https://1.bp.blogspot.com/-1CXnUJY_3YY/WDXgX1tFsWI/AAAAAAAABDg/2HvfnK-o5Oc2Csmxri7Fde-Z-NIBeaiywCLcB/s1600/Isro2012Qus15.jpg",
            "https://1.bp.blogspot.com/-6Ttjx_67b8g/WDXgX6ePy1I/AAAAAAAABDk/ljO6_kmNFzI-n-P7NJ2BtUMIFT91loojQCLcB/s1600/Isro2012Qus16.jpg",
            "https://2.bp.blogspot.com/-brBy-ZuPYVE/WDXgYchg1qI/AAAAAAAABDo/_lQDb1cYgLYU1HEhxpN9GIphh4mjSU7DACLcB/s1600/Isro2012Qus17.jpg",

            "https://1.bp.blogspot.com/-Ko_sir5I0WI/WDXgYduNArI/AAAAAAAABDs/XLAlbc_wglEgTWue8ODJvT0P_GR8uQ-wgCLcB/s1600/Isro2012Qus18.jpg",

"https://3.bp.blogspot.com/-I_HLBWG0JGE/WDXgY9p7hUI/AAAAAAAABDw/0jhRWLE_pxwwxSwZ1-8f3-XKYUjTqwjLQCLcB/s1600/Isro2012Qus19.jpg",
            "https://3.bp.blogspot.com/-ShDv0VBQIHk/WDXgZWkKzYI/AAAAAAAABD4/W5IZv5IVNtoeXdpc6VHcT_HvVe38LADJQCLcB/s1600/Isro2012Qus20.jpg",
            "https://1.bp.blogspot.com/-vuc8NIZM0DU/WDXgZh8E7kI/AAAAAAAABD8/tyf668MlYTAhE2Z0281mN4cu0vgNQjTowCLcB/s1600/Isro2012Qus21.jpg",

"https://2.bp.blogspot.com/-O02JUlJNsAw/WDXgZ1Y9CUI/AAAAAAAABEA/ytVmKGLSib4SvXRVPJ7td0wzFD3Y_rU5ACLcB/s1600/Isro2012Qus22.jpg",
            "https://2.bp.blogspot.com/-X4HIkPX-PiA/WDXgaNWW6bI/AAAAAAAABEE/84xKQjdBrOwBbUArkrZl0PsKJnQkR0t8gCLcB/s1600/Isro2012Qus23.jpg",
            "https://2.bp.blogspot.com/-_z7apZHAMWE/WDXga05NfYI/AAAAAAAABEQ/U7McT4Yz-C4HZJ-CMHc8mq8xB2D_jm5jwCLcB/s1600/Isro2012Qus24.jpg",

"https://3.bp.blogspot.com/-2DPAiP0-AcI/WDXga59ef8I/AAAAAAAABEI/NnlUdzDPE2cFU_rzImvchJP4rXlBYB4QgCLcB/s1600/Isro2012Qus25.jpg",

"https://3.bp.blogspot.com/-L736MQ6mNt4/WDXgaxcZ8SI/AAAAAAAABEM/baBbWVmyDcQn8wc_wJQLt9YQDHukRRxAACLcB/s1600/Isro2012Qus26.jpg",

            "https://3.bp.blogspot.com/-xcDRfC_nDuo/WDXgbzaRqgI/AAAAAAAABEU/-7J485iQzRgQxGkDJybxsFsrebKYbbD7wCLcB/s1600/Isro2012Qus27.jpg",

"https://1.bp.blogspot.com/--kGmLtYvUZ0/WDXgcDFU_JI/AAAAAAAABEY/B1ItuVoNQCY3ny8clzfXLunzIPL37N8PACLcB/s1600/Isro2012Qus28.jpg",

            "https://4.bp.blogspot.com/-UgnPoxenxbU/WDXgcN2LJvI/AAAAAAAABEc/AK5ptWB32rs4AIFpXr-abeYOEmafJuzFQCLcB/s1600/Isro2012Qus29.jpg",
"https://3.bp.blogspot.com/-W4Kb7qvYnkQ/WDXgdH212_I/AAAAAAAABEk/WQeffLShhx0pFQNHUwMxb40NDfuQvAUsgCLcB/s1600/Isro2012Qus30.jpg",

"https://3.bp.blogspot.com/-EEQRvBP-ZX0/WDXgdVTeKqI/AAAAAAAABEo/osIWrXAIPNsNpi9D0PjHAK1shOGVsiVgwCLcB/s1600/Isro2012Qus31.jpg",

            "https://4.bp.blogspot.com/-KI5jFF3mVH8/WDXgdwj0FzI/AAAAAAAABEs/MYSLM1rkTqk1sDAJzhT_IOs8U6sriXeXgCLcB/s1600/Isro2012Qus32.jpg",

            "https://1.bp.blogspot.com/-K6ME_WaZCs0/WDXgeIjbHuI/AAAAAAAABEw/4vTFGkWFl-kSTSQy_Tme77Vi5ijrtogmwCLcB/s1600/Isro2012Qus33.jpg",

            "https://4.bp.blogspot.com/-d2lwMhQy5Vg/WDXgeU_0UBI/AAAAAAAABE0/xb2xF1zYy_Qma7pSQAH3TgbFm6KWldLfQCLcB/s1600/Isro2012Qus34.jpg",

            "https://3.bp.blogspot.com/-mz6DAJrnutU/WDXge8Ge4RI/AAAAAAAABE4/PhEldHqrj0Qr1v6Ql2D3cFo08hOfdQDYwCLcB/s1600/Isro2012Qus35.jpg",

"https://2.bp.blogspot.com/-661Hr-9JzK8/WDXge4Cu6WI/AAAAAAAABE8/mfBXy2Yb3MQGizBHGwrNiN-PspEWM59fQCLcB/s1600/Isro2012Qus36.jpg",

            "https://4.bp.blogspot.com/-7SSAxd5CdjQ/WDXgfHwDKnI/AAAAAAAABFA/90pUa3srTOg4II60hImDl-DH4bB4FjbrwCLcB/s1600/Isro2012Qus37.jpg",
            "https://4.bp.blogspot.com/-mgePgfoB8Mc/WDXgfiTBPaI/AAAAAAAABFE/mWzijR46HTco1AQB6jN6Wad_yvXP8iOAgCLcB/s1600/Isro2012Qus38.jpg",
            "https://4.bp.blogspot.com/-maVx3pBO3Vg/WDXgf2zVCiI/AAAAAAAABFM/56bwcyIkP7c93g70iwFpKLPS_-RMNOkXwCLcB/s1600/Isro2012Qus39.jpg",

            "https://2.bp.blogspot.com/-xLJJhZqylVs/WDXgguMoDcI/AAAAAAAABFQ/5ffalLisfq48v-Y_3esACgajKCFd4WElACLcB/s1600/Isro2012Qus40.jpg",
            "https://2.bp.blogspot.com/-CHdd8TVIUf0/WDXgg22EVnI/AAAAAAAABFU/Ifw2aBxnBec-q2o5kaQbIlFu0ft2huSywCLcB/s1600/Isro2012Qus41.jpg",

            "https://4.bp.blogspot.com/-DexD6I1D-pM/WDXghHpr9cI/AAAAAAAABFY/e2M1lOXDEBc6o0AM4Bzr_59wo61rwDWWwCLcB/s1600/Isro2012Qus42.jpg",
            "https://1.bp.blogspot.com/-QglzEONMZ-g/WDXghb_Pj2I/AAAAAAAABFg/omf5Lbnu_noGBIyLcgkBcSBna7WCSfLLgCLcB/s1600/Isro2012Qus43.jpg",
            "https://4.bp.blogspot.com/--m4fl3FMaxg/WDXghvSLeFI/AAAAAAAABFc/Y355IK-TLroK58CGahQ3QNDR-UrpX0z3ACLcB/s1600/Isro2012Qus44.jpg",

            "https://3.bp.blogspot.com/-EwH8g6qKbA4/WDXghy-ytmI/AAAAAAAABFk/FFkMJx_KZi4OmZSuyL13kmt5CMfU1aM0ACLcB/s1600/Isro2012Qus45.jpg",
            "https://4.bp.blogspot.com/-Z_yPPWK_9sA/WDXgiBEqieI/AAAAAAAABFo/oVlhAOCSZYow2uXdL7jhSpywDy7AV_eRACLcB/s1600/Isro2012Qus46.jpg",
            "https://2.bp.blogspot.com/--sQp2o8fe1Q/WDXgicdOkMI/AAAAAAAABFs/mKYhB8Jqp2QCGKPbY0ttZQ5Uq6-Bv12QACLcB/s1600/Isro2012Qus47.jpg",
            "https://3.bp.blogspot.com/-yZH1kU_3pJY/WDXgiiiCKzI/AAAAAAAABFw/wxjjdw3Py5oMJnxwsWCEaIGxdT8wpBDHACLcB/s1600/Isro2012Qus48.jpg",

            "https://4.bp.blogspot.com/-XkekwfHshHA/WDXgktsLflI/AAAAAAAABF4/w8IT41XpEGcTW_XgjHG6BY51Kb0zZSy1wCLcB/s1600/Isro2012Qus49.jpg",

            "https://4.bp.blogspot.com/-sAAn1tZH9FI/WDXgkxbJL3I/AAAAAAAABF8/Owjs95fnxkQLv0l4BLEr6I7s9AbpkErTwCLcB/s1600/Isro2012Qus50.jpg",
            "https://1.bp.blogspot.com/-JScZDv-mp94/WDXglpIrM0I/AAAAAAAABGA/ZyhOPNnTMKYR4oXK6upsnt5ZjHYK5fFiQCLcB/s1600/Isro2012Qus51.jpg",
            "https://4.bp.blogspot.com/-rRQcw5ZtLZA/WDXgmSQwbSI/AAAAAAAABGE/I1LJerOovVMvvdyT1xXVuZ0S5fWE7uiuwCLcB/s1600/Isro2012Qus52.jpg",
            "https://1.bp.blogspot.com/-wcbpWb9zoYc/WDXgnlHQEXI/AAAAAAAABGI/wTizI8OwTwAiS8zRDsvu-itc18ZNBt-ngCLcB/s1600/Isro2012Qus53.jpg",
            "https://1.bp.blogspot.com/-Ln3yAjtCUGE/WDXgn15t4RI/AAAAAAAABGM/U3rEvvHAMTQtKk1KybFgRmSYrcWzQbuxQCLcB/s1600/Isro2012Qus54.jpg",
            "https://2.bp.blogspot.com/-rgd_g1o6MM0/WDXgny9us0I/AAAAAAAABGQ/TpC68_fzDDsNpplFnT3oKsO8NshGd_WKACLcB/s1600/Isro2012Qus55.jpg",

            "https://3.bp.blogspot.com/--T4i3P4VOm0/WDXgoulEYqI/AAAAAAAABGU/3GrTs-71PLAmik8VQ9tG2325OST1mjDwQCLcB/s1600/Isro2012Qus56.jpg",
            "https://2.bp.blogspot.com/-wXgd1BN6St0/WDXgogkHjWI/AAAAAAAABGY/K2qrxJsFoQYSJtVHLkYHiGV7k8ZupSKJwCLcB/s1600/Isro2012Qus57.jpg",
            "https://3.bp.blogspot.com/-F0yo-ltscuI/WDXgpU8tFqI/AAAAAAAABGc/p-8loutRQug9nce-MLnP2zpkrf5S8e3YgCLcB/s1600/Isro2012Qus58.jpg",
            "https://3.bp.blogspot.com/-QHB5lD9Q5wE/WDXgqYYHeoI/AAAAAAAABGg/B5NtDwxtmiEjrgZ_3a9kDl-BDldvm8hPwCLcB/s1600/Isro2012Qus59.jpg",
            "https://4.bp.blogspot.com/-Rbftw940YXg/WDXgrtrAJXI/AAAAAAAABGs/8RGtgzPYyFUeGPr7QpC5uY1SgX0twNLVwCLcB/s1600/Isro2012Qus60.jpg",

            "https://2.bp.blogspot.com/-YHZWjT4OKyg/WDXgrg50rlI/AAAAAAAABGo/5lH7en8MyDgUtCx6libWUQt9AIjpIuqcACLcB/s1600/Isro2012Qus61.jpg",
            "https://1.bp.blogspot.com/-zeRwlpzeiCw/WDXgsUBLx4I/AAAAAAAABGw/OlT6Tvh-G_EmmB45a1seIwaebem0g6TxgCLcB/s1600/Isro2012Qus62.jpg",
            "https://4.bp.blogspot.com/-lGRbF5T2FzI/WDXgsf0_uDI/AAAAAAAABG0/TZe8IwZwyJ8aAGC4huboj3KAsQne-u5ZQCLcB/s1600/Isro2012Qus63.jpg",
            "https://2.bp.blogspot.com/-IdFwnHmsuOA/WDXgsg7jUgI/AAAAAAAABG4/VWcW7L7fp3gta3YQUJYKWoj7Q3LdaS-mwCLcB/s1600/Isro2012Qus64.jpg",

            "https://2.bp.blogspot.com/-C2ovh0IJSMg/WDXgtJrcjXI/AAAAAAAABHA/DI6B7f_Tj8EhS17Lj9iJj9hmlpApnEyygCLcB/s1600/Isro2012Qus65.jpg",
"https://2.bp.blogspot.com/-qSryubgVQrI/WDXgtLhl0bI/AAAAAAAABG8/rw4Sp2i_WHApgEPszxam0FqmMtWRqT4bwCLcB/s1600/Isro2012Qus66.jpg",
"https://3.bp.blogspot.com/-virgxQTFXJc/WDXgtc_MGBI/AAAAAAAABHE/EpOVkG85rJg9do2Pn8LnCibwTeUDecxngCLcB/s1600/Isro2012Qus67.jpg",
"https://2.bp.blogspot.com/-ID4Mx0se_LE/WDXgt3ug41I/AAAAAAAABHI/caw4_6SXogQA22SQuR53-Jemqxu4P7ivQCLcB/s1600/Isro2012Qus68.jpg",
"https://2.bp.blogspot.com/-AM-d2u4foVk/WDXguIkmnXI/AAAAAAAABHM/mpWK3unveU0TtAYe4QzWGomZx7lVxuh7wCLcB/s1600/Isro2012Qus69.jpg",
"https://2.bp.blogspot.com/-e_3ewD9U_bE/WDXgumeMddI/AAAAAAAABHU/PcpP5ARU3Ykz49NJFM_xONW2zkSiH-u6ACLcB/s1600/Isro2012Qus70.jpg",
"https://4.bp.blogspot.com/-6bAFGh0SCmc/WDXgvPQtN_I/AAAAAAAABHY/v-ieyErPHCc3C47VOQg4hQqkrxqmoyp-QCLcB/s1600/Isro2012Qus71.jpg",

"https://2.bp.blogspot.com/-8IvIti4r8b0/WDXguwPuwFI/AAAAAAAABHc/F4mX1eqGR-MjyLuOymv9Mc3J7KX-r6VHACLcB/s1600/Isro2012Qus72.jpg",
"https://3.bp.blogspot.com/-MnTI_sjNuBo/WDXgvW3r5cI/AAAAAAAABHg/__VMyDVChq0reXWbp7Rp-IOGXw9iLLwYwCLcB/s1600/Isro2012Qus73.jpg",
"https://1.bp.blogspot.com/-LLkV5o6hp1k/WDXgv9UWopI/AAAAAAAABHk/0Dt9TJxJIBoBEeRmjK-5phM_ke1gEsD5QCLcB/s1600/Isro2012Qus74.jpg",

"https://2.bp.blogspot.com/-yu9LdZ0PfTs/WDXgwJBVS6I/AAAAAAAABHs/J7aFVaygu5Q1_w33ux0Ro5bNlsf7_iJogCLcB/s1600/Isro2012Qus75.jpg",
"https://4.bp.blogspot.com/-kW_ZF3l-l-Q/WDXgwReTdUI/AAAAAAAABHo/qj106aGRxq8wi5X_Hxz7KZ5mXlONNw23gCLcB/s1600/Isro2012Qus76.jpg",

            "https://4.bp.blogspot.com/-C0hhoMp3JPU/WDXgw4vjrbI/AAAAAAAABHw/K-tEYnFv4Fw4PjEzEexE4gQyanGzDlFyQCLcB/s1600/Isro2012Qus77.jpg",
"https://3.bp.blogspot.com/-cNUIMgrwGTM/WDXgxAr1axI/AAAAAAAABH0/wj5se_ZfgUMX12kAxfQLOuBH82ofPX3iQCLcB/s1600/Isro2012Qus78.jpg",

            "https://1.bp.blogspot.com/-7RuCqgnKfuo/WDXgxNYD19I/AAAAAAAABH4/a0MmLRkspqovoRK9OUoz20dlPbalBRqcgCLcB/s1600/Isro2012Qus79.jpg",
            "https://1.bp.blogspot.com/-mlLqIGb9oAM/WDXgxzngK1I/AAAAAAAABIA/FfEnltYJJV0VhQbnGfAP7fHvUg_1elitQCLcB/s1600/Isro2012Qus80.jpg"};

    /**
     * Starts at 0, so setInitialImage in onCreate loads the first address.
     */
    private int currImage = 0;

    /**
     * Created in onCreate before any home call can reach it, and loaded again after each close.
     */
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, including the one inside
        // setInitialImage on the next lines.
        setContentView(R.layout.activity_isro2012);

        // The picture download starts here, independently of the question fetch, so either one can
        // finish first.
        setInitialImage();

        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        quizQuestion = (TextView) findViewById(R.id.quiz_question);
        //MOBILE ADS
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
        // The banner is loaded once, with a default request and no listener.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        // Prepare the Interstitial Ad
        mInterstitialAd =  new InterstitialAd(this);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        // On close, a new ad is requested first and home() runs next; home() checks isLoaded
        // again, so it either shows the newly loaded ad or starts HomeActivity.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();
                home();
            }

        });

        // First load, so that an ad may already be ready when home is tapped.
        requestNewInterstitial();

        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        optionOne = (RadioButton) findViewById(R.id.radio0);
        optionTwo = (RadioButton) findViewById(R.id.radio1);
        optionThree = (RadioButton) findViewById(R.id.radio2);
        optionFour = (RadioButton) findViewById(R.id.radio3);

        final Button previousButton = (Button) findViewById(R.id.previousquiz);

        // The empty-string argument is never read by doInBackground. The buttons below are wired
        // before the fetch finishes, so taps can arrive while parsedObject is still null.
        AsyncJsonObject asyncObject = new AsyncJsonObject();
        asyncObject.execute("");

        final Button nextButton = (Button) findViewById(R.id.nextquiz) ;


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getCheckedRadioButtonId returns -1 when nothing is checked, and
                // getSelectedAnswer turns that into 0, which matches only a correct_answer of 0.
                int radioSelected = radioGroup.getCheckedRadioButtonId();
                int userSelection = getSelectedAnswer(radioSelected);
                // firstQuestion is set only in onPostExecute, and stays null when the feed
                // produced no question; the tap then does nothing.
                if (firstQuestion == null) {
                    return;
                }
                int correctAnswerForQuestion = firstQuestion.getCorrectAnswer();

                // Example: with the third button checked, userSelection is 3; if the feed gave
                // correct_answer 3, the quiz advances, otherwise it shows the wrong-answer toast
                // and stays put.
                if(userSelection == correctAnswerForQuestion)
                {
                    Toast.makeText(Isro2012Activity.this,"You got the answer correct",Toast.LENGTH_LONG).show();
                    // Move on to the next question after a correct answer
                    currentQuizQuestion = currentQuizQuestion + 1;
                    // At the end, currentQuizQuestion is put back on the last question, and each
                    // further correct tap is still checked against it. Previous then steps back
                    // to the one before it.
                    if(currentQuizQuestion >= quizCount) {

                        Toast.makeText(Isro2012Activity.this,"End of the Quiz Questions",Toast.LENGTH_LONG).show();
                        // Example: with quizCount 5, a correct answer on index 4 makes the index
                        // 5, which is reset to 4, and the screen is left unchanged.
                        currentQuizQuestion = quizCount - 1;


                    }
                    else {

                        // possible_answers must split on commas into at least four parts; any
                        // parts after the fourth are not shown, and an option text that contains a
                        // comma is split across buttons.
                        firstQuestion = parsedObject.get(currentQuizQuestion);
                        quizQuestion.setText(firstQuestion.getQuestion());
                        String[] possibleAnswers = firstQuestion.getAnswers().split(",");

                        // Clears the previous choice before the new options appear, so it is not
                        // carried into the next question.
                        uncheckedRadioButton();

                        optionOne.setText(possibleAnswers[0]);
                        optionTwo.setText(possibleAnswers[1]);
                        optionThree.setText(possibleAnswers[2]);
                        optionFour.setText(possibleAnswers[3]);
                        // The picture moves in step with each question advance; after index 79 it
                        // wraps to 0.
                        currImage = currImage + 1;
                        if(currImage == 80) {
                            currImage = 0;
                        }
                        setCurrentImage();

                    }
                }
                else {
                    Toast.makeText(Isro2012Activity.this,"You chose the wrong answer",Toast.LENGTH_LONG).show();
                }

            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                {
                    // Going back needs no correct answer
                    currentQuizQuestion = currentQuizQuestion - 1;
                    // Example: Previous on question 0 makes the index -1, which the else branch
                    // resets to 0 without redrawing anything.
                    if(currentQuizQuestion >= 0) {

                        // Previous needs no answer, so the selection is cleared before the earlier
                        // question is redrawn.
                        uncheckedRadioButton();
                        firstQuestion = parsedObject.get(currentQuizQuestion);
                        quizQuestion.setText(firstQuestion.getQuestion());
                        String[] possibleAnswers = firstQuestion.getAnswers().split(",");
                        optionOne.setText(possibleAnswers[0]);
                        optionTwo.setText(possibleAnswers[1]);
                        optionThree.setText(possibleAnswers[2]);
                        optionFour.setText(possibleAnswers[3]);
                        // At -1 no download starts and the old picture stays; the next correct
                        // answer brings currImage back to 0.
                        currImage = currImage - 1;
                        if(currImage >= 0) {
                            setCurrentImage();
                        }

                    }
                    else {
                        currentQuizQuestion = 0;
                    }
                }

            }
        });


    }




    /**
     * Private twin of home(View) with the same body, called from onAdClosed.
     */
    private void home() {
        if(mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else {
            Intent mintent = new Intent(this,HomeActivity.class);
            startActivity(mintent);
        }

    }
    /**
     * A fresh default request each time; called once at start and again after every close, so a
     * loaded ad may be ready for the next home call.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    private void setInitialImage() {

        setCurrentImage();
    }

    /**
     * Each call creates a new ImageDownloader and looks up the ImageView again; currImage must be
     * within 0 to 79, or the array access throws.
     */
    private void setCurrentImage() {


        ImageView imageView = (ImageView)findViewById(R.id.imageDisplay);
        ImageDownloader imageDownLoader = new ImageDownloader(imageView);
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

    /**
     * The settings item is consumed with no action; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Never returns null: malformed JSON, or a missing or non-array "quiz_questions" field, gives
     * an empty list.
     */
    private List<QuizWrapper> returnParsedJsonObject(String result) {

        List<QuizWrapper> jsonObject = new ArrayList<QuizWrapper>();
        JSONObject resultObject = null;
        JSONArray jsonArray = null;

        try {
            // An empty result from a failed fetch throws a JSONException here, which is caught and
            // leaves jsonArray null.
            resultObject = new JSONObject(result);
            System.out.println("Testing the water " + resultObject.toString());
            // optJSONArray gives null instead of throwing when the key is absent or not an array,
            // which the check below catches.
            jsonArray = resultObject.optJSONArray("quiz_questions");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonArray == null) {
            return jsonObject;
        }

        // Each element is parsed on its own: one with a missing or mistyped field is logged and
        // skipped while the others are kept. Example: three elements with the second lacking
        // "question" give a two-item list.
        for (int i = 0; i<jsonArray.length(); i++) {

            JSONObject jsonChildNode = null;
            try {
                jsonChildNode = jsonArray.getJSONObject(i);
                int id = jsonChildNode.getInt("id");
                String question = jsonChildNode.getString("question");
                String answerOptions = jsonChildNode.getString("possible_answers");
                // getInt also accepts numeric strings, so "2" and 2 both parse.
                int correctAnswer = jsonChildNode.getInt("correct_answer");

                QuizWrapper newItemObject = new QuizWrapper(id,question,answerOptions,correctAnswer);

                jsonObject.add( newItemObject );

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return jsonObject;
    }

    /**
     * onPreExecute runs on the main thread and shows the dialog, doInBackground posts the request
     * on a worker thread, and onPostExecute returns to the main thread to parse and fill the
     * screen.
     */
    private class AsyncJsonObject extends AsyncTask<String, Void, String> {

        /**
         * Created in onPreExecute and dismissed in onPostExecute, which always run in that order
         * on the main thread.
         */
        private ProgressDialog progressDialog;

        @Override
        protected String doInBackground(String... params) {

            // A new client is built for each fetch and shut down after it.
            HttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());
            HttpPost httpPost = new HttpPost("http://quiz-server.example/isro/isro2012new.php");
            // Stays empty if the request or the read fails, and the parser turns that into an
            // empty list.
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

            // Both exceptions are caught above, so the shutdown runs after failures as well as
            // after successful reads.
            httpClient.getConnectionManager().shutdown();
            return jsonResult;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The true argument makes the dialog indeterminate, a spinner with no progress value.
            progressDialog = ProgressDialog.show(Isro2012Activity.this,"ISRO SC/ME 2012","Please Wait....",true);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The dialog is dismissed before parsing, so it closes even when the feed gives no
            // questions.
            progressDialog.dismiss();
            System.out.println("Resulted Value: " + result);

            // parse the json into quiz questions
            parsedObject = returnParsedJsonObject(result);



            // Only a non-empty list sets quizCount and the screen; otherwise firstQuestion stays
            // null and the Next listener ignores taps.
            if( parsedObject != null && !parsedObject.isEmpty()) {

                quizCount =  parsedObject.size();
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
         * readLine drops line terminators, so the lines are joined with nothing between them; for
         * JSON that only removes whitespace. Example: lines {"a":1, and "b":2} become
         * {"a":1,"b":2}. The reader uses the platform default charset, and on an IOException the
         * method returns whatever was read so far.
         */
        private StringBuilder inputStreamToString (InputStream is){
            String rLine = "";
            StringBuilder answer = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            try {
                while( (rLine = br.readLine()) != null ){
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
     * Each id is tested in turn: radio0 to radio3 give 1 to 4, and any other id, including -1 for
     * no selection, gives 0. Example: radio2 gives 3.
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
     * The buttons are unchecked one by one, then clearCheck also resets the group's checked id to
     * -1, so the next getCheckedRadioButtonId reports no selection.
     */
    private void uncheckedRadioButton(){

        optionOne.setChecked(false);
        optionTwo.setChecked(false);
        optionThree.setChecked(false);
        optionFour.setChecked(false);
        radioGroup.clearCheck();
    }
    /**
     * The public form that takes a View is the signature Android requires for click handlers named
     * in a layout's onClick attribute.
     */
    public void home(View view) {

        if(mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else {
            Intent mintent = new Intent(this,HomeActivity.class);
            startActivity(mintent);
        }
    }

    /**
     * One instance per picture: doInBackground fetches and decodes on a worker thread, and
     * onPostExecute sets the result on the given ImageView on the main thread.
     */
    private class ImageDownloader extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public ImageDownloader(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            // Only the first argument is read; setCurrentImage always passes exactly one address.
            String url = urls[0];
            Bitmap bitmap = null;
            try {
                InputStream in = new URL(url).openStream();
                // decodeStream gives null when the bytes are not a decodable image.
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                // Any failure is logged and null is returned; String.valueOf turns a null message
                // into the text "null" instead of throwing.
                Log.e("MyApp", String.valueOf(e.getMessage()));
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A null bitmap clears the ImageView, so a failed download shows no picture instead of
            // the previous one.
            bmImage.setImageBitmap(result);
        }
    }


}
