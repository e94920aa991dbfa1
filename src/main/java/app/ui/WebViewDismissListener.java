/*
 * When its dialog is dismissed, this stops the WebView it was built with, clears its history and
 * cache (disk files included), then destroys it. The view must not be used after that.
 */
package app.ui;

import android.content.DialogInterface;
import android.webkit.WebView;

import com.notification.sound.ringtone.SettingActivity;

public class WebViewDismissListener implements DialogInterface.OnDismissListener {
    public final SettingActivity activity;
    public final WebView webView;

    public WebViewDismissListener(SettingActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.webView.stopLoading();
        this.webView.clearHistory();
        this.webView.clearCache(true);
        this.webView.destroy();

    }
}
