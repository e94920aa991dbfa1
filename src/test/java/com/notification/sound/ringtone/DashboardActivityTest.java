/*
 * Exercises the dashboard under Robolectric. The screen is built and its main looper drained, and
 * the click helper taps a view and returns the next activity the application was asked to start.
 * Tests cover the visible buttons and native ad, the all-sounds launch, how categories and
 * settings alternate between the interstitial path and the direct one, the share and rate intents
 * with their browser fallback, and the privacy link.
 */
package com.notification.sound.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    private DashboardActivity activity;
    private ShadowApplication app;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        app = shadowOf(activity.getApplication());
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // Each call takes one started intent off the queue, or null if the click started nothing,
        // so a test sees only the intent from its own click.
        return app.getNextStartedActivity();
    }

    @Test
    public void startShowsTheDashboardWithItsNativeAd() {
        for (int id : new int[]{R.id.btnStart, R.id.btnCatagaries, R.id.img_seeting, R.id.ivShare,
                R.id.ivRate, R.id.txtPP}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        LinearLayout ads = activity.findViewById(R.id.nativeadcontainer);
        assertTrue(ads.getChildAt(0) instanceof UnifiedNativeAdView);
        assertEquals(View.GONE, activity.findViewById(R.id.txtLoading).getVisibility());
    }

    @Test
    public void startOpensAllSounds() {
        Intent intent = click(R.id.btnStart);
        assertEquals(SongListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("home", intent.getStringExtra("isFrom"));
    }

    @Test
    public void categoriesAndSettingsOpenThroughTheInterstitialThenDirectly() {
        // a() reads true before the first categories click and false after it; that click and the
        // following settings click must both still reach their screens.
        assertTrue(activity.interstitialAd.a());
        assertEquals(CategoryActivity.class.getName(), click(R.id.btnCatagaries).getComponent().getClassName());
        assertFalse(activity.interstitialAd.a());
        // The interstitial was shown, so this click takes the direct path.
        assertEquals(SettingActivity.class.getName(), click(R.id.img_seeting).getComponent().getClassName());
        // openSettingsNext must end false whichever path the settings click took.
        assertFalse(activity.openSettingsNext);
        // Through the interstitial again, now for settings.
        assertTrue(activity.interstitialAd.a());
        assertEquals(SettingActivity.class.getName(), click(R.id.img_seeting).getComponent().getClassName());
        assertFalse(activity.openSettingsNext);
        // Categories must still open after the settings round.
        assertEquals(CategoryActivity.class.getName(), click(R.id.btnCatagaries).getComponent().getClassName());
    }

    @Test
    public void shareSendsTheStoreLink() {
        Intent chooser = click(R.id.ivShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the app name, a blank line, then the web store prefix joined directly
        // to the package name.
        assertEquals(activity.getString(R.string.app_name) + "\n\n" + activity.getString(R.string.playAppUri)
                + activity.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreAndFallsBackToTheWebLink() {
        String pkg = activity.getPackageName();
        assertEquals(Uri.parse(activity.getString(R.string.playAppStore) + pkg), click(R.id.ivRate).getData());

        Uri web = Uri.parse(activity.getString(R.string.playAppUri) + pkg);
        // Once only a browser resolves the web address and unresolved intents are checked, the
        // store address can no longer be opened, so the second tap must fall back to the web
        // address.
        Hosts.onlyABrowserFor(activity, web);
        assertEquals(web, click(R.id.ivRate).getData());
    }

    @Test
    public void privacyLinkOpensThePolicy() {
        Intent intent = click(R.id.txtPP);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://policy.example/home", intent.getDataString());
    }
}
