/*
 * Runs a multiple-choice quiz screen that loads its questions over HTTP. On creation it starts a
 * background HTTP POST whose JSON reply is parsed into QuizWrapper items, then shows one question
 * with four radio options beside an image fetched from imageUrls by a second background task. The
 * next button compares the checked option with the question's 1-based correct answer and moves
 * forward only on a match, while the previous button steps back without checking. Two indices make
 * up the shared state: currentQuizQuestion into the parsed list and currImage into the image
 * array, and the buttons move them together. Banner and interstitial ads are loaded at start, and
 * home() shows the interstitial, if one is ready, before opening HomeActivity.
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

public class Isro2009Activity extends AppCompatActivity {
    private TextView quizQuestion;
    private RadioGroup radioGroup;
    private RadioButton optionOne;
    private RadioButton optionTwo;
    private RadioButton optionThree;
    private RadioButton optionFour;
    /**
     * Stays null until the background fetch finishes, and also stays null when the reply cannot be
     * parsed into a question array.
     */
    private List<QuizWrapper> parsedObject;

    /**
     * Size of parsedObject, set once the fetch has produced at least one question. The next
     * handler uses it as the upper bound for currentQuizQuestion.
     */
    private int quizCount;
    /**
     * The question now on screen, not only the first one. Both button handlers reassign it, and
     * the next handler reads its correct answer. While it is null, the next button does nothing.
     */
    private QuizWrapper firstQuestion;
    /**
     * Index into parsedObject of the shown question. The handlers keep it within 0 to quizCount -
     * 1.
     */
    private int currentQuizQuestion;

    /**
     * Shown by home() when loaded. Its listener chains back into home() after the user closes it.
     */
    InterstitialAd mInterstitialAd;

    /**
     * One image per question position, indexed by currImage. It holds 80 entries, which is why the
     * next handler wraps currImage back to 0 on reaching 80.
     */
    private String imageUrls[] =  {
            "https://4.bp.blogspot.com/-fEwrfX_XDD4/WF0X-i0KwlI/AAAAAAAABkI/bHxisrW_NmQEvpVd8YuRnV2Ce7fQX_x_QCLcB/s1600/Isro2009Qus1.jpg",
            "https://3.bp.blogspot.com/-tBJjDf0kj2U/WF0YBCgaEQI/AAAAAAAABk0/Il0PRomEW5wQCgo7cXTEAUCHNmazfv-cgCLcB/s1600/Isro2009Qus2.jpg",
            "https://3.bp.blogspot.com/-QiroVdVu9P8/WF0YD_u9LsI/AAAAAAAABlg/8lAT-teGO_Mlyi2-OT3wmtAWLN3P2tVmwCLcB/s1600/Isro2009Qus3.jpg",
            "https://2.bp.blogspot.com/-Ix3_clyJOhM/WF0YGlDWQZI/AAAAAAAABmM/JPf5n6eiDw4Bs5OVNIOQD-56auNWBLarQCLcB/s1600/Isro2009Qus4.jpg",
            "https://1.bp.blogspot.com/-MkZD-wV3xaY/WF0YJBNpXAI/AAAAAAAABm4/vgDlHf1NYsIlpY4ynqhfNUmG9OefktOyQCLcB/s1600/Isro2009Qus5.jpg",
            "https://4.bp.blogspot.com/-bSmeHJLdZqo/WF0YMkNYk3I/AAAAAAAABnk/BLeSTGiYIn0EI_QpYhivFfU-UfHj_4dEwCLcB/s1600/Isro2009Qus6.jpg",
            "https://4.bp.blogspot.com/-TXp_BoWGriQ/WF0YPD0sLJI/AAAAAAAABoQ/lGN0PtIlBGo2BWiH9uviXSn2TjJYYSGpQCLcB/s1600/Isro2009Qus7.jpg",
            "https://3.bp.blogspot.com/-H4pTgym0Vr4/WF0YR6A-WJI/AAAAAAAABo8/XwWVfSrqcMc3d1wO3P-kCx2kyUi3uS_iwCLcB/s1600/Isro2009Qus8.jpg",
            "https://3.bp.blogspot.com/-oFJmjQNWM18/WF0YSLCxSeI/AAAAAAAABpA/3kHQDwsc_6kPQVceWRApq1dqB2gaq4t8QCLcB/s1600/Isro2009Qus9.jpg",
            "https://3.bp.blogspot.com/-Q2aMBtPMDCw/WF0X-gAtaNI/AAAAAAAABkM/WLAyIxVTN94Pvdm9GQ1K8GAAwnewokNrQCLcB/s1600/Isro2009Qus10.jpg",
            "https://4.bp.blogspot.com/-aSvGQ6sL7HQ/WF0X-3mF21I/AAAAAAAABkQ/TYwjDna89rc78pqy3_Hoe-ZuwvUDnv5KgCLcB/s1600/Isro2009Qus11.jpg",
            "https://3.bp.blogspot.com/-JSnzXfIC8eM/WF0X_S0Zt-I/AAAAAAAABkU/8ZQHhaaBf2Q8ByPFqf5FgjHVJ2qNPIMjwCLcB/s1600/Isro2009Qus12.jpg",
            "https://3.bp.blogspot.com/-AhWWLnxyCug/WF0X_eSnEcI/AAAAAAAABkY/DHk4Icwo1zQc2EvClBJwnGxYBoAm4fEIwCLcB/s1600/Isro2009Qus13.jpg",
            "https://2.bp.blogspot.com/-Hj9nF118alo/WF0X_gGo_wI/AAAAAAAABkc/MmluSwKNTZw1h_pXHaw4BPgFnB63CQdTwCLcB/s1600/Isro2009Qus14.jpg",
            "https://4.bp.blogspot.com/-uBEYXl0PLas/WF0X_z0kkGI/AAAAAAAABkg/fVBaJ1-AQCk9iG0C1X43xh7ZG0DZ1peqQCLcB/s1600/Isro2009Qus15.jpg",
            "https://4.bp.blogspot.com/-2OvwgrEy6nA/WF0YAPHPzzI/AAAAAAAABkk/s__PdmuHyk4lwDyAsSHTIn4Mo1KHsvcawCLcB/s1600/Isro2009Qus16.jpg",
            "https://1.bp.blogspot.com/-ZrqUSCpK-F8/WF0YAdn1ZBI/AAAAAAAABko/6d98nGH2_5MbKvB2dEtC1KX_iqg3Ve-8ACLcB/s1600/Isro2009Qus17.jpg",
            "https://1.bp.blogspot.com/-bex4HCTGgTs/WF0YATQRfPI/AAAAAAAABks/K_YYQkd1KgU3ttTXnZroCqekayMQV4PUwCLcB/s1600/Isro2009Qus18.jpg",
            "https://2.bp.blogspot.com/-F2FJdcm8OpE/WF0YA1PU4CI/AAAAAAAABkw/X0nsBKrc4ocB5SLV5V90lvBxaYoVyNP9QCLcB/s1600/Isro2009Qus19.jpg",
            "https://3.bp.blogspot.com/-rV0N3A8fEcM/WF0YBDUhmMI/AAAAAAAABk4/ynj3he3Cb9UGLMdTwbMN3q4IBJd7b7W-ACLcB/s1600/Isro2009Qus20.jpg",
            "https://2.bp.blogspot.com/-Lvvd2Y9pt04/WF0YB5I7hJI/AAAAAAAABk8/CzC3L2b88mIXs8y6duh_HI5JWaaaBvVfwCLcB/s1600/Isro2009Qus21.jpg",
            "https://4.bp.blogspot.com/-238KwYX6sDI/WF0YBwz1jdI/AAAAAAAABlA/3frNx88BvSY3wFnueGYf0h4YYgdSpbrHgCLcB/s1600/Isro2009Qus22.jpg",
            "https://4.bp.blogspot.com/-j5N0WzGFmrQ/WF0YB63KBpI/AAAAAAAABlE/pwNq-JmwQY4Ef0_pNqyYzQ5G6jovmd0hACLcB/s1600/Isro2009Qus23.jpg",
            "https://3.bp.blogspot.com/-CKl2N44XMiw/WF0YCdeKArI/AAAAAAAABlI/yKkXKnQsTlQcZeEAr6lBmZrb9h_EeAn0gCLcB/s1600/Isro2009Qus24.jpg",
            "https://2.bp.blogspot.com/-m_rf3J9EMMM/WF0YCrOu6CI/AAAAAAAABlM/p0B0ZwiXTNcYy8n1NBulqjaS2vhWxabNQCLcB/s1600/Isro2009Qus25.jpg",
            "https://4.bp.blogspot.com/-6zWb8oyxOfs/WF0YCitwy8I/AAAAAAAABlQ/9k_-5ePVGq0ZD5DeC_eJbBuEcX2Tf_fawCLcB/s1600/Isro2009Qus26.jpg",
            "https://2.bp.blogspot.com/-6scmzoM8LnA/WF0YDASOCsI/AAAAAAAABlU/BJ6u8TnEjrU1WKSVJw6DlnH0Ghts_ZVDgCLcB/s1600/Isro2009Qus27.jpg",
            "https://2.bp.blogspot.com/-kaBrths7Lws/WF0YDIx6uOI/AAAAAAAABlY/91Q9G1VmNwsm3ZaGTEgFFdW3--X_DzSmgCLcB/s1600/Isro2009Qus28.jpg",
            "https://4.bp.blogspot.com/-9yFh6-cSHPg/WF0YDpq38yI/AAAAAAAABlc/ncBiKQZ5xT00F9fg6xD83OhIRhkOmxNDACLcB/s1600/Isro2009Qus29.jpg",
            "https://2.bp.blogspot.com/-mQL6UPm-yvo/WF0YEOnrJLI/AAAAAAAABlk/Z-wAxPcWYv4Z4aWqZ7i60iO9VjzIeeJXQCLcB/s1600/Isro2009Qus30.jpg",
            "https://2.bp.blogspot.com/-t4yJ8ycgCTM/WF0YEeaC0DI/AAAAAAAABlo/25prg_62cp8D-cAsviLEahusWR-gsVt0gCLcB/s1600/Isro2009Qus31.jpg",
            "https://4.bp.blogspot.com/-77w-uCrOlDc/WF0YErjKCzI/AAAAAAAABls/d6Qxyn75NGkkkjQ2ikNHz1dvZH0DK4bFQCLcB/s1600/Isro2009Qus32.jpg",
            "https://4.bp.blogspot.com/-YOaboVxVlOU/WF0YEmy7EKI/AAAAAAAABlw/DIJBDGbH0ckffKf96TIkI-ROB2XYMO41gCLcB/s1600/Isro2009Qus33.jpg",
            "https://1.bp.blogspot.com/-AY_YiCYYnz4/WF0YFODg4gI/AAAAAAAABl0/t8SJeVf6gtQi3ceEMxMUOvA8vlbo6yNyQCLcB/s1600/Isro2009Qus34.jpg",
            "https://4.bp.blogspot.com/-ARGugD4euTY/WF0YFXp4nkI/AAAAAAAABl4/p_lSbX5pTEQL5a6QNKv5c-0vp191rYzhwCLcB/s1600/Isro2009Qus35.jpg",
            "https://1.bp.blogspot.com/-WBpQmZuUSKM/WF0YFkz833I/AAAAAAAABl8/hAL6CQb25vQ3KavJqDTa1S6oQ3oE-JpkQCLcB/s1600/Isro2009Qus36.jpg",
            "https://2.bp.blogspot.com/-vwJVLQVRVKI/WF0YFyj0JLI/AAAAAAAABmA/a-RGBzJjPA0dymDq-O50ZiSkp_iBDbJpQCLcB/s1600/Isro2009Qus37.jpg",
            "https://4.bp.blogspot.com/-haCgtx3YTgI/WF0YGNp6VfI/AAAAAAAABmE/MIJ7N6kZ374o2yb_ct0AypViHF2TR_CVwCLcB/s1600/Isro2009Qus38.jpg",
            "https://2.bp.blogspot.com/-GRnYxHxiH3k/WF0YGb360xI/AAAAAAAABmI/2V9M5gqeNXoT0lZla_hOCsqsMDkAGfzGwCLcB/s1600/Isro2009Qus39.jpg",
            "https://4.bp.blogspot.com/-PIKCBI8MZNE/WF0YG5BNcdI/AAAAAAAABmQ/2pJKj58MtycKUKduA86a3PeEVMtDnVkSgCLcB/s1600/Isro2009Qus40.jpg",
            "https://2.bp.blogspot.com/-IkcrosPaGh4/WF0YHBIipvI/AAAAAAAABmU/lmkgWEZC_0wEiJI5T68247G37oeknelZACLcB/s1600/Isro2009Qus41.jpg",
            "https://3.bp.blogspot.com/-dRLq_qe2Jp0/WF0YHWfvRGI/AAAAAAAABmY/2oxBaUnukKotXza9udaHKRhpAAtMbmZWgCLcB/s1600/Isro2009Qus42.jpg",
            "https://2.bp.blogspot.com/-CN6lye1NPdE/WF0YHlbHpkI/AAAAAAAABmc/AHsgQOm01qE7luEzrWOa3zqCicFEQnZ9gCLcB/s1600/Isro2009Qus43.jpg",
            "https://1.bp.blogspot.com/-cZ_p_XcPrBA/WF0YHyPVNZI/AAAAAAAABmg/QyNdJtNo5e42SsZD1QnjwyZ2rXoyiGESACLcB/s1600/Isro2009Qus44.jpg",
            "https://4.bp.blogspot.com/-SRoKXIJqAwI/WF0YHxyOLWI/AAAAAAAABmk/C4cpIGwqfHgF2kQ48IApGng_YHxVgEVcwCLcB/s1600/Isro2009Qus45.jpg",
            "https://1.bp.blogspot.com/--qYREdJW4I4/WF0YIAMIv-I/AAAAAAAABmo/nwIQ5zxO51UAjTItr6NkG_a_WiNrguGdwCLcB/s1600/Isro2009Qus46.jpg",
            "https://2.bp.blogspot.com/-t_v0z2w3i0A/WF0YIfZmJPI/AAAAAAAABms/CV_QaRt1gf0i0Bld2KbA2v94OkA8TuUEQCLcB/s1600/Isro2009Qus47.jpg",
            "https://1.bp.blogspot.com/-VmGn7IlzX3Q/WF0YIrYyRXI/AAAAAAAABmw/Z4jN5_Ep0aYp5sQWfMgsGWaVXzsWoHJjgCLcB/s1600/Isro2009Qus48.jpg",
            "https://3.bp.blogspot.com/-ewIJUU5xjdg/WF0YJNpC2CI/AAAAAAAABm0/AcQm9md2bpIF9TJMTp-UsgMg8F_sSXueACLcB/s1600/Isro2009Qus49.jpg",
            "https://3.bp.blogspot.com/-fuYxqNStfdg/WF0YJb5z41I/AAAAAAAABm8/DgN6AokBFqAYrWU5aZw2Cm36vTD8kgTCgCLcB/s1600/Isro2009Qus50.jpg",
            "https://3.bp.blogspot.com/-MGNw4Fap-F0/WF0YJirfwFI/AAAAAAAABnA/0jUMOR8Pfl8BG3jCLvlunWAeRJnRgnGKgCLcB/s1600/Isro2009Qus51.jpg",
            "https://4.bp.blogspot.com/-Hzx_2a_PVPc/WF0YJ8EyH0I/AAAAAAAABnE/6MfHUMHwfQQ3YocSctHLd6UBqlU8TXkJACLcB/s1600/Isro2009Qus52.jpg",
            "https://3.bp.blogspot.com/-Xri-kCKEkCY/WF0YKMM9G8I/AAAAAAAABnI/MY8Nk4wlI4ETvHM5am0te5Q1uchwqhY3QCLcB/s1600/Isro2009Qus53.jpg",
            "https://4.bp.blogspot.com/-nDgurGxGH4s/WF0YKkD1nZI/AAAAAAAABnM/ByoyumjZaFEQmJWE6ydO3u-Nh4d0p73HACLcB/s1600/Isro2009Qus54.jpg",
            "https://2.bp.blogspot.com/-MS5jZeXFxDA/WF0YK8caUNI/AAAAAAAABnQ/pJnZ5nhNjWoz8auu3qZEoAemBhUmcrBngCLcB/s1600/Isro2009Qus55.jpg",
            "https://1.bp.blogspot.com/-8vweyCOi6jU/WF0YLQvM17I/AAAAAAAABnU/_9oB1zaT_5sSMZ8Nuszi9FCszBB5CHuWgCLcB/s1600/Isro2009Qus56.jpg",
            "https://1.bp.blogspot.com/-89AOUcBT840/WF0YLmckOiI/AAAAAAAABnY/mBrGOk2vwLUXA4gkSsFSBJcYsna5UUR9wCLcB/s1600/Isro2009Qus57.jpg",
            "https://4.bp.blogspot.com/-_wOBunlEWX0/WF0YMHTFxbI/AAAAAAAABnc/tvgqpCxqaycGMdg3JewNsLwffWoAIK50QCLcB/s1600/Isro2009Qus58.jpg",
            "https://3.bp.blogspot.com/-aDXeYIPZ4SY/WF0YMUvUfMI/AAAAAAAABng/FxKyPEwvOjwEj6Iz_wX-TCbqpgFDN9rOACLcB/s1600/Isro2009Qus59.jpg",
            "https://1.bp.blogspot.com/-IAavEB-60Lk/WF0YM2anwFI/AAAAAAAABno/fPMKhZKlAnk784coi-RtIYyFq3geANwnACLcB/s1600/Isro2009Qus60.jpg",
            "https://1.bp.blogspot.com/-C8JhE77BGAI/WF0YNQWM-sI/AAAAAAAABns/IBL2IrexUWU7P_QdEfCTSWqhf2lIB9eBgCLcB/s1600/Isro2009Qus61.jpg",
            "https://3.bp.blogspot.com/-91S-2v2vkD4/WF0YNpdNniI/AAAAAAAABnw/Zm97bCinnScptRFTQ2UU0k6xakju54upACLcB/s1600/Isro2009Qus62.jpg",
            "https://3.bp.blogspot.com/-timUzJ_8UI0/WF0YNjSr-7I/AAAAAAAABn0/xL2xJpqntswhZpAVuVqoSRVZHQGeOevvQCLcB/s1600/Isro2009Qus63.jpg",
            "https://4.bp.blogspot.com/-I3f5qVV8wYE/WF0YN3pk_LI/AAAAAAAABn4/oGHVbp-iJV8k5kxtzyzflcNOASd1_1XUgCLcB/s1600/Isro2009Qus64.jpg",
            "https://3.bp.blogspot.com/-VUrVTY1kp4k/WF0YOOUEO7I/AAAAAAAABn8/x_8eS0hXMFcImj-5vLC5zM8dCaV6SBNBACLcB/s1600/Isro2009Qus65.jpg",
            "https://2.bp.blogspot.com/-x8alq_ZXT5I/WF0YOYr_k6I/AAAAAAAABoA/CGruciOsIFsjgNCEzeABhbDOgf4w2dJdACLcB/s1600/Isro2009Qus66.jpg",
            "https://4.bp.blogspot.com/-7KC3psEexfk/WF0YOmJhGSI/AAAAAAAABoE/0Iwgpo7IJ8YX0qzhASt6Pi1L6nWPNRYEQCLcB/s1600/Isro2009Qus67.jpg",
            "https://1.bp.blogspot.com/-3_b5beZqjFA/WF0YOj4QvQI/AAAAAAAABoI/4Glop7esvk8x_feyy1QVc3f7mdkRRdCZgCLcB/s1600/Isro2009Qus68.jpg",
            "https://1.bp.blogspot.com/-4-9o3KvC9I8/WF0YO8ErZXI/AAAAAAAABoM/3X2P9ubViHUUyd6sjXS-vcsG0XA0wlktgCLcB/s1600/Isro2009Qus69.jpg",
            "https://3.bp.blogspot.com/-Roqx8uYo06I/WF0YPR5pe1I/AAAAAAAABoU/OMkjSEgHnx8PspqkcFDp06qgx1Fln7BmwCLcB/s1600/Isro2009Qus70.jpg",
            "https://3.bp.blogspot.com/-BbmmGzNQvpk/WF0YPd209rI/AAAAAAAABoY/WhxKtf1TEuEI6y8RXpRtRHUaEFSDBuiYACLcB/s1600/Isro2009Qus71.jpg",
            "https://1.bp.blogspot.com/-dtp0yO7pMB4/WF0YP1BT8mI/AAAAAAAABoc/vjj6ePKg1VQPIx4x2BPs-FJjUydPFFWUQCLcB/s1600/Isro2009Qus72.jpg",
            "https://4.bp.blogspot.com/-YAOEfzHipas/WF0YQHCvPJI/AAAAAAAABog/FKOFsh9mq3A5CQhIJ11FtrMHBc893lhOACLcB/s1600/Isro2009Qus73.jpg",
            "https://4.bp.blogspot.com/-KZWd6MRfBi4/WF0YQeOvy7I/AAAAAAAABok/Tn2MFhYn9bwRwKdIcYBZdHlplK7ACBNwACLcB/s1600/Isro2009Qus74.jpg",
            "https://3.bp.blogspot.com/-PVYoMGS6JVo/WF0YQn3vvPI/AAAAAAAABoo/2mN2UVOo94McGloe4HMujkujDR8QmXydwCLcB/s1600/Isro2009Qus75.jpg",
            "https://2.bp.blogspot.com/-9xTl7s9y4fw/WF0YQqOFPtI/AAAAAAAABos/LpYiQ42TEbgdDQqAUnShrVO-oYUVnVG0gCLcB/s1600/Isro2009Qus76.jpg",
            "https://2.bp.blogspot.com/-9VmLyCpZzmE/WF0YQxQvKQI/AAAAAAAABow/gJ9RSy37Js8w16xrI_OgWS-LQpm2wzcjACLcB/s1600/Isro2009Qus77.jpg",
            "https://2.bp.blogspot.com/-qdMMmeESlyM/WF0YRUYlmFI/AAAAAAAABo0/QeczSVr3itgIsUEU4U0B1X1n3SjpQrV6wCLcB/s1600/Isro2009Qus78.jpg",
            "https://3.bp.blogspot.com/-2vV3mpit9VQ/WF0YRbsY3CI/AAAAAAAABo4/2PX6fsU_zTUSLfyBynR891pl9qHdoEU1gCLcB/s1600/Isro2009Qus79.jpg",
            "https://1.bp.blogspot.com/-_VzSxlDD_0w/WF0YSibtubI/AAAAAAAABpE/DYk9DdH0XSQ0zP8CbsusUThQeCbx80cmQCLcB/s1600/Isro2009Qus80.jpg"

    };
    /**
     * Starts at 0, so the image shown in onCreate is the first entry, before any question has
     * arrived.
     */
    private int currImage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isro2009);
        // The image download is independent of the question fetch, so the picture can appear
        // before or after the questions.
        setInitialImage();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        quizQuestion = (TextView) findViewById(R.id.quiz_question);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
        // When the interstitial is closed, a new ad is requested and home() is called again.
        // Because that request has only just been issued, home() will normally find no ad loaded
        // and open HomeActivity, so closing the ad leads on to the home screen.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                requestNewInterstitial();
                home();
            }
        });
        // The first ad is requested here so that it may be ready by the time home() is first
        // called.
        requestNewInterstitial();
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        optionOne = (RadioButton) findViewById(R.id.radio0);
        optionTwo = (RadioButton) findViewById(R.id.radio1);
        optionThree = (RadioButton) findViewById(R.id.radio2);
        optionFour = (RadioButton) findViewById(R.id.radio3);
        Button previousButton = (Button) findViewById(R.id.previousquiz);
        AsyncJsonObject asyncObject = new AsyncJsonObject();
        // The argument is ignored by doInBackground. The task shows a progress dialog, fetches,
        // and fills in the first question when it completes.
        asyncObject.execute("");
        Button nextButton = (Button) findViewById(R.id.nextquiz);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No questions were loaded
                if (firstQuestion == null) {
                    return;
                }
                // getCheckedRadioButtonId returns -1 when nothing is checked, which
                // getSelectedAnswer turns into 0.
                int radioSelected = radioGroup.getCheckedRadioButtonId();
                int userSelection = getSelectedAnswer(radioSelected);
                int correctAnswerForQuestion = firstQuestion.getCorrectAnswer();
                // Both sides are 1-based option numbers. For example, checking radio1 gives 2,
                // which matches a correct_answer of 2. With nothing checked the value is 0, which
                // matches only if the server sent 0.
                if(userSelection == correctAnswerForQuestion){
                    Toast.makeText(Isro2009Activity.this, "You got the answer correct", Toast.LENGTH_LONG).show();
                    // Incremented before the bounds check, so a tap on the last question briefly
                    // sets it to quizCount before the existing reset puts it back.
                    currentQuizQuestion++;
                    // The index only moves forward on a correct answer. Past the last question it
                    // is put back, so the last question stays on screen and is checked again on
                    // the next tap.
                    if (currentQuizQuestion >= quizCount) {
                        Toast.makeText(Isro2009Activity.this, "End of the Quiz Questions", Toast.LENGTH_LONG).show();
                        currentQuizQuestion = quizCount - 1; // stay on the last question
                    } else {
                        firstQuestion = parsedObject.get(currentQuizQuestion);
                        quizQuestion.setText(firstQuestion.getQuestion());
                        // The answer string must split into at least four comma-separated parts.
                        // For example, "a,b,c,d" fills the four buttons in order, while fewer
                        // parts throw ArrayIndexOutOfBoundsException. Any part after the fourth is
                        // ignored.
                        String possibleAnswers [] = firstQuestion.getAnswers().split(",");
                        // Clears the previous choice so that the next tap has to check a fresh
                        // answer rather than reuse the old radio selection.
                        uncheckedRadioButton();
                        optionOne.setText(possibleAnswers[0]);
                        optionTwo.setText(possibleAnswers[1]);
                        optionThree.setText(possibleAnswers[2]);
                        optionFour.setText(possibleAnswers[3]);
                        // The image index advances only when the question does, keeping the
                        // picture in step with the question. For example, moving from question 3
                        // to 4 raises currImage from 2 to 3.
                        currImage++;
                        // Wraps from 79 to 0, so the index never runs past the 80-entry array even
                        // when there are more than 80 questions.
                        if(currImage == 80){
                            currImage = 0;
                        }
                        setCurrentImage();
                    }

                }else{
                    Toast.makeText(Isro2009Activity.this, "You chose the wrong answer", Toast.LENGTH_LONG).show();
                }
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decremented before the check, so a tap on the first question drops it to -1, and
                // the else branch restores it. This also holds before any questions have loaded,
                // because the index starts at 0 and parsedObject is never read in that case.
                currentQuizQuestion--;
                if (currentQuizQuestion >= 0) {
                    uncheckedRadioButton();
                    // No answer check is made going back, and the radio selection is cleared
                    // first, so the user has to answer the earlier question again to move forward.
                    firstQuestion = parsedObject.get(currentQuizQuestion);
                    quizQuestion.setText(firstQuestion.getQuestion());
                    String possibleAnswers [] = firstQuestion.getAnswers().split(",");
                    optionOne.setText(possibleAnswers[0]);
                    optionTwo.setText(possibleAnswers[1]);
                    optionThree.setText(possibleAnswers[2]);
                    optionFour.setText(possibleAnswers[3]);
                    // Moves back in step with the question index. The image is reloaded only while
                    // the result stays non-negative, so a negative value leaves the current
                    // picture in place.
                    currImage--;
                    if(currImage >= 0) {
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
     * Shows the interstitial when one has finished loading. Otherwise it goes straight to
     * HomeActivity. When the ad is shown, navigation happens later through the listener's
     * onAdClosed.
     */
    private void home(){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }else{

            Intent mintent = new Intent(this, HomeActivity.class);
            startActivity(mintent);
        }
    }
    /**
     * Each call builds a new request. The load itself completes asynchronously, and isLoaded
     * reports when it is done.
     */
    private void requestNewInterstitial(){
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Kept apart from setCurrentImage only as the onCreate entry point. It loads whatever
     * currImage points to, which is 0 at that time.
     */
    private void setInitialImage(){
        setCurrentImage();
    }

    /**
     * Each call starts a new ImageDownloader for the current index. The download runs off the UI
     * thread, and the bitmap is set on the view when it completes.
     */
    private void setCurrentImage(){
        ImageView imageView = (ImageView)findViewById(R.id.imageDisplay);
        ImageDownloader imageDownLoader = new ImageDownloader(imageView);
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
        // Only the settings item is handled here, and it is consumed with no action. Any other
        // item goes to the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns null when the text is not valid JSON or has no "quiz_questions" array. This includes
     * the empty string that doInBackground returns after a network failure. Otherwise it returns a
     * list, possibly empty.
     */
    private List<QuizWrapper> returnParsedJsonObject(String result){
        List<QuizWrapper> jsonObject = new ArrayList<>();
        JSONObject resultObject;
        JSONArray jsonArray = null;
        try {
            resultObject = new JSONObject(result);
            System.out.println("Testing the water "+resultObject.toString());
            // optJSONArray gives null rather than throwing when the key is missing or is not an
            // array, and the null check below handles that case.
            jsonArray = resultObject.optJSONArray("quiz_questions");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Response missing or not parseable
        if (jsonArray == null) {
            return null;
        }
        // Each element is parsed on its own. An element missing any of the four fields is logged
        // and skipped, so the list can be shorter than the array.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonChildNode = jsonArray.getJSONObject(i);
                // The id is stored in the wrapper, but nothing in this class reads it back.
                // Navigation uses list positions instead.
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
     * Maps the four fixed radio ids to option numbers 1 through 4. Any other id, including -1 for
     * no selection, leaves the default 0.
     */
    private int getSelectedAnswer(int radioSelected){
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
     * Unchecking each button is followed by clearCheck so that the group's checked id goes back to
     * -1. The next getSelectedAnswer then yields 0 until the user picks again.
     */
    private void uncheckedRadioButton(){
        optionOne.setChecked(false);
        optionTwo.setChecked(false);
        optionThree.setChecked(false);
        optionFour.setChecked(false);
        radioGroup.clearCheck();
    }

    /**
     * Runs the question fetch. onPreExecute and onPostExecute run on the UI thread around
     * doInBackground, so the progress dialog opened before the request is always dismissed when
     * the reply, or the empty fallback, arrives.
     */
    private class AsyncJsonObject extends AsyncTask<String, Void, String> {
        private ProgressDialog progressDialog;
        @Override
        protected String doInBackground(String... params) {

            HttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());
            // A POST with no body. The reply is expected to be a JSON object holding a
            // "quiz_questions" array.
            HttpPost httpPost = new HttpPost("http://quiz-server.example/isro/isro2009.php");
            // Stays empty when the request throws, which later makes returnParsedJsonObject return
            // null.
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
            // Reached on both success and failure, because both exceptions are caught above, so
            // the client's connections are released either way.
            httpClient.getConnectionManager().shutdown();
            return jsonResult;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The final true makes the dialog indeterminate. The dialog is stored in a field so
            // that onPostExecute can dismiss it.
            progressDialog = ProgressDialog.show(Isro2009Activity.this, "ISRO SC/ME 2009", "Please Wait....", true);
        }

        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);
            progressDialog.dismiss();
            System.out.println("Resulted Value: " + result);
            parsedObject = returnParsedJsonObject(result);
            // When nothing was parsed, quizCount stays 0 and firstQuestion stays null, so the next
            // button ignores taps and the views keep their layout text.
            if(parsedObject!=null && !parsedObject.isEmpty()){
                quizCount = parsedObject.size();
                firstQuestion = parsedObject.get(0);
                quizQuestion.setText(firstQuestion.getQuestion());
                // Follows the same four-part rule as the next handler: the answer string must
                // split into at least four comma-separated options.
                String possibleAnswers [] = firstQuestion.getAnswers().split(",");
                optionOne.setText(possibleAnswers[0]);
                optionTwo.setText(possibleAnswers[1]);
                optionThree.setText(possibleAnswers[2]);
                optionFour.setText(possibleAnswers[3]);
            }
        }
        /**
         * readLine drops line breaks, so the lines are joined with no separator. This does not
         * affect JSON parsing. A read error keeps whatever text was read before it.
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
     * Downloads one bitmap per task for the view it was given. The first URL argument is the only
     * one used.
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
                InputStream in = new java.net.URL(url).openStream();
                // Returns null when the stream does not hold a decodable image.
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                Log.e("MyApp", String.valueOf(e.getMessage()));
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A null result clears the image view rather than keeping the previous picture.
            bmImage.setImageBitmap(result);
        }
    }

    /**
     * Behaves the same as the private home(). It is public and takes a View, the form Android uses
     * for click handlers declared in a layout.
     */
    public void home(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }else{

            Intent mintent = new Intent(this, HomeActivity.class);
            startActivity(mintent);
        }
    }
}
