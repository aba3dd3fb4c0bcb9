/*
 * Shows a Huawei interstitial ad on a holding screen and then moves the user on to isimler3.
 * onCreate initialises the SDK and has requestNewInterstitial create and load one ad. It then puts
 * a second ad object in the field, loads it and gives only that object the listener. A loaded ad
 * is shown at once, and closing it calls Reklam, which opens isimler3; a failed load opens
 * isimler3Reklam instead. The activity never finishes itself, so it stays on the back stack.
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

public class isimler3HuaweiReklam extends AppCompatActivity {
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        HwAds.init(this);
        AdParam adParam  = new AdParam.Builder().build();
        requestNewInterstitial();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // If the load callback fires but isLoaded is false, a fresh ad is requested and
                // Reklam moves on anyway, so the user is not left waiting on this screen.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }
            @Override
            public void onAdFailed(int errorCode) {
                // A failed Huawei load hands over to the Google ad screen isimler3Reklam instead
                // of going straight to isimler3.
                Intent intent = new Intent(isimler3HuaweiReklam.this, isimler3Reklam.class);
                startActivity(intent);
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Reklam();
            }
        });

    }

    /**
     * Each call builds a new ad object and stores it in the field, so a listener set on the
     * previous object stays with that object.
     */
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
     * Shows a short toast and starts isimler3 without finishing this screen.
     */
    private void Reklam() {
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(isimler3HuaweiReklam.this, isimler3.class);
        startActivity(intent);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


}
