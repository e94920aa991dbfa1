/*
 * Covers the sound list screen under Robolectric, started with an intent carrying isFrom and pos.
 * From home it shows a progress bar and no adapter until half a second of looper time passes, then
 * every nature entry in a two-column grid. From a category, pos picks the title and string array,
 * and a pos past the last category leaves the list without an adapter. Further tests check the
 * full-width banner, the player intent a tap sends, back, and that title, list and banner survive
 * rotation.
 */
package com.notification.sound.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.c.b.a.a.f;

import com.notification.sound.ringtone.newlayout.SoundPlayActivity2;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SongListActivityTest {
    private ActivityController<SongListActivity> controller;
    private SongListActivity activity;

    /**
     * Each call builds a fresh activity and replaces both fields, so a test may start several
     * screens in turn and the helpers read the latest one.
     */
    private SongListActivity start(Intent intent) {
        controller = Robolectric.buildActivity(SongListActivity.class, intent).setup();
        activity = controller.get();
        return activity;
    }

    private static Intent category(int pos) {
        return new Intent().putExtra("isFrom", "category").putExtra("pos", pos);
    }

    private RecyclerView list() {
        return Hosts.laidOut((RecyclerView) activity.findViewById(R.id.rvList));
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.txtCategoryName)).getText().toString();
    }

    @Test
    public void allSoundsShowAfterHalfASecondInTwoColumns() {
        start(new Intent().putExtra("isFrom", "home").putExtra("pos", ""));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressbar).getVisibility());
        assertNull(((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter());
        // The adapter is expected only after 500 ms of looper time; before that the progress bar
        // must be visible and the list empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        String[] nature = activity.getResources().getStringArray(R.array.nature);
        RecyclerView list = list();
        assertEquals(nature.length, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("All Sounds", title());
        assertEquals(View.GONE, activity.findViewById(R.id.progressbar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBarMessage).getVisibility());
        ImageView image = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gallery_image);
        // The thumbnail may arrive after the row, so the loop idles in 50 ms steps, at most ten of
        // them (500 ms more), before requiring a drawable.
        for (int i = 0; i < 10 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void eachCategoryLoadsItsOwnSoundsAndTitle() {
        start(category(0));
        assertEquals("Gamers Sounds", title());
        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.games_sounds)), activity.songPaths);
        assertEquals(activity.songPaths.size(), list().getAdapter().getItemCount());
        start(category(16));
        assertEquals("Unpleasant Sounds", title());
        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.unpleasant_sounds)), activity.songPaths);
        // 17 is one past category 16, the last one checked, so no array is chosen: songPaths stays
        // null and no adapter is set.
        start(category(17));
        assertNull(activity.songPaths);
        assertNull(((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter());
    }

    @Test
    public void bannerFillsTheScreenWidth() {
        start(category(1));
        f banner = (f) ((FrameLayout) activity.findViewById(R.id.ad_view_container)).getChildAt(0);
        assertEquals(activity.getString(R.string.adBanner), banner.adUnitId);
        // The expected width is in density-independent units, screen pixels divided by density and
        // truncated; for example 1080 px at density 2.625 gives 411.
        assertEquals((int) (activity.getResources().getDisplayMetrics().widthPixels
                / activity.getResources().getDisplayMetrics().density), banner.adSize.width);
    }

    @Test
    public void soundTapOpensThePlayerAtThatPosition() {
        start(category(3));
        list().findViewHolderForAdapterPosition(1).itemView.performClick();
        // The player is started for a result, so the intent comes from the for-result queue;
        // mPosition must be the tapped position and list the same paths.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SoundPlayActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("mPosition", -1));
        assertEquals(activity.songPaths, intent.getStringArrayListExtra("list"));
    }

    @Test
    public void backFinishesTheScreen() {
        start(new Intent().putExtra("isFrom", "home").putExtra("pos", ""));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backgroundRunsAndTheListAndBannerStayAfterRotation() {
        start(category(2));
        assertTrue(activity.backgroundAnimation.isRunning());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals("Electronic Sounds", title());
        // Category 2's array has two sounds; after rotation the count and the same adView object
        // in the container must remain.
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals(activity.adView, ((FrameLayout) activity.findViewById(R.id.ad_view_container)).getChildAt(0));
        assertTrue(activity.backgroundAnimation.isRunning());
    }
}
