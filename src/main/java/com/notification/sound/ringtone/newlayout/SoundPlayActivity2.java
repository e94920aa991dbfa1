/*
 * Plays a sound from the app's raw resources in a loop and lets the user step through a list of
 * sounds, pause and resume it, share a copy, save a copy to external storage, or make it the
 * default ringtone or notification sound. onCreate reads the sound names and the start index from
 * the launching intent, builds a per-index flag list, moves to a playable index, binds the
 * controls in setupViews and starts playback through playSound. Every action works on the shared
 * currentPosition and the single MediaPlayer mp, which is released and replaced on each change of
 * sound. Download and the ringtone menu go through requestSettingsPermission first, so they run
 * only once system-settings write access is held.
 */
package com.notification.sound.ringtone.newlayout;

import a.b.k.r;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import android.widget.ViewSwitcher.ViewFactory;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.ui.SoundPlayAnimator;
import app.ui.ads.AdListenerImpl;
import app.ui.PlayerAdListener;
import app.ui.PlayerNativeAdListener;

import b.c.b.a.a.d;
import b.c.b.a.a.i;
import b.c.b.a.a.n.j;
import b.c.b.a.g.a.d22;
import b.c.b.a.g.a.i9;
import b.c.b.a.g.a.j22;
import b.c.b.a.g.a.l3;
import b.c.b.a.g.a.o22;
import b.c.b.a.g.a.r12;
import b.c.b.a.g.a.v22;

import com.notification.sound.ringtone.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public class SoundPlayActivity2 extends AppCompatActivity {

    public TextView loadingText;
    public AnimationDrawable backgroundAnimation;
    public Button nextButton;
    public Button previousButton;
    public ImageView setAsRingtoneButton;
    public ImageView downloadButton;
    public ImageView shareButton;
    public DisplayMetrics displayMetrics;
    public RelativeLayout buttonBar, containerLayout;
    /**
     * Index into listSongs and fileNameList of the sound now playing; it is saved under "position"
     * in onSaveInstanceState and read back in onCreate after a recreation.
     */
    public int currentPosition = 0;
    /**
     * One entry per index; a zero entry marks an index that the next and previous buttons skip.
     * onCreate fills it either from an integer array resource or with all zeros.
     */
    public final ArrayList<Integer> positionFlags = new ArrayList<>();
    public TextSwitcher mImageDesc = null;
    /**
     * The one live player; nextSound and previousSound have the old instance released before a new
     * one is assigned, and the lifecycle methods pause, restart, reset or release whatever is held
     * here.
     */
    public MediaPlayer mp;
    /**
     * Owns the GIF view and the shown sound name; setupViews builds a new one each time, so
     * onConfigurationChanged clears the old one's images first.
     */
    public SoundPlayAnimator mGifLoader;

    /**
     * Used for hiding/showing navigation in KitKat
     */
    public int sdkVersion;
    /**
     * Set only in onCreate's KitKat branch; hideSystemUi calls through it, so it must be set
     * before onPause or onBackPressed reach that method.
     */
    public View decorView;
    /**
     * Both lists come from the same "list" extra; listSongs drives the navigation checks and the
     * ringtone and notification copies, fileNameList the resource lookup, display, share and
     * download.
     */
    public ArrayList<String> listSongs, fileNameList;
    public i interstitialAd;
    public LinearLayout adFrame;
    public j nativeAd;
    public ImageView mGifImg;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // A window feature has to be requested before setContentView, otherwise the window rejects
        // the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // setContentView
        setContentView(R.layout.activity_images);

        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        loadingText = findViewById(R.id.txtLoading);

        adFrame = findViewById(R.id.adFrame);


        r.D0(this, getResources().getString(R.string.appId));

        interstitialAd = new i(this);

        // Defined in res/values/strings.xml
        interstitialAd.d(getResources().getString(
                R.string.interad));
        d adRequest = new d.a_2().a();
        interstitialAd.b(adRequest);

        // Prepare an Interstitial Ad Listener
        interstitialAd.c(new PlayerAdListener(SoundPlayActivity2.this));

        // Builds a second loader from the nativead unit id. Each listener is attached in its own
        // try, so a RemoteException on one is logged and setup goes on; if building fails,
        // adLoader stays null and no request is sent.
        Context context = getApplicationContext();
        String adUnitId = getResources().getString(R.string.nativead);
        // Throws a NullPointerException with this message before any loader object is built if
        // there is no application context.
        Objects.requireNonNull(context, "context cannot be null");
        d22 clientFactory = o22.j.b_4;
        i9 adapterCreator = new i9();

        v22 loaderBuilder = new j22(clientFactory, context, adUnitId, adapterCreator).b(context, false);

        PlayerNativeAdListener nativeAdListener = new PlayerNativeAdListener(SoundPlayActivity2.this);
        try {
            loaderBuilder.z3(new l3(nativeAdListener));
        } catch (RemoteException e) {
            b.c.b.a.c.p.d.x2("Failed to add google native ad listener", e);
        }

        AdListenerImpl adListenerImpl = new AdListenerImpl(SoundPlayActivity2.this);

        try {
            loaderBuilder.D0(new r12(adListenerImpl));
        } catch (RemoteException e) {
            b.c.b.a.c.p.d.x2("Failed to set AdListener.", e);
        }
        b.c.b.a.a.c adLoader;
        try {
            adLoader = new b.c.b.a.a.c(context, loaderBuilder.B1());
        } catch (RemoteException e) {
            b.c.b.a.c.p.d.n2("Failed to build AdLoader.", e);
            adLoader = null;
        }
        if (adLoader != null) adLoader.a(new d.a_2().a());

        buttonBar = findViewById(R.id.buttonBar);

        // Set properties for hiding/showing navigation
        sdkVersion = Build.VERSION.SDK_INT;

        // On KitKat and later the bars are hidden at once, and the listener puts them back into
        // hidden mode whenever the system clears the fullscreen flag, for example after the user
        // swipes the bars in. hideFlags is declared near the end of the class but, being an
        // instance field initializer, is already set before onCreate runs.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(hideFlags);

            // Sets the hiding/showing navigation listener
            decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.setSystemUiVisibility(hideFlags);
                    }
                }
            });
        }

        // Get display dimensions
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // On Lollipop and later this call replaces the whole visibility value set above with the
        // two layout flags only; onWindowFocusChanged reapplies hideFlags once the window has
        // focus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        Resources resources = getResources();
        // A missing "type" extra leaves 0, which takes the resource-array branch below.
        byte typePosition = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            typePosition = extras.getByte("type");
        }

        // Restore app's state after rotate screen, restore ...
        if (savedInstanceState != null) { // Restore position
            currentPosition = savedInstanceState.getInt("position");
        } else {
            currentPosition = getIntent().getIntExtra("mPosition", 0);
        }
        // A recreated activity gets its intent back, so the lists are read from it either way.
        listSongs = getIntent().getStringArrayListExtra("list");
        fileNameList = getIntent().getStringArrayListExtra("list");

        TypedArray selected;
        // Type 99 marks every index with 0; any type below 99 copies the all_nature integer array
        // into positionFlags, one entry per array item, and recycles the array. So with type 0 and
        // an array of {1,0,1}, navigation accepts indices 0 and 2 and skips 1.
        if (typePosition != 99) {
            selected = resources.obtainTypedArray(R.array.all_nature);
        } else {
            selected = null;
            positionFlags.clear();
            for (int i = 0; i < listSongs.size(); i++) {
                positionFlags.add(0);
            }
        }
        // Save to global variable ringtone selection
        if (selected != null) {
            if (typePosition < 99) {
                positionFlags.clear();
                for (int i = 0; i < selected.length(); i++) {
                    positionFlags.add(selected.getInt(i, 0));
                }
                selected.recycle(); // Returns an TypedArray back to the system,
                // so that it can be reused
            }
        }
        // If the start index is flagged zero, steps forward with wrap until a name resolves to a
        // raw resource; this loop checks only the resource id, not the flag. Example: 3 sounds,
        // start 2 flagged zero, so index 0 is tried first, then 1.
        if (positionFlags.get(currentPosition) == 0) {
            while (true) {
                currentPosition = (currentPosition + 1) % listSongs.size();
                if (getRawResourceId(currentPosition) != 0) break;
            }
        }


        // setupViews has to run before onStart calls refreshDisplay, which uses mImageDesc and
        // mGifLoader created here.
        setupViews();

        // false because there is no earlier player to release. Calling release on the first run
        // would find mp unset.
        playSound(currentPosition, false);
    }

    /**
     * Static form of hideSystemUi for callers that hold the activity instance; it only delegates.
     */
    @SuppressLint("NewApi")
    public static void hideSystemUiFor(final SoundPlayActivity2 activity) {
        activity.hideSystemUi();
    }

    /**
     * Uses plain IMMERSIVE rather than the sticky variant in hideFlags, and goes through
     * decorView, so onCreate's KitKat branch must have set that field.
     */
    public final void hideSystemUi() {
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    /**
     * Setup views.
     */
    public final void setupViews() {
        // A new animator per call: onConfigurationChanged calls this again after inflating a fresh
        // layout, so every view reference and listener is rebound to the new views.
        mGifLoader = new SoundPlayAnimator(this);
        mGifLoader.applyScaleType(ScaleType.FIT_CENTER);
        mImageDesc = findViewById(R.id.textSwitcher);
        mGifImg = findViewById(R.id.ivGif);

        mImageDesc.setFactory(new ViewFactory() {
            public View makeView() {
                TextView textView = new TextView(SoundPlayActivity2.this);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#000000"));
                // getDimension already converts the dimen to pixels, so the size is applied in the
                // pixel unit to avoid scaling it a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.animal_title_size)
                );
                return textView;
            }
        });

        ToggleButton toggleButton = findViewById(R.id.playpause);
        toggleButton
                .setOnCheckedChangeListener(new OnCheckedChangeListener() {

                    // Checked means paused: checking the toggle pauses mp and unchecking starts it
                    // again.
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        // If the checkbox is enabled
                        if (isChecked) {
                            mp.pause();
                        } else { // Checkbox is disabled
                            mp.start();
                        }
                    }
                });

        Resources resources = getResources();

        // Retrieve resource containing height of statusbar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // In portrait on Lollipop and later, sizes the shadow view to the platform's status
            // bar height, looked up by name in the "android" package; an id of 0 means no such
            // dimen exists and the view keeps its layout height.
            if (resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Return "dimen" resource id of statusbar height
                int resIdStatusbarShadowHeight = resources.getIdentifier(
                        "status_bar_height", "dimen", "android");
                if (resIdStatusbarShadowHeight > 0)
                {
                    View statusBarShadow = findViewById(R.id.statusBarShadow);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) statusBarShadow
                            .getLayoutParams();
                    layoutParams.height = resources
                            .getDimensionPixelSize(resIdStatusbarShadowHeight);
                }
            }
        }

        containerLayout = findViewById(R.id.container);

        // The container's background must be an AnimationDrawable or this cast throws; onResume
        // and onConfigurationChanged start it.
        backgroundAnimation = (AnimationDrawable) containerLayout.getBackground();

        // Screen elements
        nextButton = findViewById(R.id.buttonNext);
        previousButton = findViewById(R.id.buttonPrevious);
        setAsRingtoneButton = findViewById(R.id.ivSetAsRingTon);
        downloadButton = findViewById(R.id.ivDownload);
        shareButton = findViewById(R.id.ivShare);

        nextButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                nextSound();
            }
        });

        previousButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                previousSound();
            }
        });

        // With write access held, code 786 leads to the ringtone and notification menu and 787,
        // used by the download button, leads to downloadSound.
        setAsRingtoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    requestSettingsPermission(SoundPlayActivity2.this, 786);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    requestSettingsPermission(SoundPlayActivity2.this, 787);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the current raw resource into an .mp3 file named after the fileNameList
                // entry in a folder under external storage, then offers it through a chooser. If
                // the resource can't be opened it returns without sharing; an IOException during
                // the copy or the URI lookup is caught and nothing is shown.
                File direct = new File(Environment.getExternalStorageDirectory(), "/TicToc Ringtone/Audio/");
                if (!direct.exists()) {
                    direct.mkdirs();
                }
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/TicToc Ringtone/Audio/";
                File file = new File(path + "/", fileNameList.get(currentPosition) + ".mp3");

                Uri mediaFileUri;

                String resourcePath = "android.resource://" + getPackageName() + "/raw/" + fileNameList.get(currentPosition);

                Uri resourceUri = Uri.parse(resourcePath);
                ContentResolver resolver = getContentResolver();
                AssetFileDescriptor soundDescriptor = null;
                try {
                    soundDescriptor = resolver.openAssetFileDescriptor(resourceUri, "r");
                } catch (FileNotFoundException e) {
                    return;
                }
                try {
                    // Copies in 1024-byte chunks until read returns -1; a 2500-byte sound, for
                    // example, is written as 1024, 1024 and 452 bytes.
                    byte[] readData = new byte[1024];
                    FileInputStream fis = soundDescriptor.createInputStream();
                    FileOutputStream fos = new FileOutputStream(file);
                    int i = fis.read(readData);

                    while (i != -1) {
                        fos.write(readData, 0, i);
                        i = fis.read(readData);
                    }

                    fos.close();
                    fis.close();

                    // Receivers read the copy through this app's FileProvider.
                    mediaFileUri = FileProvider.getUriForFile(SoundPlayActivity2.this, getPackageName() + ".provider", file);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("audio/*");
                    intent.putExtra(Intent.EXTRA_STREAM, mediaFileUri);
                    // The read grant lets the receiving app open the content URI without any
                    // storage permission of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "Share Sound File"));
                } catch (IOException e) {
                }
            }
        });
    }

    /**
     * Steps forward with wrap until an index has a raw resource, a non-zero flag and a name other
     * than "--". With 5 sounds at index 4, the first candidate is (4+1)%5 = 0.
     */
    public void nextSound() {
        do {
            currentPosition = (currentPosition + 1) % listSongs.size();
        } while (getRawResourceId(currentPosition) == 0
                || positionFlags.get(currentPosition) == 0
                || listSongs.get(currentPosition).contentEquals("--"));
        // true is needed here because mp already holds the player that onCreate started.
        playSound(currentPosition, true); // Start playing sound
        refreshDisplay(); // Refresh display
    }

    /**
     * The parameter shadows the field, so this plays the given index without moving
     * currentPosition; callers set the field first.
     */
    public void playSound(int currentPosition, boolean stopPrevious) {
        // Stop list sounds
        if (stopPrevious) {
            // The old player is released before its reference is replaced by the new one.
            mp.release();
        }
        // MediaPlayer.create returns a player that is already prepared, so looping is set and
        // playback starts at once; any exception is printed and not rethrown.
        try {
            mp = MediaPlayer.create(this,
                    getRawResourceId(currentPosition));
            // Repeat mode
            mp.setLooping(true);
            // Start playing sound
            mp.start();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same acceptance test as nextSound, searching backwards. The first loop walks from the
     * current index down to 0; since the index stays non-negative there, (p-1)%size is just p-1.
     * If nothing qualifies, it restarts at the last index and scans down to 0, repeating. Example:
     * 4 sounds at index 2 with only index 3 valid, so 1 and 0 are checked, then 3 is played.
     */
    public void previousSound() {
        // Look backwards from the current position down to the first sound
        while (currentPosition != 0) {
            currentPosition = (currentPosition - 1) % listSongs.size();
            if (getRawResourceId(currentPosition) != 0
                    && positionFlags.get(currentPosition) != 0
                    && !listSongs.get(currentPosition).contentEquals("--")) {
                playSound(currentPosition, true); // Start playing sound
                refreshDisplay(); // Refresh display
                return;
            }
        }
        // Wrap around and look backwards from the last sound
        while (true) {
            currentPosition = listSongs.size() - 1;
            while (true) {
                if (getRawResourceId(currentPosition) != 0
                        && positionFlags.get(currentPosition) != 0
                        && !listSongs.get(currentPosition).contentEquals("--")) {
                    playSound(currentPosition, true); // Start playing sound
                    refreshDisplay(); // Refresh display
                    return;
                }
                if (currentPosition == 0) {
                    break;
                }
                currentPosition = (currentPosition - 1) % listSongs.size();
            }
        }
    }

    /**
     * Get rawResource at index position in collection.
     */
    public int getRawResourceId(int position) {
        // Resolves the name at run time; Resources.getIdentifier returns 0 when no raw resource
        // has that name, which every caller treats as not playable.
        return getResources().getIdentifier(fileNameList.get(position),
                "raw", getPackageName());
    }

    public void refreshDisplay() {
        // Puts the app name into the text switcher and hands the current file name to mGifLoader;
        // both objects come from setupViews.
        mImageDesc.setText(getString(R.string.app_name));
        mGifLoader.showGif(getApplicationContext());
        mGifLoader.showName(fileNameList.get(currentPosition));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The running state is read from the old drawable before setupViews replaces
        // backgroundAnimation with the new layout's one, so the new animation is started only if
        // the old one was running.
        boolean isAnimationRunning = false;
        if (backgroundAnimation != null)
            isAnimationRunning = backgroundAnimation.isRunning();
        // Clears and recycles the old GIF view's images before the layout is replaced, since
        // setupViews builds a new animator and the old one is not used again.
        mGifLoader.gifView.clearAnimation();
        mGifLoader.gifView.setImageDrawable(null);
        mGifLoader.gifView.setDrawingCacheEnabled(false);
        mGifLoader.recycleImages();
        // mp is not touched, so playback goes on across the change while the views are rebuilt.
        setContentView(R.layout.activity_images);
        setupViews();

        refreshDisplay();
        if (backgroundAnimation != null && isAnimationRunning) {
            backgroundAnimation.start();
        }

    }

    public void showPopupMenu() throws IOException {
        // Create a PopupMenu, giving it the clicked view for an anchor
        PopupMenu popup = new PopupMenu(this, setAsRingtoneButton);

        // Inflate our menu resource into the PopupMenu's Menu
        popup.getMenuInflater().inflate(R.menu.ringtone_popup, popup.getMenu());

        // Both items act on listSongs at currentPosition; any other id is ignored, and the click
        // is still reported as handled by returning true.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.as_notification:
                        setNotificationSound(SoundPlayActivity2.this);
                        break;

                    case R.id.as_ringtone:
                        setRingtoneSound(SoundPlayActivity2.this);
                        break;
                }
                return true;
            }
        });
        // Finally show the PopupMenu, which needs an anchor
        popup.show();
    }

    /**
     * From Marshmallow on, write access is the special grant read by Settings.System.canWrite and
     * is asked for by opening the system screen for this package; before that it is a manifest
     * permission checked with checkSelfPermission. With access, 787 runs downloadSound and any
     * other code shows the menu. Without it, both paths ask with code 786 whatever requestCode was
     * passed.
     */
    public void requestSettingsPermission(Activity activity, int requestCode) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(activity)) {
                if (requestCode == 787) {
                    downloadSound();
                } else {
                    showPopupMenu();
                }
            } else {
                Intent intent = new Intent(
                        android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                // onActivityResult only passes the result on to super, so after granting on this
                // screen the user taps the button again to continue.
                activity.startActivityForResult(intent, 786);
            }
        } else {
            if (!(ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_SETTINGS},
                        786);
            } else {
                if (requestCode == 787) {
                    downloadSound();
                } else {
                    showPopupMenu();
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Resets the player so the sound stops at once. When the a() check on interstitialAd is
        // true, its f() is called and finish is not called here; otherwise the activity finishes.
        mp.reset();
        hideSystemUi();

        if (interstitialAd.a()) {
            interstitialAd.f();
        } else {
            finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before any player was assigned.
        if (mp != null) mp.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This pause pairs with start in onRestart; a pause that does not reach onStop is not
        // followed by onRestart, so playback then stays paused until the toggle or navigation
        // starts it.
        mp.pause();
        hideSystemUi();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Code 786 is the one both request paths use; a grant shows the ringtone and notification
        // menu, and an empty result array means the request was cancelled.
        if (requestCode == 786) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    showPopupMenu();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        // A grant for 787 runs downloadSound; any exception it throws is printed.
        if (requestCode == 787) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    downloadSound();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Restarts the player paused in onPause when the activity comes back after being stopped.
        mp.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the container animation on each return to the foreground unless it is already
        // running.
        if (backgroundAnimation != null && !backgroundAnimation.isRunning()) {
            backgroundAnimation.start();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save current position
        outState.putInt("position", currentPosition);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the text and GIF each time the activity becomes visible, including the first
        // start after onCreate.
        refreshDisplay();
    }

    // Used for hiding/showing navigation bar. KitKat and higher
    private final int hideFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_FULLSCREEN;

    @SuppressLint("NewApi")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Reapplies hideFlags whenever the window regains focus, for example after the chooser or
        // a dialog closes.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(hideFlags);
        }
    }

    /**
     * Same copy as the share action, into the same folder and file name, but reports the result
     * with a toast instead of sharing. Failing to open the resource or any IOException shows the
     * failure toast; an existing file of that name is overwritten, since FileOutputStream
     * truncates by default.
     */
    public void downloadSound() {

        File direct = new File(Environment.getExternalStorageDirectory(), "/TicToc Ringtone/Audio/");
        if (!direct.exists()) {
            direct.mkdirs();

        }

        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/TicToc Ringtone/Audio/";
        File file = new File(path + "/", fileNameList.get(currentPosition)+ ".mp3");

        String resourcePath = "android.resource://" + getPackageName() + "/raw/" + fileNameList.get(currentPosition);

        Uri resourceUri = Uri.parse(resourcePath);
        ContentResolver resolver = getContentResolver();
        AssetFileDescriptor soundDescriptor = null;
        try {
            soundDescriptor = resolver.openAssetFileDescriptor(resourceUri, "r");
        } catch (FileNotFoundException e) {
            Toast.makeText(SoundPlayActivity2.this, "Download failed.", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            byte[] readData = new byte[1024];
            FileInputStream fis = soundDescriptor.createInputStream();
            FileOutputStream fos = new FileOutputStream(file);
            int i = fis.read(readData);

            while (i != -1) {
                fos.write(readData, 0, i);
                i = fis.read(readData);
            }

            fos.close();
            fis.close();
            Toast.makeText(SoundPlayActivity2.this, "Download sound on this path /n " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();

        } catch (IOException io) {
            Toast.makeText(SoundPlayActivity2.this, "Download failed.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Copies the listSongs entry at currentPosition to a .mp3 file of that name in a folder under
     * external storage, registers the file as a MediaStore audio row and makes that row the
     * default notification sound. It returns with no message if the resource can't be opened or
     * the copy fails.
     */
    public static void setNotificationSound(SoundPlayActivity2 activity) {
        File direct = new File(Environment.getExternalStorageDirectory(), "/Notification Ringtone/Audio/");
        if (!direct.exists()) {
            direct.mkdirs();
        }
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Notification Ringtone/Audio/";
        File file = new File(path + "/", activity.listSongs.get(activity.currentPosition) + ".mp3");
        System.out.println("my soung==" + activity.listSongs.get(activity.currentPosition));
        String resourcePath = "android.resource://" + activity.getPackageName() + "/raw/" + activity.listSongs.get(activity.currentPosition);
        Uri resourceUri = Uri.parse(resourcePath);
        ContentResolver resolver = activity.getContentResolver();
        AssetFileDescriptor soundDescriptor = null;
        try {
            soundDescriptor = resolver.openAssetFileDescriptor(resourceUri, "r");
        } catch (FileNotFoundException e) {
            return;
        }
        try {
            byte[] readData = new byte[1024];
            FileInputStream fis = soundDescriptor.createInputStream();
            FileOutputStream fos = new FileOutputStream(file);
            int i = fis.read(readData);

            while (i != -1) {
                fos.write(readData, 0, i);
                i = fis.read(readData);
            }
            fos.close();
            fis.close();
        } catch (IOException e) {
            // A missing or partial copy is not registered.
            return;
        }
        // All four audio kind flags are true, so the same row qualifies for ringtone, notification
        // and alarm pickers; ARTIST is set to the app name.
        ContentValues values = new ContentValues();

        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, activity.listSongs.get(activity.currentPosition));
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.Audio.Media.ARTIST, activity.getString(R.string.app_name));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);

        // getContentUriForPath picks the internal or external audio table from the file path; the
        // same table is passed to registeredUri so the lookup searches where the insert went.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        Uri newUri = resolver.insert(uri, values);
        if (newUri == null) newUri = registeredUri(resolver, uri, file);
        System.out.println("uri==" + newUri);

        // Set it as default notification tone and tell the user
        try {
            // Both writes need WRITE_SETTINGS, which is why this runs only through
            // requestSettingsPermission.
            RingtoneManager.setActualDefaultRingtoneUri(activity.getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION, newUri);
            Settings.System.putString(resolver, Settings.System.NOTIFICATION_SOUND, newUri.toString());

            // The toast shows only if both writes succeed; an exception from either is printed and
            // no message appears.
            Toast.makeText(activity,
                    "Notification set successfully.", Toast.LENGTH_SHORT)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same steps as setNotificationSound with the same folder and file name, so choosing both menu
     * items for one sound reuses one file and one MediaStore row; only the ringtone type and the
     * RINGTONE setting differ.
     */
    public static void setRingtoneSound(SoundPlayActivity2 activity) {
        File direct = new File(Environment.getExternalStorageDirectory(), "/Notification Ringtone/Audio/");
        if (!direct.exists()) {
            direct.mkdirs();
        }
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Notification Ringtone/Audio/";
        File file = new File(path + "/", activity.listSongs.get(activity.currentPosition) + ".mp3");
        System.out.println("my soung==" + activity.listSongs.get(activity.currentPosition));
        String resourcePath = "android.resource://" + activity.getPackageName() + "/raw/" + activity.listSongs.get(activity.currentPosition);
        Uri resourceUri = Uri.parse(resourcePath);
        ContentResolver resolver = activity.getContentResolver();
        AssetFileDescriptor soundDescriptor = null;
        try {
            soundDescriptor = resolver.openAssetFileDescriptor(resourceUri, "r");
        } catch (FileNotFoundException e) {
            return;
        }
        try {
            byte[] readData = new byte[1024];
            FileInputStream fis = soundDescriptor.createInputStream();
            FileOutputStream fos = new FileOutputStream(file);
            int i = fis.read(readData);

            while (i != -1) {
                fos.write(readData, 0, i);
                i = fis.read(readData);
            }
            fos.close();
            fis.close();
        } catch (IOException e) {
            // A missing or partial copy is not registered.
            return;
        }
        ContentValues values = new ContentValues();

        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, activity.listSongs.get(activity.currentPosition));
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.Audio.Media.ARTIST, activity.getString(R.string.app_name));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);

        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        Uri newUri = resolver.insert(uri, values);
        if (newUri == null) newUri = registeredUri(resolver, uri, file);
        System.out.println("uri==" + newUri);

        // Set it as default ringtone and tell the user
        try {
            // Needs write-settings access like the notification path; a failure in either write is
            // printed and the toast is skipped.
            RingtoneManager.setActualDefaultRingtoneUri(activity.getApplicationContext(), RingtoneManager.TYPE_RINGTONE, newUri);
            Settings.System.putString(resolver, Settings.System.RINGTONE, newUri.toString());

            Toast.makeText(activity,
                    "Ringtone set successfully.", Toast.LENGTH_SHORT)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The row MediaStore already holds for this file, or null. A second insert for the same path
     * returns null, so a sound set before is found here.
     */
    public static Uri registeredUri(ContentResolver resolver, Uri table, File file) {
        Uri found = null;
        // Matches the DATA column against the absolute path and asks only for _ID; the first row's
        // id is appended to the table URI, so id 42 gives the table URI ending in /42. A null
        // cursor or no match leaves the result null.
        Cursor cursor = resolver.query(table, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) found = ContentUris.withAppendedId(table, cursor.getLong(0));
            cursor.close();
        }
        return found;
    }
}
