/*
 * Builds the native ad view for the player screen. It calls a() on any ad the activity already
 * holds, stores the new ad, and inflates the nativeadfront layout. It fills and registers each
 * asset view from the ad, then places the result in the activity's adFrame. Unlike the list
 * screens, it also attaches a MediaHierarchyChangeListener to the media view when the layout has
 * one. Assets that come back null are hidden rather than filled.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import b.c.b.a.a.n.j;
import b.c.b.a.g.a.c3;
import b.c.b.a.g.a.e1;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.notification.sound.ringtone.R;
import com.notification.sound.ringtone.newlayout.SoundPlayActivity2;

public class PlayerNativeAdListener implements b.c.b.a.a.n.j.b_2 {
    public final SoundPlayActivity2 activity;

    public PlayerNativeAdListener(SoundPlayActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void a(j unifiedNativeAd) {
        // Show the ad.
        if (activity.nativeAd != null) activity.nativeAd.a();
        // After this assignment the activity field points at the ad being shown; the local read
        // below goes through that same field.
        activity.nativeAd = unifiedNativeAd;
        // Inflated with a null parent; the layout root must be a UnifiedNativeAdView or this cast
        // fails.
        UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.nativeadfront, null);

        j nativeAd = activity.nativeAd;

        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
        nativeAdView.setMediaView(mediaView);

        TextView headlineView = nativeAdView.findViewById(R.id.ad_headline);
        headlineView.setText(nativeAd.e());
        nativeAdView.setHeadlineView(headlineView);
        // These views are registered before their content is set, and the getters below return
        // them, so each id must exist in nativeadfront or the later setVisibility calls throw
        // NullPointerException.
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        Button callToActionButton = nativeAdView.findViewById(R.id.ad_call_to_action);
        callToActionButton.setText(nativeAd.d());
        nativeAdView.setCallToActionView(callToActionButton);
        ImageView iconImageView = nativeAdView.findViewById(R.id.ad_app_icon);
        // A null value from f() hides the price slot with INVISIBLE, which keeps its space so the
        // layout doesn't shift; h() and g() follow the same pattern.
        if (nativeAd.f() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.f());
        }
        if (nativeAd.h() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.h());
        }
        if (nativeAd.g() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.g().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // The icon is read from field c of the concrete c3 type, so the ad passed in must be a c3
        // instance.
        e1 icon = ((c3) nativeAd).c;
        // A missing icon uses GONE so neighbouring views take its space, and the icon view is
        // registered only when an icon exists.
        if (icon == null) {
            iconImageView.setVisibility(View.GONE);
        } else {
            iconImageView.setImageDrawable(icon.b_4);
            iconImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            nativeAdView.setIconView(iconImageView);
        }
        if (nativeAd.c() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.c());
        }
        TextView advertiserView = nativeAdView.findViewById(R.id.ad_advertiser);
        advertiserView.setText(nativeAd.b());
        nativeAdView.setAdvertiserView(advertiserView);
        // This null check lets a layout without an ad_media view still render; the hierarchy
        // listener receives the activity.
        if (mediaView != null) {
            mediaView.setOnHierarchyChangeListener(new MediaHierarchyChangeListener(activity));

        }
        // The ad is bound last, after every asset view has been registered and filled.
        nativeAdView.setNativeAd(unifiedNativeAd);
        // Clearing adFrame first leaves exactly one ad view in it across repeated loads.
        activity.adFrame.removeAllViews();
        activity.adFrame.addView(nativeAdView);
    }
}
