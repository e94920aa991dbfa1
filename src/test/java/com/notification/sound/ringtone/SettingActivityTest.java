/*
 * Checks the settings screen under Robolectric. The privacy row opens a dialog whose WebView loads
 * the policy page and is destroyed when OK closes it. The more-apps row opens the otherAppStore
 * address and falls back to its web address. Share and rate send the same store links as the
 * dashboard, and the back icon finishes the activity.
 */
package com.notification.sound.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity activity;
    private ShadowApplication app;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        app = shadowOf(activity.getApplication());
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return app.getNextStartedActivity();
    }

    @Test
    public void privacyShowsThePolicyUntilOk() {
        activity.findViewById(R.id.lin_privacy).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView webView = dialog.findViewById(R.id.webview);
        assertEquals("https://policy.example/home", shadowOf(webView).getLastLoadedUrl());
        // The looper is idled after OK because the checks below expect the dismissal to be
        // complete, with the WebView destroyed and no longer outliving the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void moreAppsOpensTheStoreAndFallsBackToTheWebLink() {
        assertEquals(Uri.parse(activity.getString(R.string.otherAppStore)), click(R.id.lin_more).getData());
        Uri web = Uri.parse(activity.getString(R.string.otherAppUri));
        // With unresolved intents now checked and only a browser registered for the web address,
        // the store intent cannot resolve, so the second tap must send the web address instead.
        Hosts.onlyABrowserFor(activity, web);
        assertEquals(web, click(R.id.lin_more).getData());
    }

    @Test
    public void shareAndRateUseTheStoreLinks() {
        Intent send = click(R.id.lin_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.app_name) + "\n\n" + activity.getString(R.string.playAppUri)
                + activity.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse(activity.getString(R.string.playAppStore) + activity.getPackageName()),
                click(R.id.lin_rate).getData());
    }

    @Test
    public void backIconGoesBack() {
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
