/*
 * Shows a grid of sign-language topic buttons and opens a separate activity for the topic that is
 * tapped. onCreate sets up the toolbar, binds all 21 Button fields from the layout, and gives each
 * one a click listener. Buttons that open Alfabe or a class ending in Bolum first show a short
 * Toast; those that open a class ending in Reklam start it silently. A BroadcastReceiver
 * registered in onCreate finishes this screen when a "finish_activity" broadcast arrives, and
 * onDestroy unregisters it. Back presses open HareketliSozluk instead of closing the screen.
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
import android.widget.Toast;

public class HareketliEgitimKonular extends AppCompatActivity {

    /**
     * Each field is assigned once in onCreate and used only there to attach a listener; all names
     * match their view ids except Dini, whose id is Dinitdk. Java accepts the non-ASCII letters in
     * these identifiers.
     */
    Button Alfabe,Cevre,Aile,Okul,Gıda,Giyim,Fiil,Duygu,isim,Dilbilgisi,Eşya,Zaman,Hayvan,Trafik,Meslek,Spor,Cografya,iller,Sağlık,Karşılıklı,Dini;
    /**
     * Kept as a field so onDestroy can unregister the exact instance that onCreate registered.
     */
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the toolbar and all 21 button ids below; a missing id makes
        // findViewById return null, and the later setOnClickListener call then throws a
        // NullPointerException.
        setContentView(R.layout.activity_main777);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Hareketli Eğitim");
        // The colour is an ARGB int whose leading FF byte makes the title text fully opaque.
        toolbar.setTitleTextColor(0xFFFF8800);
        // The title and colour are set before the toolbar becomes the action bar, and the menu
        // built in onCreateOptionsMenu is placed in this toolbar.
        setSupportActionBar(toolbar);

        Alfabe=(Button)findViewById(R.id.Alfabe);
        Cevre=(Button)findViewById(R.id.Cevre);
        Aile=(Button)findViewById(R.id.Aile);
        Okul=(Button)findViewById(R.id.Okul);
        Gıda=(Button)findViewById(R.id.Gıda);
        Giyim=(Button)findViewById(R.id.Giyim);
        Fiil=(Button)findViewById(R.id.Fiil);
        Duygu=(Button)findViewById(R.id.Duygu);
        isim=(Button)findViewById(R.id.isim);
        Dilbilgisi=(Button)findViewById(R.id.Dilbilgisi);
        Eşya=(Button)findViewById(R.id.Eşya);
        Zaman=(Button)findViewById(R.id.Zaman);
        Hayvan=(Button)findViewById(R.id.Hayvan);
        Trafik=(Button)findViewById(R.id.Trafik);
        Meslek=(Button)findViewById(R.id.Meslek);
        Spor=(Button)findViewById(R.id.Spor);
        Cografya=(Button)findViewById(R.id.Cografya);
        iller=(Button)findViewById(R.id.iller);
        Sağlık=(Button)findViewById(R.id.Sağlık);
        Karşılıklı=(Button)findViewById(R.id.Karşılıklı);
        // This is the only button whose view id differs from its field name, so a layout rename
        // must update this line by itself.
        Dini=(Button)findViewById(R.id.Dinitdk);
        
        Alfabe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The system keeps the Toast on screen while the next activity starts, so the
                // message is still visible over the new screen.
                Toast.makeText(HareketliEgitimKonular.this,"Alfabe :)", Toast.LENGTH_SHORT).show();
                // The .class syntax requires a type name, so Alfabe here means the Alfabe activity
                // class, not the Button field with the same name.
                Intent intent = new Intent(HareketliEgitimKonular.this, Alfabe.class);
                startActivity(intent);
            }
        });

        Cevre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No Toast and no finish(): this screen stays on the back stack under the started
                // activity, as it does for every button.
                Intent intent = new Intent(HareketliEgitimKonular.this, CevreReklam.class);
                startActivity(intent);
            }
        });

        Aile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HareketliEgitimKonular.this, AileReklam.class);
                startActivity(intent);
            }
        });
        
        Okul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(HareketliEgitimKonular.this,"Okul ve Eğitim :)", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(HareketliEgitimKonular.this, OkulBolum.class);
                startActivity(intent);
            }
        });

        Gıda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HareketliEgitimKonular.this, GidaReklam.class);
                startActivity(intent);
            }
        });
        
        Giyim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(HareketliEgitimKonular.this,"Giyim ve Renkler :)", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(HareketliEgitimKonular.this, GiyimBolum.class);
                startActivity(intent);
            }
        });

        Fiil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(HareketliEgitimKonular.this,"Fiiller ve Deyimler :)", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(HareketliEgitimKonular.this, FiillerBolum.class);
                startActivity(intent);
            }
        });

        Duygu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HareketliEgitimKonular.this, DuygularReklam.class);
                startActivity(intent);
            }
        });

        isim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(HareketliEgitimKonular.this,"İsimler :)", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(HareketliEgitimKonular.this, isimBolum.class);
                startActivity(intent);
            }
        });
        
        // The Dilbilgisi button starts SifatlarReklam; the field and the target class have
        // different names, so search by class when tracing this path.
        Dilbilgisi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HareketliEgitimKonular.this, SifatlarReklam.class);
                startActivity(intent);
            }
        });
        
        Eşya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(HareketliEgitimKonular.this,"Eşyalar :)", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(HareketliEgitimKonular.this, EsyaBolum.class);
                startActivity(intent);
            }
        });

        Zaman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(HareketliEgitimKonular.this,"Zaman :)", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(HareketliEgitimKonular.this, ZamanBolum.class);
                startActivity(intent);
            }
        });

        Hayvan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HareketliEgitimKonular.this, HayvanlarReklam.class);
                startActivity(intent);
            }
        });

        Trafik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HareketliEgitimKonular.this, TrafikReklam.class);
                startActivity(intent);
            }
        });

        Meslek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HareketliEgitimKonular.this, MesleklerReklam.class);
                startActivity(intent);
            }
        });
        
        Spor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HareketliEgitimKonular.this, SporReklam.class);
                startActivity(intent);
            }
        });

        Cografya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(HareketliEgitimKonular.this,"Coğrafya ve Yönler :)", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(HareketliEgitimKonular.this, CografyaBolum.class);
                startActivity(intent);
            }
        });

        iller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(HareketliEgitimKonular.this,"İller ve Ülkeler :)", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(HareketliEgitimKonular.this, illerBolum.class);
                startActivity(intent);
            }
        });

        Sağlık.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HareketliEgitimKonular.this, SaglikReklam.class);
                startActivity(intent);
            }
        });

        Karşılıklı.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Karşılıklı button starts GundelikReklam, another pair whose names differ.
                Intent intent = new Intent(HareketliEgitimKonular.this, GundelikReklam.class);
                startActivity(intent);
            }
        });

        Dini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(HareketliEgitimKonular.this,"Dini Kavramlar", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(HareketliEgitimKonular.this, DiniBolum.class);
                startActivity(intent);
            }
        });

        // The anonymous receiver holds a reference to this activity, so finish() closes this
        // screen. This reference is one reason the receiver must be unregistered in onDestroy.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The test uses the same action string as the filter at registration, so a
                // broadcast with any other action leaves the screen open.
                if(intent.getAction().equals("finish_activity")) {
                    finish();
                }
            }
        };

        // Any code that sends a "finish_activity" broadcast can close this screen while it is
        // alive. Each new instance, for example after a configuration change, registers its own
        // receiver, and its own onDestroy removes it.
        registerReceiver(receiver, new IntentFilter("finish_activity"));
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super.onDestroy, matching the registration in
        // onCreate. Calling this for a receiver that was never registered would throw
        // IllegalArgumentException, so the two calls must stay paired.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so this activity is not finished and remains below
        // the new HareketliSozluk. The intent carries no flags, so the target's declared launch
        // mode decides whether each press creates another instance.
        Intent intent = new Intent(this, HareketliSozluk.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu_main items show in the toolbar set as the action
        // bar in onCreate.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

}
