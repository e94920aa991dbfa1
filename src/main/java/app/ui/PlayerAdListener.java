package app.ui;

import android.view.View;

import com.notification.sound.ringtone.newlayout.SoundPlayActivity2;

/**
 * Ad callbacks for the player; b finishes the activity.
 */
public class PlayerAdListener extends b.c.b.a.a.b_2 {
    public final SoundPlayActivity2 activity;

    public PlayerAdListener(SoundPlayActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void b() {
        activity.finish();
    }

    /**
     * Load failures are ignored here.
     */
    @Override
    public void c(int i) {
    }

    @Override
    public void o() {
    }

    @Override
    public void f() {
        // f and g set the same value on the decor view; change both together.
        activity.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    @Override
    public void e() {
    }

    @Override
    public void g() {
        activity.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
}
