package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.notification.sound.ringtone.newlayout.SoundPlayActivity2;

/**
 * Turns horizontal flings on the player image into next and previous sound.
 */
public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    public SoundPlayActivity2 activity = null;


    public SwipeGestureListener(SoundPlayActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // don't return false here or else none of the other
        // gestures will work
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        try {
            // A fling that moves more than 400 px vertically is ignored.
            if (Math.abs(e1.getY() - e2.getY()) > 400)
                return false;

            // right to left swipe .. go to next
            if (e1.getX() - e2.getX() > 80 && Math.abs(velocityX) > 70) {
                activity.nextSound();
            }
            // left to right swipe .. go to prev
            else if (e2.getX() - e1.getX() > 80 && Math.abs(velocityX) > 70) {
                activity.previousSound();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always returns false, so a fling is never reported as consumed.
        return false;
    }
}
