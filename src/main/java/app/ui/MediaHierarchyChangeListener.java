/*
 * Turns on bounds adjustment for each ImageView added to the group it watches, so the view's
 * bounds follow the drawable's proportions; removals are ignored.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.notification.sound.ringtone.newlayout.SoundPlayActivity2;

/**
 * Makes an image added to the native ad's media view keep its aspect ratio.
 */
public class MediaHierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
    public final SoundPlayActivity2 activity;

    public MediaHierarchyChangeListener(SoundPlayActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Only direct children reported to this listener are changed; an ImageView nested inside
        // an added layout keeps its setting.
        if (child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(true);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
