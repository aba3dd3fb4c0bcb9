/*
 * Sets up the verbs and idioms menu: a titled toolbar, six buttons that each start one screen, and
 * a receiver that closes this menu on request. The receiver is registered in onCreate and must be
 * released in onDestroy, so the two calls stay paired on the same field. Pressing back starts
 * another screen instead of leaving this one.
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
 * Menu for the verbs and idioms lessons. Fiiller opens its lesson directly, since no ad stop exists
 * for it; Fiil1 to Fiil5 each go through their ad screen, FiilNHuaweiReklam, to the lesson.
 */
public class FiillerBolum extends AppCompatActivity {

    Button Fiiller, Fiil1, Fiil2, Fiil3, Fiil4, Fiil5;
    /**
     * Kept as a field so that onDestroy unregisters the same instance that onCreate registered.
     */
    private BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold the toolbar and all six button ids, or the casts and
        // setOnClickListener calls below fail with a null view.
        setContentView(R.layout.activity_fiil);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Fiiller ve Deyimler");
        // The colour is ARGB: alpha ff (opaque) and RGB ff8800, an orange.
        toolbar.setTitleTextColor(0xffff8800);
        setSupportActionBar(toolbar);

        Fiiller = (Button) findViewById(R.id.Fiiller);
        Fiil1 = (Button) findViewById(R.id.Fiil1);
        Fiil2 = (Button) findViewById(R.id.Fiil2);
        Fiil3 = (Button) findViewById(R.id.Fiil3);
        Fiil4 = (Button) findViewById(R.id.Fiil4);
        Fiil5 = (Button) findViewById(R.id.Fiil5);

        Fiiller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local Intent shares the field's name, but Fiiller.class still names the
                // activity type, because .class can only follow a type.
                Intent Fiiller = new Intent(FiillerBolum.this, Fiiller.class);
                startActivity(Fiiller);
            }
        });
        Fiil1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The five buttons below follow one pattern, with button N starting
                // FiilNHuaweiReklam. A new lesson needs its own button id and its own listener.
                Intent Fiil1 = new Intent(FiillerBolum.this, Fiil1HuaweiReklam.class);
                startActivity(Fiil1);
            }
        });
        Fiil2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Fiil2 = new Intent(FiillerBolum.this, Fiil2HuaweiReklam.class);
                startActivity(Fiil2);
            }
        });
        Fiil3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Fiil3 = new Intent(FiillerBolum.this, Fiil3HuaweiReklam.class);
                startActivity(Fiil3);
            }
        });
        Fiil4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Fiil4 = new Intent(FiillerBolum.this, Fiil4HuaweiReklam.class);
                startActivity(Fiil4);
            }
        });
        Fiil5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Fiil5 = new Intent(FiillerBolum.this, Fiil5HuaweiReklam.class);
                startActivity(Fiil5);
            }
        });
        // Lets another screen close this menu by sending a "finish_activity" broadcast. Only
        // broadcasts with that action reach it, and the check below repeats the filter.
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
        // Unregistering before super.onDestroy releases the receiver while the activity is still
        // valid. Without it, the receiver would stay registered against a destroyed activity.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Goes to HareketliEgitimKonular instead of the default back handling. This screen is not
        // finished and stays underneath.
        Intent Egitim = new Intent(FiillerBolum.this, HareketliEgitimKonular.class);
        startActivity(Egitim);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the menu_main items appear in this screen's toolbar.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


}
