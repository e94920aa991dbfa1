package app.ui;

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
        // f and g both hide the system UI the way leaving or pausing the player does.
        activity.hideSystemUi();
    }

    @Override
    public void e() {
    }

    @Override
    public void g() {
        activity.hideSystemUi();
    }
}
