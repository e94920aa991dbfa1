/*
 * Shows a vertical list of categories built from two string-array resources, requests a native ad
 * for the ad area, and runs the container's animated background. onCreate inflates the layout,
 * wires the ad loader to two listeners that receive this activity, fills the list, and sets the
 * fade durations. onConfigurationChanged inflates the layout again and carries over the adapter,
 * the ad view, the loading text's visibility and whether the animation was running. onResume
 * starts the background animation whenever it is stopped, which is also how it first starts after
 * onCreate.
 */
package com.notification.sound.ringtone;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CategoryAdListener;
import app.ui.CategoryAdapter;
import app.ui.CategoryNativeAdListener;

import b.c.b.a.a.c;
import b.c.b.a.a.n.j;
import b.c.b.a.c.p.d;
import b.c.b.a.g.a.d22;
import b.c.b.a.g.a.i9;
import b.c.b.a.g.a.j22;
import b.c.b.a.g.a.l3;
import b.c.b.a.g.a.o22;
import b.c.b.a.g.a.r12;
import b.c.b.a.g.a.v22;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class CategoryActivity extends AppCompatActivity {

    public LinearLayout nativeAdContainer;
    public TextView loadingText;
    public j nativeAd;
    public RecyclerView categoryList;
    public RelativeLayout container;
    /**
     * Holds the container's background. The layout must give R.id.container an AnimationDrawable
     * background, or the casts in onCreate and onConfigurationChanged throw ClassCastException.
     */
    public AnimationDrawable backgroundAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_category);
        // The translucent status bar flag is only set from API 19 up, the level where that flag
        // constant was added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        categoryList = findViewById(R.id.rvCatagory);

        nativeAdContainer = findViewById(R.id.nativeadcontainer);
        loadingText = findViewById(R.id.txtLoading);
        Context context = this.getApplicationContext();

        // Build the native ad loader and request a native ad
        String nativeAdUnitId = getResources().getString(R.string.nativead);
        // Throws NullPointerException with this message if there is no application context, before
        // any ad object is built.
        Objects.requireNonNull(context, "context cannot be null");
        d22 adClient = o22.j.b_4;
        i9 adapterCreator = new i9();
        v22 adLoaderBuilder = new j22(adClient, context, nativeAdUnitId, adapterCreator).b(context, false);

        CategoryNativeAdListener onUnifiedNativeAdLoadedListener = new CategoryNativeAdListener(this);
        // Each registration step catches RemoteException on its own and only logs it, so a failure
        // here still lets the ad listener be set and the loader be built.
        try {
            adLoaderBuilder.z3(new l3(onUnifiedNativeAdLoadedListener));
        } catch (RemoteException e) {
            d.x2("Failed to add google native ad listener", e);
        }



        CategoryAdListener adListener = new CategoryAdListener(this);
        try {
            adLoaderBuilder.D0(new r12(adListener));
        } catch (RemoteException e) {
            d.x2("Failed to set AdListener.", e);
        }
        // Stays null if B1 throws; the null check below then skips the ad request, and the list
        // and background are still set up.
        c adLoader = null;
        try {
            adLoader = new c(context, adLoaderBuilder.B1());
        } catch (RemoteException e) {
            d.n2("Failed to build AdLoader.", e);
        }
        if (adLoader != null) adLoader.a( new b.c.b.a.a.d.a_2(). a());


        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        categoryList.setLayoutManager(layoutManager);
        // The names and images are passed to the adapter in the same order as their resource
        // arrays. They are copied into ArrayLists because Arrays.asList returns a fixed-size list.
        List catName =  Arrays.asList(getResources().getStringArray(R.array.category_name));
        ArrayList<String> catNameList = new ArrayList<String>(catName);
        List catImage =  Arrays.asList(getResources().getStringArray(R.array.category));
        ArrayList<String> catImageList = new ArrayList<String>(catImage);
        CategoryAdapter adapter = new CategoryAdapter(catNameList,catImageList,CategoryActivity.this);
        categoryList.setAdapter(adapter);

        container = findViewById(R.id.container);
        backgroundAnimation = (AnimationDrawable) container.getBackground();
        // Sets 6000 ms fades between frames, but the animation is not started here; onResume
        // starts it.
        backgroundAnimation.setEnterFadeDuration(6000);
        backgroundAnimation.setExitFadeDuration(6000);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Read before setContentView replaces the views, because the newly inflated background
        // drawable is a separate object and starts out stopped.
        boolean isDrawableRunning = false;
        if (backgroundAnimation != null) {
            isDrawableRunning = backgroundAnimation.isRunning();
        }
        // The new layout's list is bound to the same adapter, its ad area takes over the shown ad
        // and the loading text's state, and its background is the one restarted below.
        RecyclerView.Adapter adapter = categoryList.getAdapter();
        // The ad view is taken out of the old container first, since a view that still has a
        // parent cannot be added to the new container.
        View ad = nativeAdContainer.getChildAt(0);
        nativeAdContainer.removeAllViews();
        int loadingVisibility = loadingText.getVisibility();
        setContentView(R.layout.activity_category);
        categoryList = findViewById(R.id.rvCatagory);
        // The new RecyclerView needs a layout manager of its own, because a layout manager cannot
        // be attached to two RecyclerViews.
        categoryList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        categoryList.setAdapter(adapter);
        nativeAdContainer = findViewById(R.id.nativeadcontainer);
        loadingText = findViewById(R.id.txtLoading);
        loadingText.setVisibility(loadingVisibility);
        if (ad != null) nativeAdContainer.addView(ad);
        container = findViewById(R.id.container);
        backgroundAnimation = (AnimationDrawable) container.getBackground();
        if (backgroundAnimation!= null && isDrawableRunning) {
            backgroundAnimation.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, and the isRunning check avoids restarting an
        // animation that is already playing.
        if (backgroundAnimation!= null && !backgroundAnimation.isRunning()) {
            backgroundAnimation.start();
        }
    }
}
