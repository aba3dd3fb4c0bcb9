/*
 * An Android screen that loads activity_main and, inside onCreate, binds a listener to each image
 * button it uses. Language and topic buttons start other activities. The star buttons show a
 * toast, and the fifth star (like balik) opens the app's store listing. The social buttons try the
 * native app first and fall back to a web address. The help button shows a dialog that onCreate
 * builds once and reuses. Pressing back sends the user to the launcher home screen instead of
 * closing the activity.
 */
package com.zallatia.ceki.turkishsignlanguage;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

public class HareketliSozluk extends AppCompatActivity {

    /**
     * View references filled by findViewById in onCreate; every listener below reads them, so none
     * may be used before that assignment block runs.
     */
    ImageButton alman, ingiliz, fransa, usa, Turk, isl, mface, myildiz1, myildiz2, myildiz3, myildiz4, myildiz5, mYoutube, minstagram, mDini, mKimbilir, balik, mLagom, konular, yardim;
    /**
     * Built in onCreate without a content view of its own; only the txtclose lookup below reads
     * from it.
     */
    Dialog myDialog ;
    TextView txtclose,txtclos;
    RatingBar ratingbar1;
    /**
     * Help dialog, created once in onCreate with the yardimpencere layout and shown again on every
     * press of yardim rather than rebuilt.
     */
    Dialog mDialog;


    //Google Analtytics ve Firebase
    GoogleAnalytics sAnalytics;
    Tracker sTracker;
    FirebaseAnalytics mFirebaseAnalytics;







    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Kept as a local so the anonymous click listener for mface can hand the activity to
        // AlertDialog.Builder; inside that listener, plain this would be the listener object, not
        // a Context.
        Context context = this;
        // Runs on every creation of the activity, including re-creation after a configuration
        // change.
        Toast.makeText(this,"Hareketli Sözlük",Toast.LENGTH_SHORT).show();



        //Google Analytics ve Firebase baslatılıyor
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sAnalytics = GoogleAnalytics.getInstance(this);

        myDialog = new Dialog(this);
        mDialog= new Dialog(this);

        Toolbar toolbar= (Toolbar) findViewById(R.id.toolbar);
        // Title and colour are set before setSupportActionBar hands the toolbar to the activity as
        // its action bar; 0xFFFF8800 is an opaque ARGB colour (alpha FF).
        toolbar.setTitle("İşaret Dili 🤟🏼 Hareketli Sözlük");
        toolbar.setTitleTextColor(0xFFFF8800);
        setSupportActionBar(toolbar);

        alman = findViewById(R.id.alman);
        ingiliz = findViewById(R.id.ingiliz);
        fransa = findViewById(R.id.fransa);
        usa = findViewById(R.id.usa);
        Turk = findViewById(R.id.Turk);
        isl = findViewById(R.id.isl);
        mface = findViewById(R.id.face);
        mYoutube = findViewById(R.id.you);
        minstagram = findViewById(R.id.instagram);
        mDini = findViewById(R.id.dini);

        myildiz1 = findViewById(R.id.yildiz1);
        myildiz2 = findViewById(R.id.yildiz2);
        myildiz3 = findViewById(R.id.yildiz3);
        myildiz4 = findViewById(R.id.yildiz4);
        myildiz5 = findViewById(R.id.yildiz5);

        mKimbilir = findViewById(R.id.kimbilir);
        mLagom = findViewById(R.id.lagom);
        balik= findViewById(R.id.balik);
        konular= findViewById(R.id.konular);
        yardim=findViewById(R.id.yardim);
        // Same lookup as earlier in this block, giving the same view, so the listener set later
        // attaches to one button.
        mKimbilir = findViewById(R.id.kimbilir);

        txtclose = (TextView) myDialog.findViewById(R.id.txtclose);

        // The content view must be set before the txtclos lookup below, because the dialog can
        // only find views in the layout it holds.
        mDialog.setContentView(R.layout.yardimpencere);

         txtclos = mDialog.findViewById(R.id.txtclos);


        // Same action as the fifth star: a toast, then the store listing through the market
        // scheme.
        balik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(HareketliSozluk.this,"5 yıldız 🤩 🤟", Toast.LENGTH_SHORT).show();

                try {
                    // The market scheme is handled by an installed store app; if no activity can
                    // handle it, startActivity throws ActivityNotFoundException and the catch
                    // opens the same listing as a web page.
                    Uri uri = Uri.parse("market://details?id=com.zallatia.ceki.turkishsignlanguage&hl=tr");
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(goToMarket);

                }catch (ActivityNotFoundException e) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.zallatia.ceki.turkishsignlanguage");
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(goToMarket);
                }
            }
        });


        // Stars one to four only show a toast with their count; no rating is stored or sent
        // anywhere.
        myildiz1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(HareketliSozluk.this,"1 yıldız 🤔", Toast.LENGTH_SHORT).show();


            }
        });

        myildiz2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(HareketliSozluk.this,"2 yıldız 😫", Toast.LENGTH_SHORT).show();

            }
        });
        myildiz3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(HareketliSozluk.this,"3 yıldız 😔", Toast.LENGTH_SHORT).show();

            }
        });
        myildiz4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(HareketliSozluk.this,"4 yıldız 😏", Toast.LENGTH_SHORT).show();


            }
        });

        // Only the fifth star leads to the store, with the same app-then-web fallback used by
        // balik.
        myildiz5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(HareketliSozluk.this,"5 yıldız 🤩 🤟", Toast.LENGTH_SHORT).show();

                try {
                    Uri uri = Uri.parse("market://details?id=com.zallatia.ceki.turkishsignlanguage&hl=tr");
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(goToMarket);

                }catch (ActivityNotFoundException e) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.zallatia.ceki.turkishsignlanguage");
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(goToMarket);
                }

            }
        });


        // Each language button starts one fixed activity with an explicit Intent; no extras are
        // passed, so the target screens choose their content from their own class alone.
        alman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent deutsch = new Intent(HareketliSozluk.this, HSAlmancaHuaweiReklam.class);
                startActivity(deutsch);

            }
        });

        ingiliz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent english = new Intent(HareketliSozluk.this,HSingilizceHuaweiReklam.class);
                startActivity(english);



            }
        });

        fransa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent francais = new Intent(HareketliSozluk.this,HSFransizcaHuaweiReklam.class);
                startActivity(francais);

            }
        });

        // Opens the same activity as ingiliz, so the two buttons lead to identical screens.
        usa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent usa = new Intent(HareketliSozluk.this,HSingilizceHuaweiReklam.class);
                startActivity(usa);

            }
        });
        Turk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent Turk = new Intent(HareketliSozluk.this,ReklamciHuawei.class);
                startActivity(Turk);

            }
        });
        isl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(HareketliSozluk.this, HSUluslararasiHuaweiReklam.class);
                startActivity(intent);

            }
        });

        mDini.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            Intent dini = new Intent(HareketliSozluk.this, HSDiniHuaweiReklam.class);
            startActivity(dini);

        }
    });
        mKimbilir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(HareketliSozluk.this, "Kim Bilir?", Toast.LENGTH_SHORT).show();


                // The class literal is written fully qualified; the local Intent is also named
                // KimBilir.
                Intent KimBilir = new Intent(HareketliSozluk.this, com.zallatia.ceki.turkishsignlanguage.KimBilir.class);
                startActivity(KimBilir);

            }
        });

        konular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LENGTH_LONG keeps this hint visible while the topic list activity opens.
                Toast.makeText(HareketliSozluk.this, "Lütfen Bir Konu Seçiniz", Toast.LENGTH_LONG).show();
                Intent gitkonu = new Intent(HareketliSozluk.this,HareketliEgitimKonular.class);
                startActivity(gitkonu);
            }


        });

        yardim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The close listener is assigned again on each press; a view keeps a single click
                // listener, so repeating this replaces the old one rather than stacking them.
                txtclos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        mDialog.dismiss();
                    }
                });

                // A transparent window background lets only the shapes in the yardimpencere layout
                // show, without the default dialog frame behind them.
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mDialog.show();



            }
        });


        mLagom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened with a plain ACTION_VIEW and no try/catch, so whatever app handles the
                // link is chosen by the system; unlike the social buttons, there is no fallback
                // path here.
                String url = "https://youtu.be/5olWWG0xuis";
                Intent gidivideo = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(gidivideo);
                Log.i("Video", "Video Playing....");

            }


        });

        mface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is rebuilt on every tap and offers two choices: the negative button
                // (Grup) opens the group and the neutral button (Sayfa) opens the page.
                // setCancelable(true) lets a tap outside, or back, close it with no action.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle("Sayfa mı? Grup mu?");
                builder.setMessage("Beğenmeyi Unutmayın 🤟🏼").setCancelable(true).setIcon(R.drawable.face).setNegativeButton("Grup", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        try {
                            // getPackageInfo throws NameNotFoundException when the Facebook app is
                            // not installed, which sends control to the catch and its plain web
                            // address. When the app is installed, its versionCode picks the
                            // deep-link form.
                            PackageInfo info = getPackageManager().getPackageInfo("com.facebook.katana", 0);

                            if (info.versionCode >= 3002850) {
                                String facebookUrl = "https://www.facebook.com/groups/100000000000001/";
                                String facewebEventUrl = "fb://facewebmodal/f?href=" + facebookUrl;

                                Uri uri = Uri.parse(facewebEventUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } else {
                                String facewebEventUrl = "fb://groups/100000000000001/";

                                Uri uri = Uri.parse(facewebEventUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);

                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/groups/100000000000001/")));

                        }

                    }
                }).setNeutralButton("Sayfa", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        try {
                            // Same install and version check as the Grup button, applied to the
                            // page address instead of the group.
                            PackageInfo info = getPackageManager().getPackageInfo("com.facebook.katana", 0);

                            if (info.versionCode >= 3002850) {
                                String facebookUrl = "https://www.facebook.com/exampleSignPage";
                                String facewebEventUrl = "fb://facewebmodal/f?href=" + facebookUrl;

                                Uri uri = Uri.parse(facewebEventUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } else {
                                String facewebEventUrl = "fb://page/exampleSignPage";
                                Uri uri = Uri.parse(facewebEventUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);

                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleSignPage")));

                        }
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
        minstagram.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The _u path segment together with setPackage below targets the Instagram app
                // directly.
                Uri uri = Uri.parse("http://instagram.com/_u/examplesignaccount");
                Intent goToInstagram = new Intent(Intent.ACTION_VIEW, uri);

                // Restricting the Intent to one package means startActivity throws
                // ActivityNotFoundException when that app is absent; the catch then opens the
                // profile on the web with no package restriction.
                goToInstagram.setPackage("com.instagram.android");

                try {
                    startActivity(goToInstagram);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/examplesignaccount/?hl=tr")));
                }
            }
        });
        mYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Same pattern as the Facebook buttons: a missing YouTube app raises
                    // NameNotFoundException and falls through to the web channel address.
                    PackageInfo info = getPackageManager().getPackageInfo("com.google.android.youtube", 0);

                    // Installed versions at or above this versionCode get the full channel address
                    // behind the vnd.youtube scheme. Older ones get the short vnd.youtube path
                    // form.
                    if (info.versionCode >= 3002850) {
                        String channelUrl = "https://www.youtube.com/examplesignchannel";
                        String youtubeAppUrl = "vnd.youtube:" + channelUrl;

                        Uri uri = Uri.parse(youtubeAppUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } else {
                        String youtubeAppUrl = "vnd.youtube:/examplesignchannel";
                        Uri uri = Uri.parse(youtubeAppUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);

                    }
                } catch (PackageManager.NameNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/examplesignchannel")));

                }
            }
        });

    }

    /**
     * Pressing the toolbar's home item finishes the activity; the item is still passed to super
     * afterwards, and super's result is what gets returned for every item.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // ACTION_MAIN with CATEGORY_HOME brings the launcher to the front, and
        // FLAG_ACTIVITY_NEW_TASK starts it in its own task. super.onBackPressed is never called,
        // so this activity is not finished: it stays in its task and reappears when the app is
        // reopened.
        Intent gitAnasayfa=new Intent(Intent.ACTION_MAIN);
        gitAnasayfa.addCategory(Intent.CATEGORY_HOME);
        gitAnasayfa.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(gitAnasayfa);
        Toast.makeText(this,"🤟🏼",Toast.LENGTH_SHORT).show();
    }
}
