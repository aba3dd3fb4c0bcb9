/*
 * Acts as an ad screen placed before the verb screen: it initialises the Huawei ads SDK and loads
 * an interstitial. Once that ad is closed, it sends the user on to Fiil2, and if loading fails it
 * opens Fiil2Reklam instead.
 */
package com.zallatia.ceki.turkishsignlanguage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.widget.Toast;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;

public class Fiil2HuaweiReklam extends AppCompatActivity {

    /**
     * Reassigned by requestNewInterstitial; the listener callbacks read whichever instance the
     * field holds at the moment they run.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        HwAds.init(this);
        AdParam adParam = new AdParam.Builder().build();

        requestNewInterstitial();

        // This instance is built after the one from requestNewInterstitial and replaces it, and it
        // is the one given the listener below.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                else {
                    // When the load callback finds no ready ad, a new interstitial is requested
                    // and the user moves on to Fiil2 without seeing an ad.
                    requestNewInterstitial();
                    Reklam();
                }
            }
            public void onAdFailed(int errorCode) {
                // Opens Fiil2Reklam instead of Fiil2, and this activity stays open behind it.
                Intent go = new Intent(Fiil2HuaweiReklam.this , Fiil2Reklam.class);
                startActivity(go);
            }
            public  void onAdClosed() {
                super.onAdClosed();
                // Closing the ad leads on to Fiil2 through Reklam.
                Reklam();
            }
        });
    }

    private void requestNewInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getAdId());
        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
    }

    private String getAdId() {
        return getString(R.string.interstitial);
    }

    private void Reklam() {
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        // Opens Fiil2 without finishing this activity.
        startActivity(new Intent(Fiil2HuaweiReklam.this, Fiil2.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
