/*
 * Home screen: it loads an interstitial ad, requests a native ad for the ad area, and wires the
 * buttons for start, categories, settings, share, rate and the privacy policy link. The settings
 * and categories buttons set openSettingsNext and call openNextScreen. If interstitialAd.a()
 * returns true, openNextScreen calls f() and leaves navigation to the interstitial listener's b()
 * callback. Otherwise it loads a fresh interstitial and opens the chosen screen at once. Both
 * paths read openSettingsNext to pick SettingActivity or CategoryActivity and reset it to false
 * after starting that screen. The start button opens SongListActivity directly, with no ad step.
 */
package com.notification.sound.ringtone;

import a.b.k.r;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.DashboardAdListener;
import app.ui.DashboardNativeAdListener;

import b.c.b.a.a.i;
import b.c.b.a.a.n.j;
import b.c.b.a.a.q.c;
import b.c.b.a.c.p.d;
import b.c.b.a.g.a.d22;
import b.c.b.a.g.a.i9;
import b.c.b.a.g.a.j22;
import b.c.b.a.g.a.l3;
import b.c.b.a.g.a.o22;
import b.c.b.a.g.a.r12;
import b.c.b.a.g.a.v22;
import b.c.b.a.g.a.v42;

import java.util.Objects;

public class DashboardActivity extends AppCompatActivity {
    /**
     * Picks the destination: true opens SettingActivity and false opens CategoryActivity. It is
     * set by a click handler, read either at once or later in the b() callback, and reset to false
     * after each navigation.
     */
    public boolean openSettingsNext = false;
    public FrameLayout adViewContainer;
    /**
     * A new instance replaces this on every loadInterstitialAd call, so openNextScreen always
     * checks the most recent one.
     */
    public i interstitialAd;
    /**
     * Used as the Intent context inside the anonymous listeners, where this refers to the
     * listener. onCreate assigns it before returning, so it is set before any click or ad callback
     * uses it.
     */
    public DashboardActivity selfActivity;
    public ImageView shareButton;
    public ImageView rateButton;
    public Button startButton;
    public Button categoriesButton;
    public ImageView settingsButton;
    public LinearLayout nativeAdContainer;
    public TextView loadingText;
    public j nativeAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        // The completion callback is empty, so nothing in this class waits for this call to
        // finish.
        v42.b().a(this, null, new c() {
            @Override
            public void a(b.c.b.a.a.q.b_2 initializationStatus) {
            }
        });
        nativeAdContainer =  findViewById(R.id.nativeadcontainer);


        loadingText = findViewById(R.id.txtLoading);

        // Runs before the click listeners are attached, so interstitialAd is never null when
        // openNextScreen reads it.
        loadInterstitialAd();
        adViewContainer = findViewById(R.id.ad_view_container);
        shareButton = findViewById(R.id.ivShare);
        rateButton = findViewById(R.id.ivRate);
        startButton = findViewById(R.id.btnStart);
        categoriesButton = findViewById(R.id.btnCatagaries);
        settingsButton = findViewById(R.id.img_seeting);
        TextView privacyPolicy = findViewById(R.id.txtPP);
        privacyPolicy.setLinkTextColor(getResources().getColor(R.color.linkColor));
        // Opens the policy page in whatever app handles ACTION_VIEW for that address.
        privacyPolicy.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/home"));
                startActivity(i);

            }
        });
        // Build the native ad loader and request a native ad
        String adUnitId = getResources().getString(R.string.nativead);
        Context context = this.getApplicationContext();
        // Throws NullPointerException with this message if there is no application context, before
        // the native ad loader is built.
        Objects.requireNonNull(context, "context cannot be null");
        d22 adClient = o22.j.b_4;
        i9 adapterCreator = new i9();

        // The builder uses the R.string.nativead unit id and goes through the same steps as
        // CategoryActivity's onCreate: add the native ad listener, set the ad listener, build the
        // loader, then send a request.
        v22 adLoaderBuilder = new j22(adClient, context, adUnitId, adapterCreator).b(context, false);
        DashboardNativeAdListener onUnifiedNativeAdLoadedListener = new DashboardNativeAdListener(this);
        try {
            adLoaderBuilder.z3(new l3(onUnifiedNativeAdLoadedListener));
        } catch (RemoteException e) {
            d.x2("Failed to add google native ad listener", e);
        }

        DashboardAdListener adListener = new DashboardAdListener(DashboardActivity.this);
        try {
            adLoaderBuilder.D0(new r12(adListener));
        } catch (RemoteException e) {
            d.x2("Failed to set AdListener.", e);
        }
        b.c.b.a.a.c adLoader = null;
        try {
            adLoader = new b.c.b.a.a.c(context, adLoaderBuilder.B1());
        } catch (RemoteException e) {
            d.n2("Failed to build AdLoader.", e);
        }
        // A request is made only if the loader was built; if B1 failed, the screen works without a
        // native ad.
        if (adLoader != null) adLoader.a( new b.c.b.a.a.d.a_2(). a());

        selfActivity = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSettingsNext = true;
                openNextScreen(DashboardActivity.this);
            }
        });
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes "pos" as an empty string and "isFrom" as "home" to SongListActivity.
                Intent intent = new Intent(selfActivity,SongListActivity.class);
                intent.putExtra("pos","");
                intent.putExtra("isFrom","home");
                startActivity(intent);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The shared text is the app name, a blank line, then the playAppUri string
                // followed by this app's package name.
                intent.putExtra(Intent.EXTRA_TEXT,
                        getString(R.string.app_name) + "\n\n" + getString(R.string.playAppUri) + getPackageName());
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, getString(R.string.shareUsing)));
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String packageName = selfActivity.getPackageName();
                // Tries the playAppStore address first. If no installed activity can handle it,
                // startActivity throws ActivityNotFoundException and the playAppUri address is
                // used instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.playAppStore) + packageName)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.playAppUri) + packageName)));
                }
            }
        });
        categoriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSettingsNext = false;
                openNextScreen(DashboardActivity.this);
            }
        });
    }



    public final void loadInterstitialAd(){
        r.D0(DashboardActivity.this, getResources().getString(R.string.appId));
        interstitialAd = new i(this);
        interstitialAd.d(getResources().getString(R.string.interad));
        // The request starts as soon as the ad unit id is set, so every call begins a new load.
        interstitialAd.b(new b.c.b.a.a.d.a_2().a());
        interstitialAd.c(new b.c.b.a.a.b_2() {
            @Override
            public void g(){}

            @Override
            public void f(){}

            @Override
            public void o(){}

            @Override
            public void e(){}

            // The only listener callback with a body. It opens the screen chosen by
            // openSettingsNext after the interstitial and then clears the flag.
            @Override
            public void b(){
                if (openSettingsNext) {
                    Intent intent = new Intent(selfActivity,SettingActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(selfActivity,CategoryActivity.class);
                    startActivity(intent);
                }
                openSettingsNext = false;
            }

            @Override
            public void c(int errorCode) {
            }
        });
    }
    // Shows the interstitial if it is loaded, otherwise opens the next screen directly
    public static void openNextScreen(DashboardActivity act) {
        // Example: with a() false, tapping settings sets the flag to true, starts a new
        // interstitial load, opens SettingActivity and clears the flag. With a() true, only f()
        // runs here, and SettingActivity opens from b().
        if (act.interstitialAd.a()) {
            act.interstitialAd.f();
        } else {
            // The reload comes before navigating, so a later tap may find an ad that is ready.
            act.loadInterstitialAd();
            if (act.openSettingsNext) {
                Intent intent = new Intent(act.selfActivity,SettingActivity.class);
                act.startActivity(intent);
            } else {
                Intent intent = new Intent(act.selfActivity,CategoryActivity.class);
                act.startActivity(intent);
            }
            act.openSettingsNext = false;
        }
    }
}
