/*
 * When a slide-in ends, this turns the owner's image layers off, clears and hides the background
 * image, then starts the zoom pulse on the foreground image.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

public class SlideRightAnimationListener implements Animation.AnimationListener {
    public final SoundPlayAnimator owner ;

    public SlideRightAnimationListener(SoundPlayAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Layers are turned off before startZoomAnimation, because that call turns the hardware
        // layer back on for the zoom.
        this.owner.setLayerType(View.LAYER_TYPE_NONE);
        this.owner.hideImages();
        this.owner.startZoomAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
