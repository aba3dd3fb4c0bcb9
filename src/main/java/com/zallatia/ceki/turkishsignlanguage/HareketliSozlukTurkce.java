package com.zallatia.ceki.turkishsignlanguage;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

/**
 * Turkish Sign Language dictionary. It is HareketliSozlukDini's screen with KimBilirSoru's word
 * list as sozluk and its question animations as cevap, filled before onCreate runs.
 */
public class HareketliSozlukTurkce extends HareketliSozlukDini {

    {
        KimBilirSoru liste = new KimBilirSoru();
        cevap = liste.mTestSoru;
        sozluk = new String[cevap.length];
        for (int i = 0; i < sozluk.length; i++) {
            sozluk[i] = liste.getDogrular(i);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Türk İşaret Dili");
    }
}
