/*
 * Drives the player screen's visuals. It looks up two stacked image views, a name label and a GIF
 * view from the activity, and routes touches on the foreground image to a swipe detector.
 * applyScaleType must run before showName or showGif, because it creates the slide animations
 * those methods start; until then those fields are null. When either slide-in ends, its listener
 * hides the background image and runs a zoom-in then zoom-out on the foreground, with the hardware
 * layer on only while zooming.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.notification.sound.ringtone.CustomImageViewObjects;
import com.notification.sound.ringtone.R;
import com.notification.sound.ringtone.newlayout.SoundPlayActivity2;

public class SoundPlayAnimator {
    public Context context = null;
    public Activity activity = null;
    public Animation slideInRightAnim = null;
    public Animation slideInLeftAnim = null;
    public TextView nameText;
    public ImageView gifView;
    public Animation slideOutLeftAnim = null;
    public Animation zoomInAnim = null;
    public Animation zoomOutAnim = null;
    public CustomImageViewObjects foregroundImage = null;
    public CustomImageViewObjects backgroundImage = null;

    /**
     * The context must be the SoundPlayActivity2 whose content view is already set, since it is
     * cast to Activity and to SoundPlayActivity2 and the views are looked up immediately.
     */
    public SoundPlayAnimator(Context context) {
        this.context = context;
        this.activity = (Activity) context;
        foregroundImage = activity.findViewById(R.id.imageForeground);
        backgroundImage = activity.findViewById(R.id.imageBackground);
        nameText= activity.findViewById(R.id.txtName);
        gifView= activity.findViewById(R.id.ivGif);

        final GestureDetector detector = new GestureDetector(this.context,new SwipeGestureListener((SoundPlayActivity2)this.context));
        // Returning the detector's result lets it consume the touch stream; SwipeGestureListener
        // returns true from onDown so the later fling events reach it.
        foregroundImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }

        });
    }
    public void showName(String s) {
        // Underscores become spaces, so a name like "door_bell" shows as "door bell".
        s=s.replaceAll("_"," ");
        System.out.println("name=="+s);
        nameText.setText(s);
        // The gradient width is measured from a fixed sample string rather than the shown name,
        // and REPEAT tiling makes the three colours cycle every width pixels along the text.
        float width = nameText.getPaint().measureText("Tianjin, China");
        LinearGradient mLinearGradient = new LinearGradient(0, 0, width, nameText.getTextSize(), new int[]{Color.parseColor("#1F4EFB"), Color.parseColor("#ffffff"), Color.parseColor("#FDB54E")},null, Shader.TileMode.REPEAT);
        nameText.getPaint().setShader(mLinearGradient);
        nameText.startAnimation(slideInRightAnim);
        nameText.startAnimation(slideOutLeftAnim);
    }

    public void showGif(Context context){
        Glide.with(context).load(R.drawable.gif).into(gifView);
        gifView.startAnimation(slideInRightAnim);
        gifView.startAnimation(slideOutLeftAnim);
    }

    /**
     * Besides setting the scale type on both images, this creates the slide animations and
     * attaches the listeners that start the zoom pulse; calling it again replaces them with fresh
     * instances.
     */
    public void applyScaleType(ImageView.ScaleType scaleType) {
        foregroundImage.setScaleType(scaleType);
        backgroundImage.setScaleType(scaleType);


        slideInRightAnim = AnimationUtils.loadAnimation(context, R.anim.from_right);
        slideInRightAnim.setAnimationListener(new SlideRightAnimationListener(this));

        slideInLeftAnim = AnimationUtils.loadAnimation(context, R.anim.from_left);
        slideInLeftAnim.setAnimationListener(new SlideLeftAnimationListener(this));

        slideOutLeftAnim = AnimationUtils.loadAnimation(context, R.anim.to_left);
        AnimationUtils.loadAnimation(context, R.anim.to_right);


    }

    /**
     * Only the background image is cleared and hidden; the foreground keeps its drawable and any
     * running animation.
     */
    public void hideImages() {
        backgroundImage.clearAnimation();
        backgroundImage.setImageDrawable(null);
        backgroundImage.setDrawingCacheEnabled(false);
        backgroundImage.setVisibility(View.GONE);
    }

    /**
     * Releases both image views' drawables, so their bitmaps are recycled once no view shows them.
     */
    public void recycleImages() {
        foregroundImage.setImageDrawable(null);
        backgroundImage.setImageDrawable(null);
    }

    /**
     * Applies the layer type to both images only on API levels above N (25 and up); on older
     * devices their layer type is left unchanged.
     */
    public void setLayerType(int layerType) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            foregroundImage.setLayerType(layerType, null);
            backgroundImage.setLayerType(layerType, null);
        }
    }

    /**
     * Each call loads fresh zoom animations with their own listeners, so the pulse chain runs once
     * per call.
     */
    public void startZoomAnimation() {
        setLayerType(View.LAYER_TYPE_HARDWARE);

        zoomInAnim = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
        zoomOutAnim = AnimationUtils.loadAnimation(context, R.anim.zoom_out);

        zoomInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Starting zoom-out from zoom-in's end gives a single in-out pulse; zoom-out
                // starts nothing further.
                foregroundImage.startAnimation(zoomOutAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        zoomOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The hardware layer stays on only for the length of the pulse and is dropped once
                // zoom-out ends.
                setLayerType(View.LAYER_TYPE_NONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        foregroundImage.startAnimation(zoomInAnim);
    }
}
