/*
 * Shows a HUAWEI interstitial ad and then moves on to Diyanet2, or starts Diyanet2Reklam, which
 * tries an AdMob ad instead, if this ad fails to load. onCreate first calls
 * requestNewInterstitial, which builds and loads one ad. It then assigns a second ad to the same
 * field and attaches the listener to that one only. Reklam is the shared exit step for both the
 * closed case and the not-loaded case.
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

public class Diyanet2HuaweiReklam extends AppCompatActivity {
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);

        // Initialize the HUAWEI Ads SDK.
        HwAds.init(this);

        AdParam adParam = new AdParam.Builder().build();

        // The instance made here is replaced by the one built just below, so it never receives the
        // listener.
        requestNewInterstitial();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    // The fresh request reassigns the field to an instance without this listener,
                    // then the screen moves on right away.
                    requestNewInterstitial();
                    Reklam();
                }
            }

            @Override
            public void onAdFailed(int i) {
                // Hands off to the AdMob screen, which itself ends at Diyanet2 whether or not its
                // ad loads.
                Intent intent2 = new Intent(Diyanet2HuaweiReklam.this, Diyanet2Reklam.class);
                startActivity(intent2);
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
        return (getString(R.string.interstitial));
    }

    /**
     * Starts Diyanet2 without finishing, so this screen stays on the back stack beneath it.
     */
    private void Reklam() {
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Diyanet2HuaweiReklam.this, Diyanet2.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
