/*
 * Tests how CustomImageViewObjects releases shared bitmaps and scales images. A
 * StateBitmapDrawable shown by two views, directly in one and inside a LayerDrawable in the other,
 * must keep its bitmap until both views drop it. A drawable never shown must keep its bitmap when
 * passed to recycleDrawable with false. A square image in matrix mode must be scaled to the view's
 * width.
 */
package com.notification.sound.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;

import app.ui.StateBitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomImageViewObjectsTest {
    private static CustomImageViewObjects view() {
        return new CustomImageViewObjects(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
    }

    private static StateBitmapDrawable drawable(int width) {
        StateBitmapDrawable drawable = new StateBitmapDrawable();
        drawable.setBitmap(Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888));
        return drawable;
    }

    @Test
    public void bitmapIsRecycledWhenTheLastViewLetsGo() {
        StateBitmapDrawable shared = drawable(10);
        CustomImageViewObjects first = view();
        CustomImageViewObjects second = view();
        first.setImageDrawable(shared);
        second.setImageDrawable(new LayerDrawable(new Drawable[]{shared}));
        first.setImageDrawable(null);
        // The second view still holds the drawable through its layer, so the bitmap must still be
        // live here.
        assertFalse(shared.getBitmap().isRecycled());
        second.setImageDrawable(null);
        assertTrue(shared.getBitmap().isRecycled());
    }

    @Test
    public void aDrawableNeverShownIsNotRecycled() {
        StateBitmapDrawable unshown = drawable(10);
        CustomImageViewObjects.recycleDrawable(unshown, false);
        assertFalse(unshown.getBitmap().isRecycled());
    }

    @Test
    public void imageIsScaledToTheViewWidth() {
        CustomImageViewObjects view = view();
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setImageDrawable(drawable(100));
        // The scale is read from the width the view had, so the host's second layout pass sets it.
        view.layout(0, 0, 300, 500);
        view.layout(0, 0, 300, 500);
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        // A 100-pixel bitmap in a 300-pixel-wide view gives 300 / 100 = 3, and the same factor on
        // both axes keeps the image square.
        assertEquals(3f, values[Matrix.MSCALE_X], 0.001f);
        assertEquals(3f, values[Matrix.MSCALE_Y], 0.001f);
    }
}
