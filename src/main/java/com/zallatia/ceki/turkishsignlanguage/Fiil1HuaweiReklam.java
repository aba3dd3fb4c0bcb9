/*
 * Ad stop before the C–D verbs screen on the HMS ads kit: it loads an interstitial whose slot id
 * comes from a string resource, shows it once loaded, and opens Fiil1 after it is closed. If
 * loading fails, it opens Fiil1Reklam instead, which tries a Google interstitial before reaching
 * Fiil1.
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

public class Fiil1HuaweiReklam extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reklamodasi);
        HwAds.init(this);
        final AdParam adParam = new AdParam.Builder().build();
        requestNewInterstitial();
        // Replaces the ad object created by requestNewInterstitial just above, so the listener
        // below is attached to this second object.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getString(R.string.interstitial));
        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new AdListener() {

            /**
             * 广告加载成功
             */
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Shows the ad if the field still holds a loaded one; otherwise it starts a new
                // load and goes straight on to Fiil1.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Reklam();
                }
            }

            /**
             * 广告加载失败
             * @param errorCode 错误码
             */
            @Override
            public void onAdFailed(int errorCode) {
                Intent intent = new Intent(Fiil1HuaweiReklam.this, Fiil1Reklam.class);
                startActivity(intent);

            }

            /**
             *广告关闭事件
             */
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Reklam();

            }

        });





    }
    /**
     * Puts a new interstitial into the field and starts loading it with a default request, using
     * the same slot id as onCreate.
     */
    private void requestNewInterstitial() {

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId(getAdId());
        // Build a request.
        AdParam adParam = new AdParam.Builder().build();
        // Load ad with the request.
        interstitialAd.loadAd(adParam);


    }

    private String getAdId() {
        return getString(R.string.interstitial);
    }
    /**
     * Greets with a toast and opens Fiil1.
     */
    private void Reklam() {

        Toast.makeText(this,"Merhaba :)",Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, Fiil1.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
