/*
 * Settings screen with five rows: privacy policy, share, more apps, rate and back. The privacy row
 * builds a dialog around a WebView that loads the policy page. The dialog can only be closed
 * through its OK button, and its dismiss listener receives both this activity and the WebView.
 * Share and rate build the same intents as DashboardActivity. More apps and rate first try a store
 * address and fall back to a second address when no app can open the first. Back calls
 * onBackPressed.
 */
package com.notification.sound.ringtone;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SettingDialogClickListener;
import app.ui.WebViewDismissListener;

public class SettingActivity extends AppCompatActivity {
    /**
     * Set in onCreate before any listener runs. The anonymous listeners use it as the context for
     * the dialog builder, the inflater and the OK and dismiss listeners.
     */
    public SettingActivity activity;
    public LinearLayout moreLayout;
    public LinearLayout rateLayout;
    public LinearLayout shareLayout;
    public ImageView backToDashboard;
    public LinearLayout privacyLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);
        activity = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        backToDashboard = findViewById(R.id.img_back);
        privacyLayout = findViewById(R.id.lin_privacy);
        moreLayout = findViewById(R.id.lin_more);
        rateLayout = findViewById(R.id.lin_rate);
        shareLayout = findViewById(R.id.lin_share);

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                LayoutInflater factory = activity.getLayoutInflater();
                // Inflated with no parent, so the dialog's setView is what places the view.
                final View customView = factory.inflate(R.layout.terms_of_use_dlg, null);
                alertDialogBuilder.setView(customView);
                final WebView webView = customView.findViewById(R.id.webview);
                // Setting a WebViewClient keeps link navigation inside this WebView instead of
                // passing it to another app.
                webView.setWebViewClient( new WebViewClient());
                webView.getSettings().setLoadsImagesAutomatically(true);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                // Render priority is only set below API 18, since the setting has no effect from
                // that level up.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                }
                // Uses a hardware layer from API 19 up and a software layer below it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                } else{
                    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }

                // The page loads while the dialog is being built, so it can already be loading
                // when the dialog appears.
                webView.loadUrl("https://policy.example/home");

                alertDialogBuilder.setPositiveButton("OK", new SettingDialogClickListener(activity));

                AlertDialog alertDialog = alertDialogBuilder.create();
                // The dismiss listener gets the WebView so it can act on the same instance that
                // loaded the page.
                alertDialog.setOnDismissListener(new WebViewDismissListener(activity, webView));
                // With cancelable false, neither the back key nor a touch outside the dialog
                // closes it. Only the OK button does, because AlertDialog buttons dismiss the
                // dialog, and that dismissal then triggers the dismiss listener.
                alertDialog.setCancelable(false);
                alertDialog.setOwnerActivity(activity);
                alertDialog.show();
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The shared text is the app name, a blank line, then the playAppUri string
                // followed by this app's package name, the same text DashboardActivity shares.
                intent.putExtra(Intent.EXTRA_TEXT,
                        getString(R.string.app_name) + "\n\n" + getString(R.string.playAppUri) + getPackageName());
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, getString(R.string.shareUsing)));
            }
        });
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries otherAppStore first; on ActivityNotFoundException it opens otherAppUri
                // instead. Neither address has the package name appended, unlike rate.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.otherAppStore))));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.otherAppUri))));
                }
            }
        });
        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package name is appended to playAppStore, or to playAppUri when no app can
                // open the first address.
                String packageName = activity.getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.playAppStore) + packageName)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.playAppUri) + packageName)));
                }
            }
        });
        backToDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Behaves like the system back key, which finishes this activity and returns to
                // the screen that opened it.
                onBackPressed();
            }
        });
    }



}
