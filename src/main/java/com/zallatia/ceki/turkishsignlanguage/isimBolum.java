/*
 * Menu screen of seven buttons, each starting its own activity while this screen stays underneath.
 * It closes itself when a "finish_activity" broadcast arrives, through a receiver registered in
 * onCreate and unregistered in onDestroy. The back button opens HareketliEgitimKonular instead of
 * closing the screen.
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

public class isimBolum extends AppCompatActivity {

    Button misimler,misim1,misim2,misim3,misim4,misim5,misim6;
    private BroadcastReceiver broadcastReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isim);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("İsimler");
        // The colour is an ARGB int with full alpha.
        toolbar.setTitleTextColor(0xffff8800);
        setSupportActionBar(toolbar);


        // misimler is bound to isim07 even though it is declared first; isim01 to isim06 map to
        // misim1 to misim6 in order.
        misimler= (Button)findViewById(R.id.isim07);
        misim6= (Button)findViewById(R.id.isim06);
        misim1= (Button)findViewById(R.id.isim01);
        misim2= (Button)findViewById(R.id.isim02);
        misim3= (Button)findViewById(R.id.isim03);
        misim4= (Button)findViewById(R.id.isim04);
        misim5= (Button)findViewById(R.id.isim05);


        // Each listener only starts its target activity, with no extras; the seven handlers differ
        // only in the class they open.
        misimler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent IsminAdi = new Intent(isimBolum.this, isimlerHuaweiReklam.class);
                startActivity(IsminAdi);
            }
        });



        misim1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent IsminAdi1 = new Intent(isimBolum.this, isimler1HuaweiReklam.class);
                startActivity(IsminAdi1);
            }
        });



        misim2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent IsminAdi2 = new Intent(isimBolum.this, isimler2HuaweiReklam.class);
                startActivity(IsminAdi2);
            }
        });


        misim3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent IsminAdi3 = new Intent(isimBolum.this, isimler3HuaweiReklam.class);
                startActivity(IsminAdi3);
            }
        });


        misim4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent IsminAdi4 = new Intent(isimBolum.this, isimler4HuaweiReklam.class);
                startActivity(IsminAdi4);
            }
        });


        misim5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent IsminAdi5 = new Intent(isimBolum.this, isimler5HuaweiReklam.class);
                startActivity(IsminAdi5);
            }
        });


        misim6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent IsminAdi6 = new Intent(isimBolum.this, isimler6HuaweiReklam.class);
                startActivity(IsminAdi6);
            }
        });



        // The receiver is created inline but kept in the field, so that onDestroy can unregister
        // this exact instance.
        this.registerReceiver(broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter already admits only "finish_activity", so this check repeats it;
                // getAction is therefore non-null here.
                if (intent.getAction().equals("finish_activity")) {
                    isimBolum.this.finish();
                }
            }
        }, new IntentFilter("finish_activity"));

    }

    @Override
    protected void onDestroy() {
        // Must match the registerReceiver call in onCreate; if it is skipped, Android reports a
        // leaked receiver when the activity is destroyed.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity is not finished by Back and a new
        // HareketliEgitimKonular is started on top. The screen is closed only by the finish
        // broadcast or by the system.
        Intent anamenu2 = new Intent(this, HareketliEgitimKonular.class);
        startActivity(anamenu2);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }




}
