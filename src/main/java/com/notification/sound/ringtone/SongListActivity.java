/*
 * Shows a two-column grid of sounds for one category, or for all sounds, chosen by the intent
 * extras "isFrom" and "pos", under a banner sized to the screen width. onCreate binds the views,
 * requests storage and settings permissions and sets up the banner. It then either loads a
 * category's string array at once, or shows a progress indicator and loads the "nature" array half
 * a second later. Both routes end in setUpList, which builds the adapter and hides the indicator.
 * The title, song lists, banner view and animated background live in fields so
 * onConfigurationChanged can rebuild the layout and rebind them without reloading, and onResume
 * restarts the background whenever it is stopped.
 */
package com.notification.sound.ringtone;

import android.Manifest;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.c.b.a.a.d;
import b.c.b.a.a.e;
import b.c.b.a.a.f;
import b.c.b.a.a.q.c;
import b.c.b.a.g.a.v42;
import app.ui.SongListAdapter;
import app.util.ResourceUtils;

import java.util.ArrayList;

public class SongListActivity extends AppCompatActivity {

    /**
     * Starts as an empty list so it is never null; each load replaces it with a fresh list.
     */
    public ArrayList<String> songTitles = new ArrayList<>();
    /**
     * Stays null until a list is loaded; onConfigurationChanged uses that null to tell whether the
     * delayed load has finished, so assign it only once the data is ready.
     */
    public ArrayList<String> songPaths;
    public RecyclerView recyclerView;
    public RelativeLayout container;
    public TextView categoryName;
    public ProgressBar progressBar;
    public TextView progressBarMessage;
    /**
     * The container's background, given 6000 ms enter and exit fades; it is looked up again
     * whenever the layout is set and is started from onResume.
     */
    public AnimationDrawable backgroundAnimation;

    public AlertDialog alertDialog = null;

    /**
     * Created once in onCreate and kept across layout rebuilds, which move it between containers
     * rather than creating a new one.
     */
    public f adView;
    public FrameLayout adContainer;

    @Override
    public void onBackPressed() {
        f.a();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_list);
        // The translucent status flag is applied only from API 19, letting the layout draw under
        // the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        recyclerView = findViewById(R.id.rvList);
        categoryName = findViewById(R.id.txtCategoryName);
        progressBar = findViewById(R.id.progressbar);
        progressBarMessage = findViewById(R.id.progressBarMessage);
        String isFrom = getIntent().getStringExtra("isFrom");
        System.out.println("is From==" + isFrom);
        // Runtime permission requests exist only from API 23; request code 101 tags this request
        // in the result callback, and onCreate carries on without waiting for the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS}, 101);
        // The callback body is empty, so nothing here depends on when or how the call below
        // completes.
        c initializationListener = new c() {
            @Override
            public void a(b.c.b.a.a.q.b_2 initializationStatus) {
            }
        };
        v42.b().a(this, null, initializationListener);

        adContainer = findViewById(R.id.ad_view_container);

        // Create the banner view and set its ad unit ID.
        adView = new f(this);
        adView.setAdUnitId(getString(R.string.adBanner));
        adContainer.addView(adView);
        d.a_2 requestBuilder = new d.a_2();
        requestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        d adRequest = requestBuilder.a();
        // Determine the screen width in dp to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to dp and truncates, e.g. a 1080 px wide screen at density 2.625 gives
        // 411.43, so the width is 411.
        int adWidth = (int) (adWidthPixels / density);

        // Create the ad size for that width and set it on the banner view.
        e adSize =
                e.a(this, adWidth);

        adView.setAdSize(adSize);


        // Load an ad into the banner view.
        adView.a(adRequest);
        // Only the exact string "category" takes this branch, and any other value goes to the
        // delayed all-sounds load; equals is called on the extra, so it must be present.
        if (isFrom.equals("category")) {
            // Bundle.getInt returns 0 for a missing key, so an intent without "pos" shows the
            // first category.
            int pos = getIntent().getExtras().getInt("pos");
            if (pos == 0) {
                // Each branch builds two separate lists from one array resource, so titles and
                // paths start with the same entries in the same order.
                songTitles = new ArrayList<>(ResourceUtils.getStringList(this, R.array.games_sounds));
                songPaths = new ArrayList<>(ResourceUtils.getStringList(this, R.array.games_sounds));
                categoryName.setText("Gamers Sounds");
            } else if (pos == 1) {
                songTitles = new ArrayList<>(ResourceUtils.getStringList(this, R.array.whistle_sounds));
                songPaths = new ArrayList<>(ResourceUtils.getStringList(this, R.array.whistle_sounds));
                categoryName.setText("Whistle Sounds");
            } else if (pos == 2) {
                songTitles = new ArrayList<>(ResourceUtils.getStringList(this, R.array.electronic_sounds));
                songPaths = new ArrayList<>(ResourceUtils.getStringList(this, R.array.electronic_sounds));
                categoryName.setText("Electronic Sounds");
            } else if (pos == 3) {
                songTitles = new ArrayList<>(ResourceUtils.getStringList(this, R.array.funny_sounds));
                songPaths = new ArrayList<>(ResourceUtils.getStringList(this, R.array.funny_sounds));
                categoryName.setText("Funny Sounds");
            } else if (pos == 4) {
                songTitles = new ArrayList<>(ResourceUtils.getStringList(this, R.array.alarm_sounds));
                songPaths = new ArrayList<>(ResourceUtils.getStringList(this, R.array.alarm_sounds));
                categoryName.setText("Alarm Sounds");
            } else if (pos == 5) {
                songTitles = new ArrayList<>(ResourceUtils.getStringList(this, R.array.animal_sounds));
                songPaths = new ArrayList<>(ResourceUtils.getStringList(this, R.array.animal_sounds));
                categoryName.setText("Animal Sounds");
            } else if (pos == 6) {
                songTitles = new ArrayList<>(ResourceUtils.getStringList(this, R.array.babies_sounds));
                songPaths = new ArrayList<>(ResourceUtils.getStringList(this, R.array.babies_sounds));
                categoryName.setText("Babies Sounds");
            } else if (pos == 7) {
                songTitles = new ArrayList<>(ResourceUtils.getStringList(this, R.array.beep_sounds));
                songPaths = new ArrayList<>(ResourceUtils.getStringList(this, R.array.beep_sounds));
                categoryName.setText("Beep Sounds");

            } else if (pos == 8) {
                songTitles = new ArrayList<>(ResourceUtils.getStringList(this, R.array.bell_sounds));
                songPaths = new ArrayList<>(ResourceUtils.getStringList(this, R.array.bell_sounds));
                categoryName.setText("Bell Sounds");
            } else if (pos == 9) {
                songTitles = new ArrayList<>(ResourceUtils.getStringList(this, R.array.christmas_sounds));
                songPaths = new ArrayList<>(ResourceUtils.getStringList(this, R.array.christmas_sounds));
                categoryName.setText("Christmas Sounds");
            } else if (pos == 10) {
                songTitles = new ArrayList<>(ResourceUtils.getStringList(this, R.array.halloween_sounds));
                songPaths = new ArrayList<>(ResourceUtils.getStringList(this, R.array.halloween_sounds));
                categoryName.setText("Halloween Sounds");
            } else if (pos == 11) {
                songTitles = new ArrayList<>(ResourceUtils.getStringList(this, R.array.instruments_sounds));
                songPaths = new ArrayList<>(ResourceUtils.getStringList(this, R.array.instruments_sounds));
                categoryName.setText("Instruments Sounds");
            } else if (pos == 12) {
                songTitles = new ArrayList<>(ResourceUtils.getStringList(this, R.array.motor_sounds));
                songPaths = new ArrayList<>(ResourceUtils.getStringList(this, R.array.motor_sounds));
                categoryName.setText("Motor Sounds");
            } else if (pos == 13) {
                songTitles = new ArrayList<>(ResourceUtils.getStringList(this, R.array.original_sounds));
                songPaths = new ArrayList<>(ResourceUtils.getStringList(this, R.array.original_sounds));
                categoryName.setText("Original Sounds");
            } else if (pos == 14) {
                songTitles = new ArrayList<>(ResourceUtils.getStringList(this, R.array.nature_sounds));
                songPaths = new ArrayList<>(ResourceUtils.getStringList(this, R.array.nature_sounds));
                categoryName.setText("Nature Sounds");
            } else if (pos == 15) {
                songTitles = new ArrayList<>(ResourceUtils.getStringList(this, R.array.scifi_sounds));
                songPaths = new ArrayList<>(ResourceUtils.getStringList(this, R.array.scifi_sounds));
                categoryName.setText("Scifi Sounds");
            } else if (pos == 16) {
                songTitles = new ArrayList<>(ResourceUtils.getStringList(this, R.array.unpleasant_sounds));
                songPaths = new ArrayList<>(ResourceUtils.getStringList(this, R.array.unpleasant_sounds));
                categoryName.setText("Unpleasant Sounds");
            } else {
                // Unknown category: only start the background, no list is shown.
                container = findViewById(R.id.container);
                backgroundAnimation = (AnimationDrawable) container.getBackground();
                backgroundAnimation.setEnterFadeDuration(6000);
                backgroundAnimation.setExitFadeDuration(6000);
                return;
            }
            setUpList();
        } else {
            // The indicator stays visible until the posted task calls setUpList, which hides it.
            progressBar.setVisibility(View.VISIBLE);
            progressBarMessage.setVisibility(View.VISIBLE);
            // A Handler made with no argument posts to the current thread's looper, here the main
            // thread, so the task may touch views; it runs after 500 ms, after onCreate has
            // returned and the background setup below has run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    songTitles = new ArrayList<>(ResourceUtils.getStringList(SongListActivity.this, R.array.nature));
                    songPaths = new ArrayList<>(ResourceUtils.getStringList(SongListActivity.this, R.array.nature));
                    categoryName.setText("All Sounds");
                    setUpList();
                }
            }, 500);

        }


        // Reached by the category and delayed branches only; the unknown-category branch has
        // already returned.
        container = findViewById(R.id.container);
        backgroundAnimation = (AnimationDrawable) container.getBackground();
        backgroundAnimation.setEnterFadeDuration(6000);
        backgroundAnimation.setExitFadeDuration(6000);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        // The running state is read before setContentView swaps in a new background drawable, so
        // the new one is started only if the old one was playing.
        boolean running = false;
        if (backgroundAnimation != null) {
            running = backgroundAnimation.isRunning();
        }

        // Sets the layout again for the new configuration instead of letting the activity be
        // recreated, then binds its views to the loaded title and list and moves the banner over.
        CharSequence title = categoryName.getText();
        // A view can have only one parent, so the banner is detached from the old container before
        // being added to the new one; adding it first would throw.
        adContainer.removeView(adView);
        setContentView(R.layout.activity_song_list);
        adContainer = findViewById(R.id.ad_view_container);
        adContainer.addView(adView);
        // The fields now point at the new layout's views; the posted load task reads these fields
        // when it runs, so a list loaded after this change lands in the new grid.
        recyclerView = findViewById(R.id.rvList);
        categoryName = findViewById(R.id.txtCategoryName);
        categoryName.setText(title);
        // songPaths is still null while the 500 ms load is pending; the posted task then calls
        // setUpList itself.
        if (songPaths != null) {
            setUpList();
        }
        container = findViewById(R.id.container);
        backgroundAnimation = (AnimationDrawable) container.getBackground();

        if (backgroundAnimation != null && running) {
            backgroundAnimation.start();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRunning check avoids restarting an animation that is already playing, e.g. one
        // started by onConfigurationChanged.
        if (backgroundAnimation != null && !backgroundAnimation.isRunning()) {
            backgroundAnimation.start();

        }
    }

    // Binds the loaded sounds to the grid and hides the loading indicator.
    public final void setUpList(){


        // A new adapter is built on each call, so calling this again after a layout rebuild binds
        // the current lists to the current grid; both lists must already be assigned.
        SongListAdapter songListAdapter = new SongListAdapter(songTitles, songPaths, SongListActivity.this);
        recyclerView.setHasFixedSize(true);
        // Two columns; the application context is enough for the layout manager.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        recyclerView.setAdapter(songListAdapter);
        progressBar.setVisibility(View.GONE);
        progressBarMessage.setVisibility(View.GONE);
    }
}
