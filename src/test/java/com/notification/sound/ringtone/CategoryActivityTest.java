/*
 * Drives the category screen under Robolectric. The screen is built through setup and its main
 * looper drained, and the Hosts helper then measures and lays out the list so its row views exist.
 * The tests check the row count and last title, the native ad in its container with the loading
 * text gone, the intent a tapped row sends, and that list, ad and animated background survive a
 * rotation.
 */
package com.notification.sound.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    private ActivityController<CategoryActivity> controller;
    private CategoryActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(CategoryActivity.class).setup();
        activity = controller.get();
        // Idling runs work the screen posted to the main looper while it was created, so the
        // checks below see its settled state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list() {
        return Hosts.laidOut((RecyclerView) activity.findViewById(R.id.rvCatagory));
    }

    @Test
    public void showsARowPerCategoryAndANativeAd() {
        String[] names = activity.getResources().getStringArray(R.array.category_name);
        RecyclerView list = list();
        // The count is fixed at 17 and row 16 is compared with names[16], so the adapter must keep
        // one row for each array entry, in array order, through the last one.
        assertEquals(17, list.getAdapter().getItemCount());
        assertEquals(names[16], ((TextView) list.findViewHolderForAdapterPosition(16)
                .itemView.findViewById(R.id.txtTitle)).getText().toString());
        assertTrue(((LinearLayout) activity.findViewById(R.id.nativeadcontainer)).getChildAt(0)
                instanceof UnifiedNativeAdView);
        assertEquals(View.GONE, activity.findViewById(R.id.txtLoading).getVisibility());
    }

    @Test
    public void rowTapOpensThatCategory() {
        // Row 5 must send its adapter position as pos and "category" as isFrom, the same pair
        // SongListActivityTest uses to open a category.
        list().findViewHolderForAdapterPosition(5).itemView.performClick();
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(SongListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("pos", -1));
        assertEquals("category", intent.getStringExtra("isFrom"));
    }

    @Test
    public void backgroundRunsAndTheListAndAdStayAfterRotation() {
        assertTrue(activity.backgroundAnimation.isRunning());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(17, list().getAdapter().getItemCount());
        assertTrue(((LinearLayout) activity.findViewById(R.id.nativeadcontainer)).getChildAt(0)
                instanceof UnifiedNativeAdView);
        assertEquals(View.GONE, activity.findViewById(R.id.txtLoading).getVisibility());
        assertTrue(activity.backgroundAnimation.isRunning());
        // The running animation must be the container's background itself, so what is animated is
        // what is drawn.
        assertEquals(activity.findViewById(R.id.container).getBackground(), activity.backgroundAnimation);
    }
}
