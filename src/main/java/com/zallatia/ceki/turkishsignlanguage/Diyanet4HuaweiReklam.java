/*
 * Shows an interstitial ad before the Diyanet4 screen. The ad is created and loaded in onCreate
 * and shown once its listener reports it loaded; closing it moves on to Diyanet4 with a short
 * toast, and a failed load opens Diyanet4Reklam.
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

public class Diyanet4HuaweiReklam extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        HwAds.init(this);
        AdParam adParam = new AdParam.Builder().build();
        // requestNewInterstitial creates and loads one ad, and the next line puts a second
        // instance in interstitialAd; the listener below is attached only to that second one.
        requestNewInterstitial();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // If the ad is not ready at this point, a new one is requested and the user moves
                // straight on to Diyanet4.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }else {

                    requestNewInterstitial();
                    Reklam();
                }
            }

            @Override
            public void onAdFailed(int errorCode) {
                // This activity is not finished here, so it stays below Diyanet4Reklam.
                Intent intent = new Intent(Diyanet4HuaweiReklam.this, Diyanet4Reklam.class);
                startActivity(intent);


            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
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
    /**
     * Shows a greeting toast and then opens Diyanet4, without finishing this activity.
     */
    private void Reklam(){
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(Diyanet4HuaweiReklam.this, Diyanet4.class));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;

    }
}
