/*
 * Runs a multiple-choice quiz that continues until the first wrong answer. updateTestSoru takes a
 * random index, loads that question's page into the WebView, fills the three answer buttons from
 * three choice sources and stores the correct answer in mCevap. Each button click compares its
 * label with mCevap: a match adds a point and draws a new question, and anything else opens the
 * game-over dialog. The back key is intercepted by a confirmation dialog.
 */
package com.zallatia.ceki.turkishsignlanguage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;

public class KimBilir extends AppCompatActivity {

    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    FirebaseAnalytics mFirebaseAnalytics;

    Dialog myDialog;

    Button cevap1,cevap2,cevap3;

    TextView score;
    WebView sorucam;

    Random RANDOM = new Random();

    InterstitialAd mInterstitialAd;

    private KimBilirSoru mTestSoru = new KimBilirSoru();
    private KimBilirSecim mTestSoru1 = new KimBilirSecim();
    private KimBilirSecim1 mTestSoru2 = new KimBilirSecim1();
    private KimBilirSecim2 mTestSoru3 = new KimBilirSecim2();

    private String mCevap;
    private int mScore = 0;
    /**
     * Field initializers run in declaration order, so mTestSoru is already built here. This count
     * is the exclusive upper bound of every random index passed to updateTestSoru.
     */
    private int mSorularLength = mTestSoru.mTestSoru.length;

    Random r;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kimbilir);

        r = new Random();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        myDialog = new Dialog(this);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("Kim Bilir?");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);



        AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        cevap1 = (Button) findViewById(R.id.cevap1);
        cevap2 = (Button) findViewById(R.id.cevap2);
        cevap3 = (Button) findViewById(R.id.cevap3);


        score = (TextView) findViewById(R.id.score);
        sorucam = (WebView) findViewById(R.id.sorucam);

        // Overview mode together with a wide viewport zooms the question page out to fit the
        // WebView width, and the transparent background lets the layout show around it.
        sorucam.getSettings().setLoadWithOverviewMode(true);
        sorucam.getSettings().setUseWideViewPort(true);
        sorucam.setBackgroundColor(Color.TRANSPARENT);



        // The first question and each later one are drawn from 0 to mSorularLength - 1
        // independently, so a question can come up again within a game.
        updateTestSoru(r.nextInt(mSorularLength));
        score.setText("Skor: " + mScore);

        //cevaplar

        cevap1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v)
            {

                // The comparison is exact and case-sensitive, so the label from the choice source
                // must match getDogrular character for character. For example, with a score of 2 a
                // match shows "Skor: 3" and loads the next question.
                if (cevap1.getText().toString().equals(mCevap)){
                    mScore = mScore + 1;
                    score.setText("Skor: " + mScore);
                    updateTestSoru(r.nextInt(mSorularLength));
                }
                else {
                    gameOver();
                }


            }
        });

        cevap2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v)
            {

                if (cevap2.getText().toString().equals(mCevap)){
                    mScore = mScore + 1;
                    score.setText("Skor: " + mScore);
                    updateTestSoru(r.nextInt(mSorularLength));
                }
                else {
                    gameOver();
                }
            }
        });

        cevap3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v)
            {

                if (cevap3.getText().toString().equals(mCevap)){
                    mScore = mScore + 1;
                    score.setText("Skor: " + mScore);
                    updateTestSoru(r.nextInt(mSorularLength));
                }
                else {
                    gameOver();
                }
            }
        });

        sorucam.setWebViewClient(new WebViewClient() {
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // On a load error, the local uzgun.html page replaces the question and the score
                // line shows a connection message. The next correct answer writes the score back.
                sorucam.loadUrl("file:///android_asset/uzgun.html");
                score.setText("İnternet Bağlantı Problemi");

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so only the dialog decides what happens. Every
        // other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();

            alertDialog.setTitle("Kim Bilir?");
            alertDialog.setIcon(R.drawable.hareketli);
            alertDialog.setMessage("Oyundan gerçekten çıkmak istiyor musun?");

            // The first button opens HareketliSozluk without finishing this activity. The second
            // button only cancels the dialog and leaves the current question in place.
            alertDialog.setButton("Evet😞", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    Intent a =new Intent(KimBilir.this, HareketliSozluk.class);
                    startActivity(a);
                }
            });
            alertDialog.setButton2("😊Devam", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    dialog.cancel();
                }
            });


            alertDialog.show();
            return true;
        }
        else
            return KimBilir.super.onKeyDown(keyCode, event);
    }

    /**
     * num must be a valid index for the question source and for all three choice sources. One
     * index selects the question URL, the three button labels and the correct answer together.
     */
    private void updateTestSoru(int num){
        sorucam.loadUrl(mTestSoru.getTestSoru(num));
        cevap1.setText(mTestSoru1.getmSecimler1(num));
        cevap2.setText(mTestSoru2.getmSecimler2(num));
        cevap3.setText(mTestSoru3.getmSecimler3(num));
        mCevap = mTestSoru.getDogrular(num);

    }

    /**
     * The dialog cannot be cancelled, so the player must choose a button. The orange HTML spans
     * wrap only the fixed words, which leaves the score and the correct answer in the default
     * colour; for example, a score of 3 reads "Oyun Bitti! Skorunuz 3 puan. Doğru cevap …
     * olacaktı." Yeni Oyun starts a new KimBilir with the score at zero, and Çıkış finishes this
     * activity.
     */
    public void gameOver(){

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(Html.fromHtml("<font color='#FF7F27'>Oyun Bitti!"+" "+"Skorunuz"+" </font>" + mScore + "<font color='#FF7F27'>"+" puan."+" </font><font color='#FF7F27'>"+"Doğru cevap"+" </font>" + mCevap + "" +"<font color='#FF7F27'>"+" olacaktı."+"</font>"))

                .setCancelable(false)
                .setPositiveButton("Yeni Oyun",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {

                        startActivity(new Intent(getApplicationContext(), KimBilir.class));
                    }
                })
                .setNegativeButton("Çıkış",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        finish();

                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();


    }


    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();



        mInterstitialAd.loadAd(adRequest);

    }

}
