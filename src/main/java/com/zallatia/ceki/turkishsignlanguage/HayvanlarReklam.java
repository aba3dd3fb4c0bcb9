/*
 * Shows an interstitial ad as a step before the Hayvanlar screen, with a banner ad on its own
 * layout. onCreate initializes Mobile Ads, requests the interstitial and attaches a listener whose
 * callbacks drive the flow. A loaded ad is shown. Closing the ad, or a failed load, calls Reklam,
 * which shows a toast and starts Hayvanlar.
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

public class HayvanlarReklam extends AppCompatActivity {

    GoogleAnalytics sAnalytics;
    FirebaseAnalytics mFirebaseAnalytics;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);



        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        requestNewInterstitial();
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
                // The loaded state is checked again. If isLoaded reports false, a new request is
                // sent and Reklam still runs, so navigation does not wait for that second load.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
                else {
                    requestNewInterstitial();
                    Reklam();
                }
            }
        });



        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Builds a default AdRequest and loads it into mInterstitialAd, whose ad unit id must already
     * be set, as onCreate does just before calling this.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();



        mInterstitialAd.loadAd(adRequest);

    }

    /**
     * Reached from onAdClosed, onAdFailedToLoad and the isLoaded-false branch. It does not finish
     * this activity, so this activity stays on the back stack under Hayvanlar.
     */
    private void Reklam() {
        Toast.makeText(this,"Hayvanlar ve Canlılar :)",Toast.LENGTH_SHORT).show();
        Intent a =new Intent(HayvanlarReklam.this,Hayvanlar.class);
        startActivity(a);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

}
