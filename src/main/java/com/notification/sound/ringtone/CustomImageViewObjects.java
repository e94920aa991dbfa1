package com.notification.sound.ringtone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ui.StateBitmapDrawable;

@SuppressLint("AppCompatCustomView")
public class CustomImageViewObjects extends ImageView {

    // Tracks how often a bitmap drawable is shown and recycles its bitmap once no view uses it
    public static void recycleDrawable(Drawable drawable, boolean used) {
        if (drawable instanceof StateBitmapDrawable) {
            StateBitmapDrawable bitmap = (StateBitmapDrawable) drawable;
            synchronized (bitmap) {
                // displayCount counts current displays. displayed marks that the drawable was shown
                // at least once, so a drawable that was never shown is not recycled when released.
                if (used) {
                    bitmap.displayCount++;
                    bitmap.displayed = true;
                } else {
                    bitmap.displayCount--;
                }
            }
            // Example: a drawable shown in two views has displayCount 2. Removing it from one
            // leaves 1 and keeps the bitmap; removing it from the second reaches 0 and recycles it.
            synchronized (bitmap) {
                if (bitmap.displayCount <= 0 && bitmap.displayed) {
                    synchronized (bitmap) {
                        Bitmap b = bitmap.getBitmap();
                        boolean canRecycle =  (b != null)
                                && !b.isRecycled();
                        if (canRecycle) {
                            bitmap.getBitmap().recycle();
                        }
                    }
                }
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            // Each layer is counted on its own, including nested LayerDrawables.
            for (int i = 0, z = layers.getNumberOfLayers(); i < z; i++) {
                recycleDrawable(layers.getDrawable(i), used);
            }
        }
    }

    public CustomImageViewObjects(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing the drawable releases this view's count, so the bitmap can be recycled once no
        // view shows it.
        setImageDrawable(null);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        try {
            Matrix matrix = getImageMatrix();
            Drawable drawable = getDrawable();

            if (matrix != null && drawable != null) {
                float scale;
                int viewWidth = getWidth();
                int drawableWidth = drawable
                        .getIntrinsicWidth();

                // The image is scaled uniformly to the view width from the top-left corner. A 1080
                // px view with a 540 px drawable gives scale 2.0.
                scale = (float) viewWidth / (float) drawableWidth;

                matrix.setScale(scale, scale, 0, 0);
                setImageMatrix(matrix);
            }
        } catch (Exception e) {
        }

        return super.setFrame(l, t, r, b);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        final Drawable lastDrawable = getDrawable();
        super.setImageDrawable(drawable);
        // The new drawable is counted before the old one is released. Setting the same drawable
        // again goes 1 to 2 to 1 and never reaches 0.
        recycleDrawable(drawable, true);
        recycleDrawable(lastDrawable, false);
    }

}
