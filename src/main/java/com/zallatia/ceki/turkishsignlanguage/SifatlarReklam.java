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

/**
 * Interstitial screen shown before Sifatlar. Each path out ends in Reklam(), which opens Sifatlar:
 * the ad being closed, or a load callback that finds no ad ready.
 */
public class SifatlarReklam extends AppCompatActivity {

    FirebaseAnalytics mFirebaseAnalytics;
    GoogleAnalytics sAnalytics;
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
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
                Reklam();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // onAdLoaded checks isLoaded() again before show(). If no ad is ready, a new load
                // is requested and the user goes straight on to Sifatlar without waiting.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }
        });

        // The banner in this layout loads on its own request and does not depend on the
        // interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = (AdView) this.findViewById(R.id.adView);
        adView.loadAd(adRequest);

    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);


    }
    /**
     * Both the close callback and the not-ready branch go through here, so the user always reaches
     * Sifatlar by this one route.
     */
    private void Reklam(){
        Toast.makeText(this, "Sıfatlar ve Dilbilgisi :)", Toast.LENGTH_SHORT).show();
        Intent ret = new Intent(this, Sifatlar.class);
        startActivity(ret);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
