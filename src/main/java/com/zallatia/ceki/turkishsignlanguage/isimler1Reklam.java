/*
 * Shows an interstitial ad as a step before the isimler1 word list. onCreate starts loading the
 * ad, and the listener shows it as soon as it loads. The listener moves on to isimler1 when the ad
 * is closed or fails to load. Reklam is the shared exit and shows a short toast. A banner ad is
 * also loaded into the layout's adView.
 */
package com.zallatia.ceki.turkishsignlanguage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;

public class isimler1Reklam extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        mFirebaseAnalytics= FirebaseAnalytics.getInstance(this);
        sAnalytics=GoogleAnalytics.getInstance(this);


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        requestNewInterstitial();
        // Every path in this listener ends in Reklam, so the user reaches isimler1 whether the ad
        // is closed, fails with any error code, or loads but is not ready.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Reklam();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Reklam();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // isLoaded guards the show call; if it reports false, a new load is requested and
                // the user is still sent on at once.
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    requestNewInterstitial();
                    Reklam();
                }

            }
        });
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();



        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Starts isimler1 without finishing this activity, so this screen stays beneath isimler1 on
     * the back stack.
     */
    private void Reklam(){
        Toast.makeText(isimler1Reklam.this, "İsimler Ç - F :)", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(isimler1Reklam.this, isimler1.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
