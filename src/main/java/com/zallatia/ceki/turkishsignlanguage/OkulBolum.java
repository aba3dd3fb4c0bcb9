/*
 * Shows the school-and-education menu, where each of four buttons opens its own ad-screen
 * activity; the Okul button's ad screen leads on to the Okul practice screen. A receiver
 * registered in onCreate finishes this menu when a "finish_activity" broadcast arrives, and
 * onDestroy unregisters it. Back opens HareketliEgitimKonular.
 */
package com.zallatia.ceki.turkishsignlanguage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

public class OkulBolum extends AppCompatActivity {

    Button Egitim,Matematik, Sayilar, Okul;
    private BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_okul);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Okul ve Eğitim");
        toolbar.setTitleTextColor(0xffff8800);
        setSupportActionBar(toolbar);

        Egitim = (Button) findViewById(R.id.Egitim);
        Matematik = (Button) findViewById(R.id.Matematik);
        Sayilar = (Button) findViewById(R.id.Sayilar);
        Okul = (Button)findViewById(R.id.Okul);

        // Each button starts its activity without finishing this one, so the menu stays on the
        // back stack beneath it.
        Egitim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Egitim = new Intent(OkulBolum.this, EgitimHuaweiReklam.class);
                startActivity(Egitim);
            }
        });
        Matematik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Matematik = new Intent(OkulBolum.this, MatematikHuaweiReklam.class);
                startActivity(Matematik);
            }
        });
        Sayilar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Sayilar = new Intent(OkulBolum.this, SayilarHuaweiReklam.class);
                startActivity(Sayilar);
            }
        });
        Okul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Okul = new Intent(OkulBolum.this, OkulHuaweiReklam.class);
                startActivity(Okul);
            }
        });
        // The filter below admits only the "finish_activity" action, so action matches for every
        // delivered broadcast and the menu closes.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("finish_activity")) {
                    finish();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter("finish_activity");
        // Registration here must stay paired with the unregister in onDestroy; unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        registerReceiver(broadcastReceiver, intentFilter);

    }


    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops broadcasts from reaching a destroyed
        // activity.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Starts HareketliEgitimKonular without finishing, so this menu remains underneath until
        // something finishes it, such as the finish_activity broadcast.
        Intent Egitim = new Intent(OkulBolum.this, HareketliEgitimKonular.class);
        startActivity(Egitim);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


}
