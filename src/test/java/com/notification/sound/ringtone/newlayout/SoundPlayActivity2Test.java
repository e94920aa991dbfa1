/*
 * Tests the sound player screen under Robolectric with every media source reported as a 1000 ms
 * clip. Each test starts the activity with a start position, a list of raw resource names and a
 * type byte. It then checks playback through the MediaPlayer shadow, the shown name, stepping by
 * buttons and flings, the play toggle, setting a sound as ringtone or notification, download and
 * share copies, pause, rotation and recreation, and back with the interstitial. The write-settings
 * app op is set before the actions that depend on it.
 */
package com.notification.sound.ringtone.newlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import b.c.b.a.a.i;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.notification.sound.ringtone.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayActivity2Test {
    private ActivityController<SoundPlayActivity2> controller;
    private SoundPlayActivity2 activity;

    @Before
    public void setUp() {
        // Gives every source a 1000 ms duration and no preparation delay, so players reach the
        // started state without waiting.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * The type extra is a byte set to 0; a test that needs another start path overrides it on the
     * returned intent.
     */
    private static Intent intent(int position, String... names) {
        return new Intent(RuntimeEnvironment.getApplication(), SoundPlayActivity2.class)
                .putExtra("type", (byte) 0).putExtra("mPosition", position)
                .putExtra("list", new ArrayList<>(Arrays.asList(names)));
    }

    private SoundPlayActivity2 start(int position, String... names) {
        return start(intent(position, names));
    }

    private SoundPlayActivity2 start(Intent intent) {
        controller = Robolectric.buildActivity(SoundPlayActivity2.class, intent).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String shownName() {
        return ((TextView) activity.findViewById(R.id.txtName)).getText().toString();
    }

    private State state() {
        return shadowOf(activity.mp).getState();
    }

    private void canWrite(boolean allowed) {
        // Switches the write-settings app op for this app's uid between allowed and errored.
        shadowOf((AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void playsTheTappedSoundLoopingWithItsNameGifAndAd() {
        start(1, "game_over", "level_up");
        assertEquals(State.STARTED, state());
        assertTrue(activity.mp.isLooping());
        // The data source must be the raw resource named by the list entry at the start position;
        // the shown name replaces the underscore with a space.
        assertEquals(activity.getResources().getIdentifier("level_up", "raw", activity.getPackageName()),
                shadowOf(activity.mp).getSourceResId());
        assertEquals("level up", shownName());
        assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.ivGif)).getDrawable());
        assertTrue(((LinearLayout) activity.findViewById(R.id.adFrame)).getChildAt(0) instanceof UnifiedNativeAdView);
        assertEquals(View.GONE, activity.findViewById(R.id.txtLoading).getVisibility());
    }

    @Test
    public void aStartPositionWithAZeroFlagMovesOnToTheNextRawSound() {
        // With type 99 playback does not stay on entry 0: index 1 names no raw resource, so the
        // first sound played is index 2.
        start(intent(0, "game_over", "no_such_sound", "level_up").putExtra("type", (byte) 99));
        assertEquals(2, activity.currentPosition);
        assertEquals("level up", shownName());
        assertEquals(State.STARTED, state());
    }

    @Test
    public void nextAndPreviousWrapAndSkipUnplayableNames() {
        // Traced: from 0, next passes index 1 (no resource) and 2 ("--") to land on 3; next from 3
        // wraps to 0; previous from 0 wraps to 3; previous from 3 passes 2 and 1 back to 0.
        start(0, "game_over", "no_such_sound", "--", "level_up");
        click(R.id.buttonNext);
        assertEquals(3, activity.currentPosition);
        assertEquals("level up", shownName());
        click(R.id.buttonNext);
        assertEquals(0, activity.currentPosition);
        click(R.id.buttonPrevious);
        assertEquals(3, activity.currentPosition);
        click(R.id.buttonPrevious);
        assertEquals(0, activity.currentPosition);
        assertEquals(State.STARTED, state());
    }

    @Test
    public void flingsStepThroughTheSounds() {
        start(0, "game_over", "level_up", "cat_meow");
        View image = activity.findViewById(R.id.imageForeground);
        // Dragging left from x 400 to 100 moves forward one sound; the two drags right then go
        // back to 0 and wrap to 2, the last of three.
        fling(image, 400, 100);
        assertEquals(1, activity.currentPosition);
        fling(image, 100, 400);
        fling(image, 100, 400);
        assertEquals(2, activity.currentPosition);
    }

    private static void fling(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    @Test
    public void toggleChecksToPauseAndUnchecksToPlay() {
        start(0, "game_over");
        ToggleButton toggle = activity.findViewById(R.id.playpause);
        // Checked means paused: the first click checks and pauses, the second unchecks and starts
        // the same player again.
        toggle.performClick();
        assertTrue(toggle.isChecked());
        assertEquals(State.PAUSED, state());
        toggle.performClick();
        assertEquals(State.STARTED, state());
    }

    @Test
    public void setAsRingtoneAsksForWriteSettingsFirst() {
        start(0, "game_over");
        // Without write permission the icon must ask for the manage-write-settings screen for this
        // package, for a result, and open no popup menu.
        canWrite(false);
        click(R.id.ivSetAsRingTon);
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void popupSetsTheRingtoneOrTheNotificationSound() {
        start(1, "game_over", "door_bell");
        canWrite(true);
        // Both menu items write the same copy, named after the sound plus .mp3, in this folder
        // under the external storage root.
        File file = new File(Environment.getExternalStorageDirectory(), "Notification Ringtone/Audio/door_bell.mp3");
        String[] settings = {Settings.System.RINGTONE, Settings.System.NOTIFICATION_SOUND};
        String[] toasts = {"Ringtone set successfully.", "Notification set successfully."};
        for (int item = 0; item < 2; item++) {
            click(R.id.ivSetAsRingTon);
            ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // Item 0 sets the ringtone and item 1 the notification sound; each must toast, leave a
            // non-empty copy, insert a media row whose DATA column is the copy's path, and store a
            // value in its setting.
            menu.performItemClick(menu.getChildAt(item), item, item);
            assertEquals(toasts[item], ShadowToast.getTextOfLatestToast());
            assertTrue(file.length() > 0);
            List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
            assertEquals(file.getAbsolutePath(), inserts.get(inserts.size() - 1).getContentValues()
                    .getAsString(MediaStore.MediaColumns.DATA));
            assertNotNull(Settings.System.getString(activity.getContentResolver(), settings[item]));
        }
    }

    @Test
    public void downloadAndShareCopyTheSound() throws Exception {
        start(0, "cat_meow");
        canWrite(true);
        // Download and share use a different folder from the ringtone copies; the file is deleted
        // between them so share must write it again.
        File file = new File(Environment.getExternalStorageDirectory(), "TicToc Ringtone/Audio/cat_meow.mp3");
        click(R.id.ivDownload);
        assertTrue(file.length() > 0);
        assertEquals("Download sound on this path /n " + file.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        file.delete();
        click(R.id.ivShare);
        assertTrue(file.length() > 0);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream must open to exactly as many bytes as the copied file holds.
        assertEquals(file.length(), activity.getContentResolver().openInputStream(stream).readAllBytes().length);
    }

    @Test
    public void soundsThatCannotBeReadOrCopiedAreNeitherSharedNorRegistered() {
        // An unknown name gives nothing to copy: share starts no activity, download toasts
        // failure, and the ringtone setter must run without recording anything.
        start(0, "no_such_sound");
        canWrite(true);
        click(R.id.ivShare);
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(R.id.ivDownload);
        assertEquals("Download failed.", ShadowToast.getTextOfLatestToast());
        SoundPlayActivity2.setRingtoneSound(activity);
        start(0, "cat_meow");
        canWrite(true);
        // Directories at both copy paths leave no file to write there, so download fails and both
        // setters must leave no media row and no ringtone setting.
        new File(Environment.getExternalStorageDirectory(), "TicToc Ringtone/Audio/cat_meow.mp3").mkdirs();
        new File(Environment.getExternalStorageDirectory(), "Notification Ringtone/Audio/cat_meow.mp3").mkdirs();
        // Resetting makes sure the failure toast checked next comes from this click.
        ShadowToast.reset();
        click(R.id.ivDownload);
        assertEquals("Download failed.", ShadowToast.getTextOfLatestToast());
        SoundPlayActivity2.setNotificationSound(activity);
        SoundPlayActivity2.setRingtoneSound(activity);
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
        assertNull(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
    }

    /** MediaStore as a device keeps it: a row a file, so a second insert of a path gives null. */
    public static class OneRowAFile extends ContentProvider {
        /**
         * Paths in insertion order; a path's row id is its index plus one.
         */
        private final List<String> paths = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String path = values.getAsString(MediaStore.MediaColumns.DATA);
            // Returning null for a repeat leaves query as the only way a second call can reach
            // that row.
            if (paths.contains(path)) return null;
            paths.add(path);
            return ContentUris.withAppendedId(uri, paths.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(projection);
            // Only args[0] is read, as the path; the projection must have exactly one column,
            // since addRow needs one value for each column.
            if (paths.contains(args[0])) rows.addRow(new Object[]{paths.indexOf(args[0]) + 1});
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mp3";
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void settingASoundAgainKeepsItsRowAsTheDefault() {
        start(0, "door_bell");
        canWrite(true);
        // Registering this provider under the MediaStore authority sends inserts and queries on
        // that authority to OneRowAFile.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new OneRowAFile());
        SoundPlayActivity2.setNotificationSound(activity);
        String row = Settings.System.getString(activity.getContentResolver(), Settings.System.NOTIFICATION_SOUND);
        assertNotNull(row);
        SoundPlayActivity2.setRingtoneSound(activity);
        SoundPlayActivity2.setNotificationSound(activity);
        // The ringtone call inserts the same path again and gets null, yet both settings must hold
        // the first row's value, and the repeated notification call must not change it.
        assertEquals(row, Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
        assertEquals(row, Settings.System.getString(activity.getContentResolver(), Settings.System.NOTIFICATION_SOUND));
    }

    @Test
    public void pauseRestartRotationAndRecreationKeepTheSoundAndControls() {
        start(1, "game_over", "level_up", "cat_meow");
        // Pause then stop must leave the player paused, and the restart sequence must start it
        // again.
        controller.pause().stop();
        assertEquals(State.PAUSED, state());
        controller.restart().start().resume();
        assertEquals(State.STARTED, state());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(1, activity.currentPosition);
        assertEquals("level up", shownName());
        click(R.id.buttonNext);
        assertEquals(2, activity.currentPosition);
        canWrite(false);
        // A write-settings request is left pending so recreation happens with a result
        // outstanding; position 2 and playback must survive it.
        click(R.id.ivSetAsRingTon);
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
        controller.recreate();
        activity = controller.get();
        assertEquals(2, activity.currentPosition);
        assertEquals("cat meow", shownName());
        assertEquals(State.STARTED, state());
    }

    @Test
    public void backStopsTheSoundAndFinishesOnlyWhenTheInterstitialCloses() {
        start(0, "game_over");
        // A subclass of i whose f sets loaded to false; c is given the activity's current listener
        // and b(null) is called before it replaces the interstitial.
        i shown = new i(activity) {
            @Override
            public void f() {
                loaded = false;
            }
        };
        shown.c(activity.interstitialAd.listener);
        shown.b(null);
        activity.interstitialAd = shown;
        activity.onBackPressed();
        // Back must leave the player IDLE at once but not finish; calling listener.b() is what
        // finishes the screen.
        assertEquals(State.IDLE, state());
        assertFalse(activity.isFinishing());
        shown.listener.b();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithoutAnInterstitialFinishesAtOnce() {
        start(0, "game_over");
        // A fresh i with nothing else called on it makes back finish immediately.
        activity.interstitialAd = new i(activity);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
