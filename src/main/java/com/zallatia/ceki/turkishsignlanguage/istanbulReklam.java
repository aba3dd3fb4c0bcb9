/*
 * Shows an AdMob interstitial and a banner before the Istanbul districts screen. onCreate starts
 * MobileAds, sets the ad unit, requests an ad and then attaches a listener. A loaded ad is shown;
 * closing it or a failed load both lead to Reklam, which opens istanbul. The banner in the layout
 * loads on its own, apart from the interstitial.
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

public class istanbulReklam extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    //--------- Firebase analytics-----------------
    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //-------------GECIS REKLAMI-----------------------------
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);
        //----ADMOB İLE GEÇİŞ REKLAMI--------------
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading is asynchronous, so the listener attached next still receives the result of this
        // request.
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Reklam();

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // A failed load does not hold the user on this screen; they go straight on to
                // istanbul.
                Reklam();
            }
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    // If the ad is not reported as loaded, another load starts and Reklam opens
                    // istanbul anyway.
                    requestNewInterstitial();
                    Reklam();
                }
            }
        });

        //-----ADMOB İLE BANNER REKLAMI--------------------
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    //----YENİ GECIS REKLAMI ISTEGI----------------
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    //----INTERNET GEREKTIREN ISLEM---------------
    private void Reklam() {
        // istanbul is started without finishing this activity, so this screen remains beneath it
        // in the back stack.
        Toast.makeText(this, "İstanbul'un İlçeleri :)", Toast.LENGTH_SHORT).show();
        Intent intent=new Intent(this,istanbul.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main,menu);
        return true;
    }
}
