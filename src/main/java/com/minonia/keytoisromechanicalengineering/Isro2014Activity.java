/*
 * Runs a quiz screen that fetches its questions as JSON over HTTP, shows one question at a time
 * with four radio-button answers and a matching image per question, and shows banner and
 * interstitial ads. onCreate wires the views and ads and starts AsyncJsonObject, whose
 * onPostExecute fills parsedObject and shows the first entry. The Next and Previous listeners then
 * move currentQuizQuestion and currImage together, with firstQuestion holding the entry on screen.
 * Each image comes from imageUrls through a fresh ImageDownloader task. Closing the interstitial
 * leads to home(), which either shows a loaded ad or opens HomeActivity.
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
 * Activity state lives in these fields and is shared by the click listeners and the background
 * tasks; the listeners rely on onPostExecute having set parsedObject, quizCount and firstQuestion
 * first.
 */
public class Isro2014Activity extends AppCompatActivity {
    private TextView quizQuestion;
    private RadioButton optionOne;
    private RadioButton optionTwo;
    private RadioButton optionThree;
    private RadioButton optionFour;
    /**
     * Number of parsed questions; stays 0 until a non-empty list arrives, and is the upper bound
     * for currentQuizQuestion.
     */
    private int quizCount;
    /**
     * Parsed questions in response order; null until the JSON task finishes, then a list that may
     * be empty.
     */
    private List<QuizWrapper> parsedObject;
    /**
     * Question now on screen; null until the first question is shown, which makes Next do nothing
     * before then.
     */
    private QuizWrapper firstQuestion;
    /**
     * Zero-based index into parsedObject of the shown question, kept within 0 to quizCount - 1 by
     * the Next and Previous handlers.
     */
    private int currentQuizQuestion;
    private RadioGroup radioGroup;
    InterstitialAd mInterstitialAd;

    /**
     * Eighty image URLs, one per question position; currImage indexes this array and the Next
     * handler wraps back to 0 when it reaches 80.
     */
    private String[] imageUrls = new String[]{
            "https://4.bp.blogspot.com/-lM1fBv9QuO0/WC3mOrVnoyI/AAAAAAAAA9Q/lSFJt2zcK9A6upmcHKvN-bjnZ58agPK1gCLcB/s1600/Isro2014Qus1.jpg",
            "https://4.bp.blogspot.com/-7cMRTbad4Ko/WC0U-zNps_I/AAAAAAAAA4w/QvpyxdFKwGUvO1IpEpBoAFjBnm0foHnZwCLcB/s1600/Isro2014Qus2.jpg",
            "https://1.bp.blogspot.com/-SDehFaocxYw/WC0VCQWcgFI/AAAAAAAAA5c/Jb1RocW3FRI66sXD32iYAEwmdJrpm5tMgCLcB/s1600/Isro2014Qus3.jpg",
            "https://4.bp.blogspot.com/-1lFeSBvgZow/WC0VE7l_P3I/AAAAAAAAA6I/G0j7y3phBCEml554plA1oIkWrcyLfzXswCLcB/s1600/Isro2014Qus4.jpg",
            "https://3.bp.blogspot.com/-FnFZC3PkwVw/WC0VHSKGgVI/AAAAAAAAA60/rYBoJgTjOAIkkc99UaicN3L7nbm--1VuQCLcB/s1600/Isro2014Qus5.jpg",
            "https://4.bp.blogspot.com/-2h6h0HiMHHc/WC0VJhl8mWI/AAAAAAAAA7g/asGcvlXKW-4NY6Hks2VJLm_9EESVHeVqwCLcB/s1600/Isro2014Qus6.jpg",
            "https://3.bp.blogspot.com/-LTu-jwg-QqM/WC0VMGlVAoI/AAAAAAAAA8M/7ELwCl2UbTcfLA0rVjdgzBYkbmsrubzqgCLcB/s1600/Isro2014Qus7.jpg",
            "https://3.bp.blogspot.com/-QlVLXHctric/WC0VO9tcwNI/AAAAAAAAA9A/DBf1dynxlOApdcKXm8MuW236NGw4WNVXQCLcB/s1600/Isro2014Qus8.jpg",
            "https://2.bp.blogspot.com/-XAr6ykj_zUk/WC0VO9R47lI/AAAAAAAAA84/9pBNkn7MFnos0wpFZZX5_cRTdW84kq4fgCLcB/s1600/Isro2014Qus9.jpg",
            "https://3.bp.blogspot.com/-3RQuebFIVhM/WC0U7xu3kRI/AAAAAAAAA4M/yjgANeoobV4ij384tX5T3GjyH6hubjJDwCLcB/s1600/Isro2014Qus10.jpg",
            "https://3.bp.blogspot.com/-VBM1Dr1LqqI/WC0U7021QhI/AAAAAAAAA4I/Kvo-f6DnAj4sp9UsDx3oIrYYIzUs8g6xwCLcB/s1600/Isro2014Qus11.jpg",
            "https://1.bp.blogspot.com/-QAMehdE1s7M/WC0U8spPRYI/AAAAAAAAA4Q/firISPy4dpMRWlpDwT5hM1vS14WKUZxMACLcB/s1600/Isro2014Qus12.jpg",
            "https://1.bp.blogspot.com/-K_0up6R2ZJU/WC0U9P_su9I/AAAAAAAAA4U/OLlp8QwBxgcbwoOWWTDFUUEgNAT6Be6aACLcB/s1600/Isro2014Qus13.jpg",
            "https://4.bp.blogspot.com/--Hldo86Aevw/WC0U9IDftBI/AAAAAAAAA4Y/g_ILaOtQJtYH_mmNwbYXrNk2RTqr_-rigCLcB/s1600/Isro2014Qus14.jpg",
            "https://1.bp.blogspot.com/-sAAR_zL1V7k/WC0U9fQ2WyI/AAAAAAAAA4c/f-11NC8NKUA2oMQTbVh-nVKZ8XjEqv8KwCLcB/s1600/Isro2014Qus15.jpg",
            "https://2.bp.blogspot.com/-gVWHa1FDWkk/WC0U9sxpLCI/AAAAAAAAA4g/FVMoZMI2mRIrWE_5Mh8JYtwfEuTnfcflACLcB/s1600/Isro2014Qus16.jpg",
            "https://4.bp.blogspot.com/-gOQhk-Z26EA/WC0U94rtsgI/AAAAAAAAA4k/-3elwDDCgv0iIr5sCFKUiWpf8IpKKN1HQCLcB/s1600/Isro2014Qus17.jpg",
            "https://2.bp.blogspot.com/-q8tfK5aXGs4/WC0U-NrYqkI/AAAAAAAAA4o/pCJQM1m_VWogqBrYGSf2PtUqmm0lEEBkACLcB/s1600/Isro2014Qus18.jpg",
            "https://3.bp.blogspot.com/-unLG-n2yllg/WC0U-oKjpuI/AAAAAAAAA4s/zhCOxEtD1gE4cpy8ZLka0KluR9UV8qTlgCLcB/s1600/Isro2014Qus19.jpg",
            "https://2.bp.blogspot.com/--fS00U4MTAw/WC0U_SDghzI/AAAAAAAAA40/CUrfmN1utfUdMaDR4mRo_5fF7ullfzpqwCLcB/s1600/Isro2014Qus20.jpg",
            "https://2.bp.blogspot.com/-YM18JXr2kWs/WC0U_svfKNI/AAAAAAAAA44/zF7QpC5rWxovOPYIKEVaSQnbKbeZXPOcQCLcB/s1600/Isro2014Qus21.jpg",
            "https://2.bp.blogspot.com/-Uad4XTcMJnc/WC0U_z2qz-I/AAAAAAAAA48/GNi4Lzn0UpM97Leg_ZkPjxMNJObbAy7WQCLcB/s1600/Isro2014Qus22.jpg",
            "https://3.bp.blogspot.com/-0YA6cIllNVE/WC0VAEujcqI/AAAAAAAAA5A/-n--eoyQx8gvjJ8jH2Lsmd8jjT2C34olgCLcB/s1600/Isro2014Qus23.jpg",
            "https://1.bp.blogspot.com/-p0G_lcPqmH0/WC0VAQAXNII/AAAAAAAAA5E/fd1k4moBvBgu1TMOSZSp7lHn2XUkb4wzgCLcB/s1600/Isro2014Qus24.jpg",
            "https://2.bp.blogspot.com/-YMD6dH6Rh_U/WC0VAkDHaEI/AAAAAAAAA5I/wKajBVaC_sUyTU5ZR8pgKrajfWxVLy3sgCLcB/s1600/Isro2014Qus25.jpg",
            "https://3.bp.blogspot.com/-FmU0oUKxLik/WC0VA3V0BqI/AAAAAAAAA5M/H4I1cAD_N0chT5325mlsYcwUmenKdQKTgCLcB/s1600/Isro2014Qus26.jpg",
            "https://3.bp.blogspot.com/-MtjkfXJBzj4/WC0VBlo-R_I/AAAAAAAAA5Q/A_QjTwJiQgkFa5Cq1t-G7curZjqmasa3gCLcB/s1600/Isro2014Qus27.jpg",
            "https://2.bp.blogspot.com/-UzsIIMubqwA/WC0VB_aLR8I/AAAAAAAAA5U/RyWM3fmiPasuKORaZ-AopLmbsw5zizXJgCLcB/s1600/Isro2014Qus28.jpg",
            "https://1.bp.blogspot.com/-DAYbKYlJhLk/WC0VCLP4JUI/AAAAAAAAA5Y/W2p0_5cSJa4GJNiH7YrPTAPKXEMtRPTpACLcB/s1600/Isro2014Qus29.jpg",
            "https://3.bp.blogspot.com/-W26tpefvsHg/WC0VChMOleI/AAAAAAAAA5g/kBY_1GnUQZotDEg5EhLQJgLbeM2to5OzQCLcB/s1600/Isro2014Qus30.jpg",
            "https://2.bp.blogspot.com/-GfJ2N_RMlGQ/WC0VCx13JfI/AAAAAAAAA5k/KasaBasBHp4iUNKu3hF9b013FnfZIKEfwCLcB/s1600/Isro2014Qus31.jpg",
            "https://1.bp.blogspot.com/-v3fwu8DdIT8/WC0VC8YrOUI/AAAAAAAAA5o/hz1teX4nu9Mun2aDO_mTGNY5fUGC34zjgCLcB/s1600/Isro2014Qus32.jpg",
            "https://4.bp.blogspot.com/-L62WzLrxadk/WC0VDBvPO4I/AAAAAAAAA5s/FAKdjqdnzAQWhZ-q2gQSuFX_pGAx9vfigCLcB/s1600/Isro2014Qus33.jpg",
            "https://3.bp.blogspot.com/-HTGKZr3T-Yo/WC0VDez48fI/AAAAAAAAA5w/Mm6E2ADQV3gD81nYCFpBB39YhrfOpfVLQCLcB/s1600/Isro2014Qus34.jpg",
            "https://1.bp.blogspot.com/-Ybae-vIF96A/WC0VDtTkmGI/AAAAAAAAA50/PEgBZPhf_Mou-s8vuZ8uTDfAgsiHjiioQCLcB/s1600/Isro2014Qus35.jpg",
            "https://3.bp.blogspot.com/-udrEM6NHNW0/WC0VD-IhZ6I/AAAAAAAAA54/IAgrUn21WRwljwnt9A8TbIxmOMpw2K77gCLcB/s1600/Isro2014Qus36.jpg",
            "https://4.bp.blogspot.com/-3DgK_sqckGg/WC0VEbtHbiI/AAAAAAAAA6A/mb1GXHhYvlwMIT44TjZSKNiRJm97FlsHwCLcB/s1600/Isro2014Qus37.jpg",
            "https://4.bp.blogspot.com/-zV7pm1qRHDo/WC0VECYXJNI/AAAAAAAAA58/GO0hVZHOydwbpMlHIX3w5xp08yxxETZQwCLcB/s1600/Isro2014Qus38.jpg",
            "https://1.bp.blogspot.com/-XJ1sD2ld3TU/WC0VEfdIzFI/AAAAAAAAA6E/Kl_Xl8czcbody2Ru9RHUXq-2RTz95WpwgCLcB/s1600/Isro2014Qus39.jpg",
            "https://4.bp.blogspot.com/-A4A5L-iy_MI/WC0VE_s5PFI/AAAAAAAAA6M/SwomuGbu0lEmPkflfeOCGtK8kvtYf-mxwCLcB/s1600/Isro2014Qus40.jpg",
            "https://4.bp.blogspot.com/-_RJjzIEn7Is/WC0VFf_r7TI/AAAAAAAAA6Q/hRFE6JsDT9QUvY553UfklsIQe3iau0PFACLcB/s1600/Isro2014Qus41.jpg",
            "https://3.bp.blogspot.com/-oR3EsJaWH2Q/WC0VFYxI6AI/AAAAAAAAA6U/EAkRzA3AP0AvlPE_VS2_MQE6dSOp6PeTwCLcB/s1600/Isro2014Qus42.jpg",
            "https://2.bp.blogspot.com/-g7C2medwmh4/WC0VFjBu4XI/AAAAAAAAA6Y/c95kJKFNAhIEn3y2qLQkcJJd89YA0F-MwCLcB/s1600/Isro2014Qus43.jpg",
            "https://1.bp.blogspot.com/-JF7pHFGIbtY/WC0VF22Oc2I/AAAAAAAAA6c/llsFZgL0HP8DIs3EF35FfopjzCXJ-P7_QCLcB/s1600/Isro2014Qus44.jpg",
            "https://4.bp.blogspot.com/-cN6dwUwXRpo/WC0VGJyOisI/AAAAAAAAA6g/NsYVgxeCaIIabbWBdonh81lkiyBzxlD6gCLcB/s1600/Isro2014Qus45.jpg",
            "https://1.bp.blogspot.com/-SMfSLKsD2ZA/WC0VGcNsSYI/AAAAAAAAA6k/hRRd35M7QO0eGyl5cp55tkwQ7T6SNe6KACLcB/s1600/Isro2014Qus46.jpg",
            "https://1.bp.blogspot.com/-umwgnAHzmHo/WC0VG9wcj3I/AAAAAAAAA6o/waepI-4prOIS2ld2kVwFz-TgS3UhwC8kgCLcB/s1600/Isro2014Qus47.jpg",
            "https://2.bp.blogspot.com/-OrnPW802QJA/WC0VHIKwZoI/AAAAAAAAA6s/RAK3pFrtf-IJW5hkNuzRPmY0vZ2t3WFgACLcB/s1600/Isro2014Qus48.jpg",
            "https://4.bp.blogspot.com/-No_Qo0r46Kg/WC0VHS5UvAI/AAAAAAAAA6w/1hJNCMhRcZ0wT2CrJRHnkADw49MXwx4CQCLcB/s1600/Isro2014Qus49.jpg",
            "https://3.bp.blogspot.com/-aRw-9Ley28E/WC0VHjV5XNI/AAAAAAAAA64/ij72ZGoBexEj7liZwcxajftNAurAB11sACLcB/s1600/Isro2014Qus50.jpg",
            "https://3.bp.blogspot.com/--qzKY9YER1A/WC0VH3rZBGI/AAAAAAAAA68/v1Z-Q_wcbZouZmtIKQbBnHqecrICKOhXwCLcB/s1600/Isro2014Qus51.jpg",
            "https://2.bp.blogspot.com/-7-rlfQmrNjA/WC0VIJIQ88I/AAAAAAAAA7A/Qw2wii_PMRIlXp1qYyXg_QMdR6W2wD-GACLcB/s1600/Isro2014Qus52.jpg",
            "https://3.bp.blogspot.com/-Rw9r1pDAww4/WC0VIOEnPfI/AAAAAAAAA7E/r9OFczRystEyEIJlv9HHPG6DkyVy-UMVgCLcB/s1600/Isro2014Qus53.jpg",
            "https://4.bp.blogspot.com/-CIGA6A8GZBQ/WC0VIblMcgI/AAAAAAAAA7I/RJ2IUhck8gMxWw_UtHsdhnweyu7EXJ9kwCLcB/s1600/Isro2014Qus54.jpg",
            "https://4.bp.blogspot.com/-Sso25c2e1o0/WC0VIhdR-II/AAAAAAAAA7M/Yd20z3qLCSUtRRZYB4LcWkgsQ02Ihy-2QCLcB/s1600/Isro2014Qus55.jpg",
            "https://1.bp.blogspot.com/-7GcuAVnQ2NE/WC0VI0PIcXI/AAAAAAAAA7Q/SlJc4XXLFOsBdrKS89JtAMD_X1IlbE3CACLcB/s1600/Isro2014Qus56.jpg",
            "https://1.bp.blogspot.com/-Do1Ut7UUITs/WC0VJFwWhyI/AAAAAAAAA7U/44N3W9Y1_nQZi5CxN1MOD8uF_J7oyb0UwCLcB/s1600/Isro2014Qus57.jpg",
            "https://2.bp.blogspot.com/-SfK9oPqmAec/WC0VJPuEAqI/AAAAAAAAA7Y/Kgp_Q6JLJPgz4rdhmiBPEeb-yHbReProwCLcB/s1600/Isro2014Qus58.jpg",
            "https://3.bp.blogspot.com/-p7wKXEQhf6g/WC0VJWymDQI/AAAAAAAAA7c/MSvfnPlf7RMD2yl2RE_Ms2HkfBo2YHUkACLcB/s1600/Isro2014Qus59.jpg",
            "https://1.bp.blogspot.com/-ksf_MBid2x8/WC0VJy14A0I/AAAAAAAAA7k/4oohsFTEpYkO96_iHgN6FfWoj34lkdAHgCLcB/s1600/Isro2014Qus60.jpg",
            "https://4.bp.blogspot.com/-_dwoIgsZg1k/WC0VKNpN7dI/AAAAAAAAA7o/Wg23CNvj_TMoq3Qc4TrxnLnhZsjROPlbACLcB/s1600/Isro2014Qus61.jpg",
            "https://3.bp.blogspot.com/-3u68fRi5lZs/WC0VKd6JoDI/AAAAAAAAA7s/ySzAYQ2DEP8P11x9I4SiO4_JN_l5iJeSQCLcB/s1600/Isro2014Qus62.jpg",
            "https://3.bp.blogspot.com/-cvIMwE1xbi4/WC0VKghTETI/AAAAAAAAA7w/4wbkNAEiyoMKcmrE_b_MQhLULu94EKESQCLcB/s1600/Isro2014Qus63.jpg",
            "https://2.bp.blogspot.com/-9M55jl8gUjY/WC0VK2MplZI/AAAAAAAAA70/SXg6_4G9750gCgNe_CouqxGVU6coNKISgCLcB/s1600/Isro2014Qus64.jpg",
            "https://4.bp.blogspot.com/-XDMvLN6G9KA/WC0VK8Q_a_I/AAAAAAAAA74/ghvYSiGMhS0EYyBNxxJrrYCRg_VAuqNlQCLcB/s1600/Isro2014Qus65.jpg",
            "https://1.bp.blogspot.com/-UncKOKNzgPw/WC0VLPPKbDI/AAAAAAAAA78/A6Lf-ZUxjkAQBGjdqIPoyU4ICJrINKBGgCLcB/s1600/Isro2014Qus66.jpg",
            "https://4.bp.blogspot.com/-PjY61mTy2Ho/WC0VLe6g9hI/AAAAAAAAA8A/FbObxKOl_JcmTwDfyF1dvW5dnOaL-UlRQCLcB/s1600/Isro2014Qus67.jpg",
            "https://3.bp.blogspot.com/-4yK-9kep08c/WC0VLoQ1M7I/AAAAAAAAA8E/miD5jOHHZKI6Yxj7AqbHPt_rZqQM6XZOQCLcB/s1600/Isro2014Qus68.jpg",
            "https://2.bp.blogspot.com/-OpNVJsXXCbw/WC0VMBTWOEI/AAAAAAAAA8I/g6qGFWZ_qf4LeorkNTQrDowz-qQ9WrnhwCLcB/s1600/Isro2014Qus69.jpg",
            "https://4.bp.blogspot.com/-aMFxl-ZeZd0/WC0VMZ7_vuI/AAAAAAAAA8Q/g2fIq3owh6Qn4URBhNQ9L664WIk91h5GACLcB/s1600/Isro2014Qus70.jpg",
            "https://1.bp.blogspot.com/-BDhPgTFoep0/WC0VNJG1LjI/AAAAAAAAA8U/gowLK16rBYkFNvEEo01iqohvMCxTtq-BgCLcB/s1600/Isro2014Qus71.jpg",
            "https://2.bp.blogspot.com/-rMmdZnTOLkc/WC0VNIlBvTI/AAAAAAAAA8Y/iKaCVGitWPEYiWZOlTMGkmftY7tRPhePgCLcB/s1600/Isro2014Qus72.jpg",
            "https://4.bp.blogspot.com/-ven7G8ohCzs/WC0VNLSxdKI/AAAAAAAAA8c/B7kIq9dH-aAaq-JUS4CdU3Mmy2B8HOvLgCLcB/s1600/Isro2014Qus73.jpg",
            "https://4.bp.blogspot.com/-LVw0lH2WmoQ/WC0VNg88YqI/AAAAAAAAA8k/YXJKm2TsyqoiAnGl4k5VIaXXjxX8eri9ACLcB/s1600/Isro2014Qus74.jpg",
            "https://4.bp.blogspot.com/-pEz-qguPK6g/WC0VNjk2ElI/AAAAAAAAA8g/q_a4h5RhY6EePSwrY6OeqR4o8T43QL3jACLcB/s1600/Isro2014Qus75.jpg",
            "https://3.bp.blogspot.com/-32IT8kdH8OQ/WC0VN-5ueaI/AAAAAAAAA8o/RSsrc-R3CVcfhs6zvvu255QCF5oQzzMsQCLcB/s1600/Isro2014Qus76.jpg",
            "https://3.bp.blogspot.com/-YmhJDCDlqKE/WC0VOdtzu5I/AAAAAAAAA8w/ty0plSM0ekACdjNYLiyrNEMMVkDLWIiEACLcB/s1600/Isro2014Qus77.jpg",
            "https://2.bp.blogspot.com/-9_SP1gwILFU/WC0VOXwRg2I/AAAAAAAAA8s/eZW0VkBh8Z4P3FiMiEwApJ-F0wf01_62gCLcB/s1600/Isro2014Qus78.jpg",
            "https://4.bp.blogspot.com/-D9N_tttZ9GA/WC0VOap1C_I/AAAAAAAAA80/OdUt9FYHItg1-Mp7-Bv1CD3Tc6COQ_mMQCLcB/s1600/Isro2014Qus79.jpg",
            "https://2.bp.blogspot.com/-utQW8uR9jmg/WC0VOxmLgRI/AAAAAAAAA88/XA3aLOBzS6APeNHuSlSSdXRkSqyguG7XACLcB/s1600/Isro2014Qus80.jpg"

    };
    /**
     * Index into imageUrls, moved in step with currentQuizQuestion by the Next and Previous
     * handlers.
     */
    private int currImage = 0;

    /**
     * Sets up views, ads and both navigation buttons, then starts the question download; the
     * question text and options stay empty until that download finishes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isro2014);
        // Starts loading imageUrls[0] before the question JSON arrives, because currImage starts
        // at 0.
        setInitialImage();
        //Fixing the Portrait orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        quizQuestion = (TextView) findViewById(R.id.quiz_question);

        MobileAds.initialize(this.getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");

        AdView mAdView = (AdView) findViewById(R.id.adView);
        //Admob Banner Request
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //For Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        // When the user closes the interstitial, a new ad is requested first so that a later
        // home() call has one to show, and then home() runs.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                home();
            }
        });
        // Starts the first interstitial load; home() shows the ad only once isLoaded() reports
        // true.
        requestNewInterstitial();


        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        optionOne = (RadioButton) findViewById(R.id.radio0);
        optionTwo = (RadioButton) findViewById(R.id.radio1);
        optionThree = (RadioButton) findViewById(R.id.radio2);
        optionFour = (RadioButton) findViewById(R.id.radio3);

        final Button previousButton = (Button) findViewById(R.id.previousquiz);
        // The string passed to execute is never read by doInBackground; the task only needs to be
        // started.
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
                // getCheckedRadioButtonId gives -1 when nothing is checked, and getSelectedAnswer
                // maps that to 0, so the check below fails unless correct_answer is also 0.
                int radioSelected = radioGroup.getCheckedRadioButtonId();
                int userSelection = getSelectedAnswer(radioSelected);
                int correctAnswerForQuestion = firstQuestion.getCorrectAnswer();
                // Example: the second button (radio1) is checked, so userSelection is 2; if
                // correct_answer is 2 the quiz moves on, otherwise only the wrong-answer toast
                // appears and the question stays.
                if (userSelection == correctAnswerForQuestion) {
                    Toast.makeText(Isro2014Activity.this, "You got the answer correct", Toast.LENGTH_LONG).show();
                    // Only a correct answer moves forward, so the user cannot skip a question with
                    // Next.
                    currentQuizQuestion++;
                    // Example: with 80 questions and index 79 shown, the index becomes 80, is set
                    // back to 79, and the last question stays on screen with the end toast.
                    if (currentQuizQuestion >= quizCount) {
                        // Stay on the last question
                        currentQuizQuestion = quizCount - 1;
                        Toast.makeText(Isro2014Activity.this, "End of the Quiz Questions", Toast.LENGTH_LONG).show();
                    } else {
                        firstQuestion = parsedObject.get(currentQuizQuestion);
                        quizQuestion.setText(firstQuestion.getQuestion());
                        // possible_answers holds the options as one comma-separated string; the
                        // first four parts fill the four buttons, and any comma inside an option
                        // would shift the rest.
                        String[] possibleAnswers = firstQuestion.getAnswers().split(",");
                        // Clears the previous choice so the new question starts with nothing
                        // selected.
                        uncheckedRadioButton();
                        optionOne.setText(possibleAnswers[0]);
                        optionTwo.setText(possibleAnswers[1]);
                        optionThree.setText(possibleAnswers[2]);
                        optionFour.setText(possibleAnswers[3]);
                        // Moves the image forward with the question; 80 matches the length of
                        // imageUrls, so the index wraps to 0 instead of running past the array.
                        currImage++;
                        if (currImage == 80)
                            currImage = 0;
                        setCurrentImage();
                    }

                } else {
                    Toast.makeText(Isro2014Activity.this, "You chose the wrong answer", Toast.LENGTH_LONG).show();
                }
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back first and checks afterwards; from index 0 it becomes -1, takes the
                // else branch and is set back to 0, so nothing on screen changes.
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
                    // The image index steps back with the question, and a new image load starts
                    // only while the index stays at 0 or above.
                    currImage--;
                    if (currImage >= 0)
                        setCurrentImage();
                } else {
                    // Already at the first question
                    currentQuizQuestion = 0;
                }
            }
        });
    }// End of OnCreate Method

    /**
     * Used by the interstitial close listener; shows a loaded interstitial if there is one,
     * otherwise opens HomeActivity directly.
     */
    private void home(){

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent mintent = new Intent(Isro2014Activity.this, HomeActivity.class);
            startActivity(mintent);
        }

    }

    /**
     * Starts an asynchronous interstitial load; isLoaded() only turns true once that load
     * completes.
     */
    private void requestNewInterstitial() {
        //Interstitial Ad Request

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Loads the image for the starting value of currImage.
     */
    private void setInitialImage() {

        setCurrentImage();
    }

    /**
     * Looks up the image view and starts a new background download of imageUrls[currImage];
     * currImage must be between 0 and 79 here.
     */
    private void setCurrentImage()
    {
        ImageView imageView = (ImageView) findViewById(R.id.imageDisplay);
        ImageDownloader imageDownLoader = new ImageDownloader(imageView);
        imageDownLoader.execute(imageUrls[currImage]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_quiz, menu);
        return true;
    }

    /**
     * The settings item is consumed but does nothing; other items go to the default handling.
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
     * Fetches the quiz JSON off the main thread and, back on the main thread, parses it and shows
     * the first question.
     */
    private class AsyncJsonObject extends AsyncTask<String, Void, String> {

        /**
         * Dialog shown in onPreExecute and dismissed in onPostExecute; both run on the main
         * thread.
         */
        private ProgressDialog progressDialog;

        /**
         * Sends an empty POST and returns the response body as one string; on a protocol or I/O
         * error it returns the empty string it started with.
         */
        @Override
        protected String doInBackground(String... params) {
            HttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());
            HttpPost httpPost = new HttpPost("http://quizhost.example/quiz/quiz2014.php");


            // Starts empty so a failed request hands "" to onPostExecute, which
            // returnParsedJsonObject turns into an empty list.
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
            // Runs after both success and failure so the client's connections are released before
            // the task ends.
            httpClient.getConnectionManager().shutdown();
            return jsonResult;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The last argument makes the dialog indeterminate, a spinner with no progress value.
            progressDialog = ProgressDialog.show(Isro2014Activity.this, "ISRO SC/ME 2014", "Please Wait....", true);
        }

        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);
            // Dismissed before parsing, so the dialog closes even when the result is empty and the
            // method returns early.
            progressDialog.dismiss();
            System.out.println("Resulted Value: " + result);
            parsedObject = returnParsedJsonObject(result);
            // With no questions the screen stays blank and firstQuestion stays null, which makes
            // the Next handler return at once.
            if (parsedObject == null || parsedObject.isEmpty())
                return;
            quizCount = parsedObject.size();
            firstQuestion = parsedObject.get(0);
            quizQuestion.setText(firstQuestion.getQuestion());
            // Same comma split as in the Next handler; the first question fills the buttons
            // without clearing a selection, as none exists yet.
            String[] possibleAnswers = firstQuestion.getAnswers().split(",");
            optionOne.setText(possibleAnswers[0]);
            optionTwo.setText(possibleAnswers[1]);
            optionThree.setText(possibleAnswers[2]);
            optionFour.setText(possibleAnswers[3]);

        } // end onPostExecute


        /**
         * Reads the stream line by line and joins the lines with no separator, since readLine
         * drops the line breaks; an I/O error keeps whatever was read so far.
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
        } //end inputStreamToString


    } //end AsyncJsonObject

    /**
     * Downloads one image on a background thread and puts it into the ImageView it was built with.
     */
    private class ImageDownloader extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public ImageDownloader(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        /**
         * Opens the URL, decodes the bytes into a Bitmap and returns it; any failure, including a
         * stream that is not an image, is logged and yields null.
         */
        protected Bitmap doInBackground(String... urls) {
            String url = urls[0];
            Bitmap bitmap = null;
            try {
                InputStream in = new java.net.URL(url).openStream();
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                Log.e("MyApp", String.valueOf(e.getMessage()));
            }
            return bitmap;
        }

        /**
         * Runs on the main thread; a null result clears the image view instead of keeping the old
         * picture.
         */
        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
        }
    }

    /**
     * Turns the response text into QuizWrapper objects in array order; it returns an empty list,
     * not null, when the text is not a JSON object or has no quiz_questions array.
     */
    private List<QuizWrapper> returnParsedJsonObject(String result) {

        List<QuizWrapper> jsonObject = new ArrayList<>();
        JSONObject resultObject = null;
        JSONArray jsonArray = null;
        try {
            // An empty string or malformed text throws here, leaving jsonArray null.
            resultObject = new JSONObject(result);
            System.out.println("Testing the water " + resultObject.toString());
            // optJSONArray gives null instead of throwing when the key is missing or is not an
            // array.
            jsonArray = resultObject.optJSONArray("quiz_questions");

        } catch (JSONException e) {

            e.printStackTrace();
        }
        // Nothing to parse when the response was empty or malformed
        if (jsonArray == null)
            return jsonObject;
        // Each element is parsed on its own, so one entry with a missing or mistyped field is
        // skipped while the rest are kept, and list positions then no longer match array
        // positions.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonChildNode = null;
            try {
                jsonChildNode = jsonArray.getJSONObject(i);
                int id = jsonChildNode.getInt("id");
                String question = jsonChildNode.getString("question");
                String answerOptions = jsonChildNode.getString("possible_answers");
                int correctAnswer = jsonChildNode.getInt("correct_answer");

                // correct_answer is kept as given; the Next handler compares it with the 1 to 4
                // value from getSelectedAnswer.
                QuizWrapper newItemObject = new QuizWrapper(id, question, answerOptions, correctAnswer);
                jsonObject.add(newItemObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } //end for loop
        return jsonObject;

    }//End of returnParsedJsonObject

    /**
     * Maps the checked radio button id to the answer number (1-4), or 0 if none is checked.
     */
    private int getSelectedAnswer(int radioSelected) {
        // The four checks are exclusive, so at most one assignment happens; an unknown id such as
        // -1 keeps 0.
        int answerSelected = 0;

        if (radioSelected == R.id.radio0) answerSelected = 1;
        if (radioSelected == R.id.radio1) answerSelected = 2;
        if (radioSelected == R.id.radio2) answerSelected = 3;
        if (radioSelected == R.id.radio3) answerSelected = 4;

        return answerSelected;
    }//end getSelectedAnswer

    /**
     * Unchecks each button and then clears the group, so getCheckedRadioButtonId returns -1 until
     * the user picks again.
     */
    private void uncheckedRadioButton() {
        optionOne.setChecked(false);
        optionTwo.setChecked(false);
        optionThree.setChecked(false);
        optionFour.setChecked(false);
        radioGroup.clearCheck();
    }

    /**
     * Has the public View-parameter signature used for click handlers named in a layout; its
     * behaviour matches the private home().
     */
    public void home(View view) {

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {

            Intent mintent = new Intent(Isro2014Activity.this, HomeActivity.class);
            startActivity(mintent);
        }

    }

}
