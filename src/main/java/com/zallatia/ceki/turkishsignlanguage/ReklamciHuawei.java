/*
 * Shows an ad screen that loads a Huawei interstitial, then opens HareketliSozlukTurkce when the
 * ad is closed or reports loaded but not ready, and opens Reklamci when loading fails. onCreate
 * initializes HwAds and loads an interstitial twice: once through requestNewInterstitial and once
 * on a second instance built directly. That second instance ends up in interstitialAd and receives
 * the listener. Back opens HareketliSozluk.
 */
package com.zallatia.ceki.turkishsignlanguage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.widget.Toast;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;

public class ReklamciHuawei extends AppCompatActivity {
    private static final String TAG = ReklamciHuawei.class.getSimpleName();
    // Define an ad object.
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        // Initialize the HUAWEI Ads SDK.
        HwAds.init(this);
        // AdParam contains request configuration information, which can be obtained using AdParam.Builder.
        AdParam adParam = new AdParam.Builder().build();
        // This builds and loads one InterstitialAd, but the assignment just below replaces the
        // field, so the listener set afterwards belongs to the instance created there.
        requestNewInterstitial();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        // Load an interstitial ad.

        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // If the ad reports loaded but not ready, a new instance is requested and the user
                // goes straight on through Reklam.
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
                else

                {
                    requestNewInterstitial();
                    Reklam();
                }

            }
            @Override
            public void onAdFailed(int errorCode) {

                // On failure the user is handed to Reklamci, and the error code is both toasted
                // and written to the debug log under TAG.
                Intent intent = new Intent(ReklamciHuawei.this, Reklamci.class);
                startActivity(intent);
                Toast.makeText(ReklamciHuawei.this, "Ad load failed with error code: " + errorCode, Toast.LENGTH_SHORT).show();
                Log.d(TAG, "Ad load failed with error code: " + errorCode);
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Reklam();

            }

        });
    }




    /**
     * Creates a new InterstitialAd on each call and overwrites the field, so a listener set on the
     * previous instance no longer applies to interstitialAd.
     */
    private void requestNewInterstitial() {
        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdId(getAdId());
        // AdParam contains request configuration information, which can be obtained using AdParam.Builder.
        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
    }
    private String getAdId() {
        return getString(R.string.interstitial);
    }

    /**
     * Toasts a greeting and starts HareketliSozlukTurkce without finishing this screen.
     */
    private void Reklam(){
        Toast.makeText(this, "Merhaba :)", Toast.LENGTH_SHORT).show();
        Intent ret = new Intent(this, HareketliSozlukTurkce.class);
        startActivity(ret);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onBackPressed() {

        Intent a = new Intent(Intent.ACTION_MAIN);
        a.addCategory(Intent.CATEGORY_HOME);
        a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Back starts HareketliSozluk; neither super.onBackPressed nor finish is called, so the
        // key does not close this screen.
        Intent intent = new Intent(ReklamciHuawei.this, HareketliSozluk.class);
        startActivity(intent);
    }
}
