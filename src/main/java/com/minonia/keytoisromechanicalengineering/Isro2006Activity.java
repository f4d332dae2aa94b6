/*
 * Runs a multiple-choice quiz screen whose questions arrive as JSON from a background POST request
 * and whose matching images are downloaded one at a time from a fixed URL list. onCreate wires the
 * views, starts a banner ad and preloads an interstitial, then launches AsyncJsonObject, whose
 * onPostExecute parses the response into QuizWrapper items and shows the first one. The Next and
 * Previous handlers then move currentQuizQuestion and currImage together, refilling the question
 * text, the four radio options and the image. Next advances only when the checked option's 1-based
 * position equals the question's correct answer. Closing the interstitial preloads another one and
 * calls home().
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

public class Isro2006Activity extends AppCompatActivity {

    /**
     * Holds the four option buttons; its checked id is turned into a 1–4 answer number by
     * getSelectedAnswer.
     */
    private RadioGroup radioGroup;
    private RadioButton optionOne;
    private RadioButton optionTwo;
    private RadioButton optionThree;
    private RadioButton optionFour;
    /**
     * Index into parsedObject of the question on screen; starts at the default 0, Next raises it
     * only after a correct answer, and Previous lowers it.
     */
    private int currentQuizQuestion;
    /**
     * The question currently on screen, not only the first one; it stays null until onPostExecute
     * receives at least one parsed question, and the Next handler checks for that.
     */
    private QuizWrapper firstQuestion;
    private TextView quizQuestion;
    /**
     * Assigned on the UI thread in onPostExecute, and then read by both button handlers.
     */
    private List<QuizWrapper> parsedObject;
    /**
     * Size of parsedObject, used by Next as the upper bound; it stays 0 when the response held no
     * questions.
     */
    private int quizCount;
    /**
     * Package-private and shared by the ad listener and both home methods.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Exactly 80 image URLs, indexed by currImage; Next wraps currImage back to 0 when it reaches
     * 80.
     */
    private String[] imageUrls = {
            "https://1.bp.blogspot.com/-Ed-3tF03ht4/WFaiymSNK-I/AAAAAAAABTo/ruNG14SeDzk-fiaO-_YJXzklljwme-nTQCLcB/s1600/Isro2006Qus1.jpg",
            "https://2.bp.blogspot.com/-iWH3a7cq44w/WFai0e7-jNI/AAAAAAAABUM/e6oQjRh1mYg3JT7An7UpiCWcZ-0P0xD2wCLcB/s1600/Isro2006Qus2.jpg",
            "https://3.bp.blogspot.com/-uHpvjS5Ns-o/WFai20l1SFI/AAAAAAAABU4/FltuegiBdgwVCYOMEGnm97uvBlas9nCYgCLcB/s1600/Isro2006Qus3.jpg",
            "https://2.bp.blogspot.com/-LVuYpg9bzWE/WFai5HcBeHI/AAAAAAAABVk/w4CslqxFOQk4vAsgllWNrvgR1h1AwbQMQCLcB/s1600/Isro2006Qus4.jpg",
            "https://3.bp.blogspot.com/--dr8Bjv8NvQ/WFai7JFJqpI/AAAAAAAABWQ/EbkJGEQeN30s5RfIdJLvZV9R5ufl_uGRQCLcB/s1600/Isro2006Qus5.jpg",
            "https://3.bp.blogspot.com/-OhRIchvGN9Y/WFai9U-OEvI/AAAAAAAABW8/9J8kAG-KxjQxmn3TUbnkCyWmpDbeNjNWACLcB/s1600/Isro2006Qus6.jpg",
            "https://1.bp.blogspot.com/-xLBhQpmfSBA/WFai_sErBEI/AAAAAAAABXo/OexTjh1jSgoJn2G3ntIlPzPghINhsLchACLcB/s1600/Isro2006Qus7.jpg",
            "https://1.bp.blogspot.com/-1yuC_L2Tlv0/WFajBhuq1AI/AAAAAAAABYU/6RiSgcW6ORsCBoTpXWY5LQ-qyRhq7t6gACLcB/s1600/Isro2006Qus8.jpg",
            "https://1.bp.blogspot.com/-Wgduq1P2bTY/WFajCEh8F0I/AAAAAAAABYc/WKJe5Mqw6-I41hRyFX8bELUv49MZT3alwCLcB/s1600/Isro2006Qus9.jpg",
            "https://3.bp.blogspot.com/-PcgEG6ySvlM/WFaiyperqQI/AAAAAAAABTg/bkk_DnijvVwm-v3C3VxYbd1sOmb091tAgCLcB/s1600/Isro2006Qus10.jpg",
            "https://3.bp.blogspot.com/-a0T8mMVskCA/WFaiysb1UTI/AAAAAAAABTk/5roKosZ3OOsxndv-riKDngl48dkLwUU4ACLcB/s1600/Isro2006Qus11.jpg",
            "https://1.bp.blogspot.com/-dLcbKBZqOUE/WFaizV5AlLI/AAAAAAAABTw/TWOhys472vcu4Y5ycATPzXyiqGZs5Ol6ACLcB/s1600/Isro2006Qus12.jpg",
            "https://4.bp.blogspot.com/-LuPqYVS6hco/WFaizY7N_sI/AAAAAAAABTs/qlyCqhGc0tglCwH6lIS1iNxH4cjW9_yEgCLcB/s1600/Isro2006Qus13.jpg",
            "https://2.bp.blogspot.com/-iJKpzw8Pg6M/WFaizVn3JgI/AAAAAAAABT0/UGlLg_XZwBw7qQeW5SeEjUkqdOjhF-cywCLcB/s1600/Isro2006Qus14.jpg",
            "https://2.bp.blogspot.com/-65482AwY6eg/WFaiz8EwBEI/AAAAAAAABT4/pk0b6U0T6c0WLDfmLQ5sfSnu6f5f9lpywCLcB/s1600/Isro2006Qus15.jpg",
            "https://4.bp.blogspot.com/-MaTVrSi_DG0/WFaizxZEIRI/AAAAAAAABT8/ogm5F3woncsB1-C7VrxD2hFLpTuICOw5gCLcB/s1600/Isro2006Qus16.jpg",
            "https://2.bp.blogspot.com/-uL9lDSrb0q8/WFaizxr9hXI/AAAAAAAABUA/igH19qdTbOYIXp26z2FOxLJQQFy-ti69gCLcB/s1600/Isro2006Qus17.jpg",
            "https://4.bp.blogspot.com/-B-pWsroH-PM/WFai0RCknBI/AAAAAAAABUE/4zp4pTau9SADA0hMrW060_hBllWKKyeewCLcB/s1600/Isro2006Qus18.jpg",
            "https://1.bp.blogspot.com/-rPWJDHZ2K-w/WFai0mB7iMI/AAAAAAAABUI/eyJXx4o_LcQQGRuVk-bKxpiQ16PXFn2DACLcB/s1600/Isro2006Qus19.jpg",
            "https://4.bp.blogspot.com/-RSjvBGIAgYE/WFai1PcRYBI/AAAAAAAABUQ/DlQsVypSjEIO77KehbagpTgr9QiHQOiZgCLcB/s1600/Isro2006Qus20.jpg",
            "https://3.bp.blogspot.com/-0mr91ZPiUQQ/WFai1C-0QDI/AAAAAAAABUU/tqUq6eCR_Bogjnk03SbdTMGF3RBYPh37gCLcB/s1600/Isro2006Qus21.jpg",
            "https://4.bp.blogspot.com/-UAqc5AB6YOk/WFai1HSFkMI/AAAAAAAABUY/R5c7pskCHnQlUkUpLOHkr4dCrZVJgzAzwCLcB/s1600/Isro2006Qus22.jpg",
            "https://3.bp.blogspot.com/-_6SIWe3oL0Q/WFai1k5tMAI/AAAAAAAABUc/1Y0JP0F1zTUyH8Vmk6SXumlmrAe7-dVpwCLcB/s1600/Isro2006Qus23.jpg",
            "https://1.bp.blogspot.com/-SrUgGAckxRI/WFai1l1DE8I/AAAAAAAABUg/-eTfvZP3wkodoUkXzMw7VMt5c9AbhhqpgCLcB/s1600/Isro2006Qus24.jpg",
            "https://2.bp.blogspot.com/-A9lerxW2iLg/WFai1oG8qbI/AAAAAAAABUk/gk_4GrAtsWAnOMoeccmR_1_hdB_quHKygCLcB/s1600/Isro2006Qus25.jpg",
            "https://1.bp.blogspot.com/-SYv43fLdzYM/WFai2BAFbXI/AAAAAAAABUw/aTf2boM6-nMP6v2qsn3PxjpGDU2A6jaGACLcB/s1600/Isro2006Qus26.jpg",
            "https://4.bp.blogspot.com/-Xvv4ZVbyn1I/WFai2DAP8eI/AAAAAAAABUo/Jc1CUhnR7RUQnPAu9JITSpFC_oYio38mQCLcB/s1600/Isro2006Qus27.jpg",
            "https://2.bp.blogspot.com/-o-OaZ7UV2uc/WFai2M5NXpI/AAAAAAAABUs/rX2FbhDKHl4_jim3DfYdE_oBxqx3EX-CQCLcB/s1600/Isro2006Qus28.jpg",
            "https://4.bp.blogspot.com/-BJvh47WicAE/WFai2vXirTI/AAAAAAAABU0/l2wU7dvxPrgMCNqeS5mVreKmd7U9khW6ACLcB/s1600/Isro2006Qus29.jpg",
            "https://2.bp.blogspot.com/-b8JbM08uk4o/WFai2ypMRQI/AAAAAAAABU8/zCAYq10cWrMACirdnHTPIW6hroeTW9fJgCLcB/s1600/Isro2006Qus30.jpg",
            "https://4.bp.blogspot.com/-xv1hN8rFxPM/WFai3TEDMoI/AAAAAAAABVA/PkQ5QR83ZZ0WaHqh4q3qdbMT3nTnq8GLwCLcB/s1600/Isro2006Qus31.jpg",
            "https://1.bp.blogspot.com/-wtAqKOH8f5A/WFai3ai4mpI/AAAAAAAABVE/10VTNEO9XwodTec0oEdU3fUtolFBPTk_wCLcB/s1600/Isro2006Qus32.jpg",
            "https://2.bp.blogspot.com/-Wiui-PGbN2Q/WFai3VDenBI/AAAAAAAABVI/peHQfLJdB3gaZ4C4ZO7zNMMwVBk4OP3ZwCLcB/s1600/Isro2006Qus33.jpg",
            "https://3.bp.blogspot.com/-5RkBJ0cGrT0/WFai33U9ZzI/AAAAAAAABVQ/ySar0gm3sWIkUZm7cjW6DaYLHcBL-Ka6QCLcB/s1600/Isro2006Qus34.jpg",
            "https://4.bp.blogspot.com/-JkurPRhYzRw/WFai3zzHZOI/AAAAAAAABVM/4HBm0qmCZvoLdUuwZah9dcyPWt-Q6DBjQCLcB/s1600/Isro2006Qus35.jpg",
            "https://3.bp.blogspot.com/-MOzXa4IrQGs/WFai4Ddun0I/AAAAAAAABVU/Clye0ht6xZ8uzIQYAZaaFdeyE1JidG9hgCLcB/s1600/Isro2006Qus36.jpg",
            "https://2.bp.blogspot.com/-ulq_aYpiUhc/WFai4fJyOtI/AAAAAAAABVY/o71skJygAtsJNuvAkmwIw7_coTpiagUmQCLcB/s1600/Isro2006Qus37.jpg",
            "https://3.bp.blogspot.com/-ozwc1lb1mJs/WFai4VCQ_aI/AAAAAAAABVc/oDVbMtV1lsQRKPCCxe3rG3_qOvUSif8XACLcB/s1600/Isro2006Qus38.jpg",
            "https://2.bp.blogspot.com/-n8L5EFZ2Hqo/WFai4rAgJaI/AAAAAAAABVg/2eYJTnlMiIg-3BXGPZ8u5EEYSz3pZb3cACLcB/s1600/Isro2006Qus39.jpg",
            "https://2.bp.blogspot.com/-pUxM0A-Q8vA/WFai5J9aRVI/AAAAAAAABVo/9zG9m429ltAhM3lzEii0dJ0gT35Ys-qFwCLcB/s1600/Isro2006Qus40.jpg",
            "https://3.bp.blogspot.com/-wLaWPa2dE8U/WFai5XCKomI/AAAAAAAABVs/38q3LIwwnEsmG2Qc0VFLgJb68oCbLDKpACLcB/s1600/Isro2006Qus41.jpg",
            "https://1.bp.blogspot.com/-5ArInsfXGtc/WFai5hJpugI/AAAAAAAABVw/ONNjomtKn38gbxiejs8U4TSjf92HLh2igCLcB/s1600/Isro2006Qus42.jpg",
            "https://4.bp.blogspot.com/-nGbRvHtCRkE/WFai5xHHsaI/AAAAAAAABV0/_OoGTr1cbcU7vAI8zsqUGbKNz0SDusAHQCLcB/s1600/Isro2006Qus43.jpg",
            "https://3.bp.blogspot.com/-OWTuFjQTaGw/WFai57IcI4I/AAAAAAAABV4/a0RaqDVLozIUwoanDkZEITyhMYSWRMN-wCLcB/s1600/Isro2006Qus44.jpg",
            "https://3.bp.blogspot.com/-6OAe_gcbDKc/WFai6bpWCKI/AAAAAAAABV8/x_DcNSCj_IEAKR1M2mxheV1Id502F3K5wCLcB/s1600/Isro2006Qus45.jpg",
            "https://1.bp.blogspot.com/-RIryt5c3iQk/WFai6Z2kToI/AAAAAAAABWA/JOT-4FkVEwM8dnAbrH9hv_ySQBALX9EPwCLcB/s1600/Isro2006Qus46.jpg",
            "https://1.bp.blogspot.com/-qbXLI4xTLcs/WFai6txtwTI/AAAAAAAABWE/REFZBLQaiIU_fQYxMdqmwHQo3dKl4KcrACLcB/s1600/Isro2006Qus47.jpg",
            "https://1.bp.blogspot.com/-JO-8mOz_e6o/WFai61xReCI/AAAAAAAABWM/SKtl3jWA6ucgxC1ZH0UgqMLNCRINFwI3ACLcB/s1600/Isro2006Qus48.jpg",
            "https://4.bp.blogspot.com/-DSnPAN7b6ak/WFai61yLTbI/AAAAAAAABWI/Y21P_snVg0Eqg5KJkxCwQYX-HNQQ4G_4gCLcB/s1600/Isro2006Qus49.jpg",
            "https://1.bp.blogspot.com/-CngNVj0UKJ8/WFai7duMXeI/AAAAAAAABWU/ibLrVeHLf4Q8htZm8M5HfHqv3-aBwiVrACLcB/s1600/Isro2006Qus50.jpg",
            "https://1.bp.blogspot.com/-Xfs042e6HZA/WFai7YlEZpI/AAAAAAAABWY/FnNRetHiRScYGfCuU3zXOiHerrWq8ujkQCLcB/s1600/Isro2006Qus51.jpg",
            "https://3.bp.blogspot.com/-hE1kgyZkabs/WFai7lzr15I/AAAAAAAABWc/mybucfvWXzA-cnk4ykAowBMB6652AluMwCLcB/s1600/Isro2006Qus52.jpg",
            "https://4.bp.blogspot.com/-Enc3X0sfunU/WFai8JojrOI/AAAAAAAABWk/X61kTHfoqAQDynR3EDNYh8NKrtqtX9xKACLcB/s1600/Isro2006Qus53.jpg",
            "https://3.bp.blogspot.com/-ckI1szh_WUo/WFai8Cs3RbI/AAAAAAAABWg/prkNd8_XiLIP6DhFL-SgSANnpExEOH5MQCLcB/s1600/Isro2006Qus54.jpg",
            "https://4.bp.blogspot.com/-LPdNr3Z8Jf4/WFai8ZY7F-I/AAAAAAAABWo/IjKTCVnAVP8GAJSV621WMP77SsMlR_VdwCLcB/s1600/Isro2006Qus55.jpg",
            "https://1.bp.blogspot.com/-BOndx-pQKIA/WFai8lmYpHI/AAAAAAAABWw/KYWH99KoZMgUwDdWxDiqQdlu3eeoHOqnQCLcB/s1600/Isro2006Qus56.jpg",
            "https://3.bp.blogspot.com/-ID57E6Mg2ME/WFai8qyXO9I/AAAAAAAABWs/5JMIC9bx2skOqFb_ei-bHG84vmdtmZo8ACLcB/s1600/Isro2006Qus57.jpg",
            "https://2.bp.blogspot.com/-uQUJgO5bA3s/WFai89XTztI/AAAAAAAABW0/3_ubVub1phYFvagMAey4BKW1Qzabqy-lQCLcB/s1600/Isro2006Qus58.jpg",
            "https://4.bp.blogspot.com/-jhJEXq09h60/WFai9G7-9qI/AAAAAAAABW4/C-8uhoPytE4GzK6JB8QGXVY437mzUd3hQCLcB/s1600/Isro2006Qus59.jpg",
            "https://2.bp.blogspot.com/-Fr4-cyrUKZU/WFai9dLlRyI/AAAAAAAABXA/pi9jOeyPJroT61fSMauL8n-K5D4cvSw6QCLcB/s1600/Isro2006Qus60.jpg",
            "https://1.bp.blogspot.com/-xzrgHjI1aG8/WFai9q1FSRI/AAAAAAAABXE/Z3VrJQOV2cMSUVu4RE8wJUoIf1N8vo6owCLcB/s1600/Isro2006Qus61.jpg",
            "https://3.bp.blogspot.com/-5FDVzT-5icc/WFai913nNyI/AAAAAAAABXM/O_Hx9rPk_8MiiI4CGYV9V6KEuZfwZGqYACLcB/s1600/Isro2006Qus62.jpg",
            "https://4.bp.blogspot.com/-ipih4QBLvYM/WFai98DYOBI/AAAAAAAABXI/jC2hPfA-eUsc14Znipsi4P2VtG6uxnyFACLcB/s1600/Isro2006Qus63.jpg",
            "https://2.bp.blogspot.com/-2uXHfb8c5cI/WFai-RxQmhI/AAAAAAAABXQ/7ULiWcLQ12ArGaPLQbyP-1QZxqXnTkr2QCLcB/s1600/Isro2006Qus64.jpg",
            "https://2.bp.blogspot.com/-Ba3sFHmPn8c/WFai-aEWtJI/AAAAAAAABXY/tEjZC0VGzwYBWlIYLg66baaUqNFjC5ddgCLcB/s1600/Isro2006Qus65.jpg",
            "https://3.bp.blogspot.com/-tGCvTCglmdU/WFai-fGpAzI/AAAAAAAABXU/iGwFlWXV5dMsupMCl5M8Sn52EL_eZwv7gCLcB/s1600/Isro2006Qus66.jpg",
            "https://2.bp.blogspot.com/-GBlf2QgdpBM/WFai-xKJ2BI/AAAAAAAABXk/WTLqKLToKc0HvU_G0rrPJL4jtOomnLI_wCLcB/s1600/Isro2006Qus67.jpg",
            "https://2.bp.blogspot.com/-QoVlCtGiYSM/WFai-1MT_RI/AAAAAAAABXc/ldoixskBrEk9dl0sXLXgCXmFtAfilvY5QCLcB/s1600/Isro2006Qus68.jpg",
            "https://4.bp.blogspot.com/-3O1Cu6eBVyI/WFai_GUNLrI/AAAAAAAABXg/hrOIzLvk73sMBEhLeYiPvxvRT7cgqxndwCLcB/s1600/Isro2006Qus69.jpg",
            "https://2.bp.blogspot.com/-qeIpWBXpGuE/WFai_lamM8I/AAAAAAAABXs/W--HYrqdAJoYsgJfZm9SQxAuGAc56iAqwCLcB/s1600/Isro2006Qus70.jpg",
            "https://1.bp.blogspot.com/-W3Mykgy5wcM/WFai_i7gaqI/AAAAAAAABXw/xtUtXiurm0A028Mwecwf-Y2p1kX4G5b7gCLcB/s1600/Isro2006Qus71.jpg",
            "https://3.bp.blogspot.com/-Ig6Xxyb44fE/WFajAFsh10I/AAAAAAAABX4/yifkjYnuBCsHIK34YxbMv6Nt3sLji09ZgCLcB/s1600/Isro2006Qus72.jpg",
            "https://3.bp.blogspot.com/-ifmDCmsC07o/WFajAIFjznI/AAAAAAAABX0/9J3WStOSeRYKAQAOLhMR6eJk9_R8_GM1ACLcB/s1600/Isro2006Qus73.jpg",
            "https://3.bp.blogspot.com/-5aiqfcGu_Gs/WFajAGSPH_I/AAAAAAAABX8/I2rm2tXRo_MTs10TMkV1y4L7B4YdD1gnACLcB/s1600/Isro2006Qus74.jpg",
            "https://4.bp.blogspot.com/-iyKkr8fTUV4/WFajAiMMO5I/AAAAAAAABYE/S_7DkHwsWsUq8MVHsefZGlvYDoz4t6ACQCLcB/s1600/Isro2006Qus75.jpg",

            "https://2.bp.blogspot.com/-mAtDaOFAues/WFajAjp3PPI/AAAAAAAABYA/jVWZ_x8JtOUvzQWpgJxBgpam48lCSo2sACLcB/s1600/Isro2006Qus76.jpg",
            "https://4.bp.blogspot.com/-d59UWPj0nDM/WFajAx_1eAI/AAAAAAAABYI/7iHhPZmBYMoetmURX1VZ23vmIFBIJlqRgCLcB/s1600/Isro2006Qus77.jpg",
            "https://3.bp.blogspot.com/-8bVFocozNlI/WFajBscX0CI/AAAAAAAABYM/aqf4S77Bpw4V9zZbO1gQSwI3I6v0C7TNgCLcB/s1600/Isro2006Qus78.jpg",
            "https://3.bp.blogspot.com/-nCIpeRqPRLo/WFajBrgYhJI/AAAAAAAABYQ/9jGDTDEnAqMRNyt9uCXpUP3hpcTUon7igCLcB/s1600/Isro2006Qus79.jpg",
            "https://4.bp.blogspot.com/-45iMgyE2MFc/WFajCBAfFSI/AAAAAAAABYY/AYBNEF7uEBUQlXe53oEYp6E6nxyw8UBRwCLcB/s1600/Isro2006Qus80.jpg"

    };
    /**
     * Starts at 0, so the setInitialImage call in onCreate shows the first entry.
     */
    private int currImage = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isro2006);
        // setCurrentImage looks up the ImageView on its own, so this works before the other view
        // fields are assigned; the download itself finishes later.
        setInitialImage();

        // Keeps the screen in portrait; by default a rotation would recreate the activity and run
        // all of onCreate again, including the question download.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        quizQuestion = (TextView) findViewById(R.id.quiz_question);

        // Initializes the Mobile Ads SDK before either ad is requested.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000001");

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial shown by home(). After the user closes it, a fresh one is requested and
        // home() runs again; that call starts HomeActivity unless the new ad has already finished
        // loading.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                home();
            }

        });
        // First preload, so an ad may be ready by the time home is called.
        requestNewInterstitial();

        // These fields are read later by onPostExecute and by both button handlers.
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        optionOne = (RadioButton) findViewById(R.id.radio0);
        optionTwo = (RadioButton) findViewById(R.id.radio1);
        optionThree = (RadioButton) findViewById(R.id.radio2);
        optionFour = (RadioButton) findViewById(R.id.radio3);

        Button previousButton = (Button) findViewById(R.id.previousquiz);
        // An AsyncTask instance runs only once, so a new one is made here; the "" argument is
        // never read by doInBackground.
        AsyncJsonObject asyncObject = new AsyncJsonObject();
        asyncObject.execute("");

        Button nextButton = (Button) findViewById(R.id.nextquiz);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getCheckedRadioButtonId returns -1 when nothing is checked, which
                // getSelectedAnswer maps to 0, so a question whose correct answer is 1–4 counts as
                // wrong.
                int radioSelected = radioGroup.getCheckedRadioButtonId();
                int userSelection = getSelectedAnswer(radioSelected);
                // firstQuestion is first set in onPostExecute. Before that, or after an empty
                // response, it is still null and the tap does nothing.
                if (firstQuestion == null) {
                    return;
                }
                int correctAnswerForQuestion = firstQuestion.getCorrectAnswer();
                // Example: radio2 checked gives 3; if getCorrectAnswer() is also 3, the quiz moves
                // on, otherwise only the wrong-answer toast appears.
                if (userSelection == correctAnswerForQuestion){
                    Toast.makeText(Isro2006Activity.this,"You got the answer correct",Toast.LENGTH_LONG).show();
                    currentQuizQuestion = currentQuizQuestion + 1;
                    //However, we also have to make sure we don't run out of questions.
                    if(currentQuizQuestion >= quizCount){
                        Toast.makeText(Isro2006Activity.this,"End of the Quiz Questions",Toast.LENGTH_LONG).show();
                        currentQuizQuestion = quizCount - 1; // stay on the last question
                    }else{
                        firstQuestion = parsedObject.get(currentQuizQuestion);
                        quizQuestion.setText(firstQuestion.getQuestion());
                        String possibilities = firstQuestion.getAnswers();
                        // The options come as one comma-separated string and the first four pieces
                        // fill the buttons in order, so a comma inside an option's text would move
                        // the later options along.
                        String[] parts = possibilities.split(",");
                        // Clears the previous choice so it is not carried over to the new
                        // question.
                        uncheckedRadioButton();
                        optionOne.setText(parts[0]);
                        optionTwo.setText(parts[1]);
                        optionThree.setText(parts[2]);
                        optionFour.setText(parts[3]);
                        // The image index moves in step with the question index and wraps from 80
                        // to 0.
                        currImage++;
                        if (currImage==80){
                            currImage=0;
                        }
                        setCurrentImage();
                    }
                }else{
                    Toast.makeText(Isro2006Activity.this,"You chose the wrong answer",Toast.LENGTH_LONG).show();
                }
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decrements first and then checks, so a tap on the first question makes the index
                // -1 for a moment.
                currentQuizQuestion = currentQuizQuestion - 1;
                //However, we also have to make sure we don't run out of questions.
                if(currentQuizQuestion >=0){
                    // Same refill steps as Next, but the radio buttons are cleared before the text
                    // is set.
                    uncheckedRadioButton();
                    firstQuestion = parsedObject.get(currentQuizQuestion);
                    quizQuestion.setText(firstQuestion.getQuestion());
                    String possibilities = firstQuestion.getAnswers();
                    String[] parts = possibilities.split(",");
                    optionOne.setText(parts[0]);
                    optionTwo.setText(parts[1]);
                    optionThree.setText(parts[2]);
                    optionFour.setText(parts[3]);
                    // The image is reloaded only while currImage stays at 0 or above.
                    currImage--;
                    if (currImage>=0){
                        setCurrentImage();
                    }
                }else{
                    // Tapping Previous on the first question restores index 0 and leaves the
                    // screen and currImage unchanged.
                    currentQuizQuestion = 0;
                }
            }
        });

    }

    /**
     * Called from the ad listener: shows the interstitial when one is loaded, otherwise opens
     * HomeActivity directly.
     */
    @SuppressWarnings("deprecation")
    private void home() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else{
            Intent mintent = new Intent(this, HomeActivity.class);
            startActivity(mintent);}

    }

    /**
     * Loading is asynchronous; isLoaded() becomes true only once this request completes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void setInitialImage() {

        // Shows the image for the starting value of currImage.
        setCurrentImage();

    }
    /**
     * Creates a new ImageDownloader on every call, since each AsyncTask instance runs only once,
     * and looks the ImageView up again each time.
     */
    private void setCurrentImage() {

        ImageView imageView = (ImageView) findViewById(R.id.imageDisplay);

        ImageDownloader imageDownLoader = new ImageDownloader(imageView );

        imageDownLoader.execute(imageUrls[currImage]);
    }

    /**
     * Inflates menu_quiz into the action bar and returns true so the menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_quiz, menu);
        return true;
    }

    /**
     * The settings item is consumed with no action; every other item goes to the default handling.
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
     * Always returns a list, never null: it is empty when the text is not a JSON object or lacks a
     * "quiz_questions" array (optJSONArray gives null in both cases). An element that fails to
     * parse is skipped while the rest are kept. Example: three entries, the second missing
     * "correct_answer", give a list of two.
     */
    private List<QuizWrapper> returnParsedJsonObject(String result){

        List<QuizWrapper> jsonObject = new ArrayList<QuizWrapper>();
        JSONObject resultObject = null;
        JSONArray jsonArray = null;

        try {
            resultObject = new JSONObject(result);
            // Prints the parsed object to standard output.
            System.out.println("Testing the water "+resultObject.toString());
            jsonArray = resultObject.optJSONArray("quiz_questions");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Unparseable or incomplete response: no questions
        if (jsonArray == null) {
            return jsonObject;
        }

        // Each element must hold an int "id", a "question" string, a "possible_answers" string and
        // an int "correct_answer".
        for(int i=0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonChildNode = jsonArray.getJSONObject(i);
                int id = jsonChildNode.getInt("id");
                String question = jsonChildNode.getString("question");
                String answerOptions = jsonChildNode.getString("possible_answers");
                int correctAnswer = jsonChildNode.getInt("correct_answer");
                QuizWrapper newItemObject = new QuizWrapper(id,question, answerOptions,correctAnswer);
                jsonObject.add(newItemObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }
    /**
     * Downloads the question JSON: onPreExecute shows a blocking progress dialog on the UI thread,
     * doInBackground runs the POST off the UI thread, and onPostExecute dismisses the dialog and
     * fills the screen with the first question.
     */
    private class AsyncJsonObject extends AsyncTask<String, Void, String> {

        private ProgressDialog progressDialog;

        @Override
        protected String doInBackground(String... params) {


            // A new client for each run, shut down before returning.
            HttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());

            HttpPost httpPost = new HttpPost("http://quiz.example/questions/2006.php");

            // If the request throws, this initial value is returned unchanged.
            String jsonResult = "";

            // 3. execute POST request to URL
            try {
                // The POST carries no body; the whole response entity is read as text.
                HttpResponse response = httpClient.execute(httpPost);
                jsonResult = inputStreamToString(response.getEntity().getContent()).toString();
                System.out.println("Returned Json object "+jsonResult.toString());

            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }


            // Runs after both the success and the exception paths, releasing the client's
            // connections.
            httpClient.getConnectionManager().shutdown();
            return jsonResult;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The last argument makes the dialog indeterminate, a spinner with no progress value.
            progressDialog =  ProgressDialog.show(Isro2006Activity.this, "ISRO SC/ME 2006", "Please Wait....", true);}

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The dialog is dismissed before parsing, so it closes even when no questions come
            // back.
            progressDialog.dismiss();

            System.out.println("Resulted Value: " + result);

            // Assigned even when empty, so Previous sees a list rather than null once this has
            // run.
            parsedObject = returnParsedJsonObject(result);

            // No questions: the screen is left unfilled, quizCount stays 0 and firstQuestion stays
            // null, so Next does nothing.
            if(parsedObject == null || parsedObject.isEmpty()){
                return;
            }

            // Fixes the bound that Next clamps against and shows index 0, which matches the
            // default value of currentQuizQuestion.
            quizCount = parsedObject.size();
            firstQuestion = parsedObject.get(0);

            quizQuestion.setText(firstQuestion.getQuestion());

            String possibilities = firstQuestion.getAnswers();
            String[] parts = possibilities.split(",");
            optionOne.setText(parts[0]);
            optionTwo.setText(parts[1]);
            optionThree.setText(parts[2]);
            optionFour.setText(parts[3]);
        }

        /**
         * Joins the stream's lines with nothing between them, because readLine drops line
         * terminators; JSON does not need them. The bytes are decoded with the platform default
         * charset. On an IOException the text read so far is returned.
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
            }

            catch (IOException e) {
                e.printStackTrace();
            }
            return answer;
        }

    }

    /**
     * Downloads one image URL off the UI thread, decodes it into a Bitmap, and sets it on the
     * ImageView given to the constructor once done.
     */
    private class ImageDownloader extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public ImageDownloader(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            String url = urls[0];
            // Stays null if opening or reading throws, and decodeStream also returns null for data
            // it cannot decode; in either case onPostExecute passes null, which clears the
            // ImageView.
            Bitmap bitmap = null;
            try {
                InputStream in = new URL(url).openStream();
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                // String.valueOf turns a null exception message into the text "null" before
                // logging.
                Log.e("MyApp", String.valueOf(e.getMessage()));
            }
            return bitmap;
        }

        protected void onPostExecute(Bitmap result) {
            // Runs on the UI thread, where changing the ImageView is allowed.
            bmImage.setImageBitmap(result);
        }
    }
    /**
     * Turns a checked view id into the answer number 1–4 for radio0–radio3, and 0 for -1 or any
     * other id; the resource ids differ from each other, so at most one test matches.
     */
    private int getSelectedAnswer(int radioSelected) {
        int answerSelected = 0;
        if(radioSelected == R.id.radio0 ){
            answerSelected = 1;
        }
        if(radioSelected == R.id.radio1){
            answerSelected = 2;
        }
        if(radioSelected == R.id.radio2 ){
            answerSelected = 3;
        }
        if(radioSelected == R.id.radio3){
            answerSelected = 4;
        }
        return answerSelected;
    }

    /**
     * clearCheck also resets the group's checked id to -1, which is what getCheckedRadioButtonId
     * reports on the next Next tap.
     */
    private void uncheckedRadioButton(){
        optionOne.setChecked(false);
        optionTwo.setChecked(false);
        optionThree.setChecked(false);
        optionFour.setChecked(false);
        radioGroup.clearCheck();

    }
    /**
     * Same logic as the private home(), in the public void (View) form that a layout's onClick
     * attribute needs.
     */
    public void home(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else{
            Intent mintent = new Intent(this, HomeActivity.class);
            startActivity(mintent);}
    }

}
