/*
 * Builds the view for a newly loaded native ad on the category screen. It calls a() on any ad the
 * activity already holds, stores the new ad in the activity, and inflates nativeadlayout. It then
 * fills and registers each asset view from the ad and swaps the finished view into the activity's
 * container. Assets that come back null are hidden rather than filled.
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
import com.notification.sound.ringtone.CategoryActivity;
import com.notification.sound.ringtone.R;

public class CategoryNativeAdListener implements b.c.b.a.a.n.j.b_2 {
    public final CategoryActivity activity;

    public CategoryNativeAdListener(CategoryActivity activity) {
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
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.nativeadlayout, null);

        j nativeAd = activity.nativeAd;

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        TextView headText = adView.findViewById(R.id.ad_headline);
        headText.setText(nativeAd.e());
        adView.setHeadlineView(headText);

        // These views are registered before their content is set, and the getters below return
        // them, so each id must exist in the layout or the later setVisibility calls throw
        // NullPointerException.
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setBodyView(adView.findViewById(R.id.ad_body));

        Button callToActionButton = adView.findViewById(R.id.ad_call_to_action);
        callToActionButton.setText(nativeAd.d());
        adView.setCallToActionView(callToActionButton);

        ImageView iconImageView = adView.findViewById(R.id.ad_app_icon);

        // A null value from f() hides the price slot with INVISIBLE, which keeps its space so the
        // layout doesn't shift between ads; the same pattern applies to h() and g() below.
        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }
        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }
        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // The icon is read from field c of the concrete c3 type, so the ad passed in must be a c3
        // instance.
        c3 c3Ad = (c3) nativeAd;
        e1 icon = c3Ad.c;
        // A missing icon uses GONE rather than INVISIBLE so neighbouring views take its space, and
        // the icon view is registered only when an icon exists.
        if (icon == null) {
            iconImageView.setVisibility(View.GONE);
        } else {
            iconImageView.setImageDrawable(icon.b_4);
            iconImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            adView.setIconView(iconImageView);
        }

        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }
        TextView advertiserView = adView.findViewById(R.id.ad_advertiser);
        advertiserView.setText(nativeAd.b());
        adView.setAdvertiserView(advertiserView);

        // The ad is bound last, after every asset view has been registered and filled.
        adView.setNativeAd(unifiedNativeAd);
        // Clearing the container first leaves exactly one ad view in it across repeated loads.
        activity.nativeAdContainer.removeAllViews();
        activity.nativeAdContainer.addView(adView);
    }
}
