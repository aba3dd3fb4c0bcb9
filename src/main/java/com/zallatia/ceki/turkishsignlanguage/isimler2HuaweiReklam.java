/*
 * Shows a Huawei interstitial ad before moving on to the isimler2 names screen. Once an ad loads
 * it is shown, and closing it calls Reklam, which opens isimler2. If the load fails, control
 * passes to isimler2Reklam, which tries a Google ad instead. The interstitialAd field is the
 * shared state, and requestNewInterstitial replaces it with a new instance each time it runs.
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

public class isimler2HuaweiReklam extends AppCompatActivity {
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        HwAds.init(this);
        AdParam adParam = new AdParam.Builder().build();
        // requestNewInterstitial assigns and loads its own instance, but the next line overwrites
        // the field, so only the instance built here receives the listener.
        requestNewInterstitial();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The else branch calls requestNewInterstitial, which reassigns the field to a
                // fresh ad with no listener attached, then moves on to isimler2 at once.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }

            @Override
            public void onAdFailed(int i) {
                // A failed Huawei load hands over to the Google ad screen, and this screen is not
                // finished.
                Intent intent=new Intent(isimler2HuaweiReklam.this, isimler2Reklam.class);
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

    private void Reklam() {
        // Reklam opens isimler2 without finishing this activity, so this activity stays on the
        // back stack.
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, isimler2.class);
        startActivity(intent);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;

    }
}
