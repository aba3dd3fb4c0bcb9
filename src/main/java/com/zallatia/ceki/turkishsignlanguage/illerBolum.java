/*
 * Section menu for provinces and countries: each of three buttons starts its own ad-screen
 * activity. The menu stays open underneath those screens and closes itself when it receives the
 * finish_activity broadcast, which onCreate registers for and onDestroy unregisters. Back opens
 * the topics screen without finishing this menu.
 */
package com.zallatia.ceki.turkishsignlanguage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

public class illerBolum extends AppCompatActivity {

    Button miller;
    Button mUlke;
    Button mist;
    private BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iller);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("İller ve Ülkeler");
        toolbar.setTitleTextColor(Color.rgb(255, 136, 0));
        setSupportActionBar(toolbar);

        miller = findViewById(R.id.iller);
        mUlke = findViewById(R.id.ulke);
        mist = findViewById(R.id.istilce);

        miller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(illerBolum.this,illerHuaweiReklam.class);
                startActivity(intent);
            }
        });
        mUlke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(illerBolum.this,UlkelerHuaweiReklam.class);
                startActivity(intent);
            }
        });
        mist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(illerBolum.this,istanbulHuaweiReklam.class);
                startActivity(intent);
            }
        });

        // Lets another screen close this menu by sending the finish_activity broadcast; the filter
        // registered below delivers only that action, so the check matches each intent that
        // arrives.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("finish_activity")) {
                    finish();
                }
            }
        };
        registerReceiver(broadcastReceiver, new IntentFilter("finish_activity"));
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in onCreate so the receiver does not outlive this activity.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Starts the topics screen but does not call finish, so this menu stays in the back stack.
        Intent intent = new Intent(this, HareketliEgitimKonular.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
