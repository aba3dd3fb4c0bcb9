/*
 * Shows a menu of three buttons, each of which starts another screen, with the Esyalar1 button
 * going through an ad screen first. The receiver registered in onCreate lets any other screen
 * close this one by broadcasting the action "finish_activity". onDestroy unregisters that
 * receiver. The back key opens the topics screen instead of closing this one.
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

/**
 * Menu for the household items lessons. Esyalar and Esyalar2 open their lessons directly, since no
 * ad stop exists for them; the Esyalar1 button goes through Esyalar1HuaweiReklam to Esyalar1.
 */
public class EsyaBolum extends AppCompatActivity {

    Button Esyalar, Esyalar1, Esyalar2;
    /**
     * Kept as a field so that onDestroy unregisters the same instance that onCreate registered.
     */
    private BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esya);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Eşyalar");
        // The color is an ARGB int, and the leading ff alpha byte makes the title text fully
        // opaque.
        toolbar.setTitleTextColor(0xffff8800);
        setSupportActionBar(toolbar);

        Esyalar = (Button) findViewById(R.id.Esyalar);
        Esyalar1 = (Button) findViewById(R.id.Esyalar1);
        Esyalar2 = (Button) findViewById(R.id.Esyalar2);

        Esyalar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Esyalar = new Intent(EsyaBolum.this, Esyalar.class);
                startActivity(Esyalar);
            }
        });
        Esyalar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Esyalar1 = new Intent(EsyaBolum.this, Esyalar1HuaweiReklam.class);
                startActivity(Esyalar1);
            }
        });
        Esyalar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Esyalar2 = new Intent(EsyaBolum.this, Esyalar2.class);
                startActivity(Esyalar2);
            }
        });
        // The filter below only admits "finish_activity", so the equals check is a second guard. A
        // matching broadcast finishes this screen even while it sits under others.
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
        registerReceiver(broadcastReceiver, intentFilter);

    }


    @Override
    protected void onDestroy() {
        // This pairs with the registration in onCreate, and leaving it out would leak the receiver
        // when the activity is destroyed.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this screen stays in the back stack beneath the
        // one it starts.
        Intent Egitim = new Intent(EsyaBolum.this, HareketliEgitimKonular.class);
        startActivity(Egitim);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


}
