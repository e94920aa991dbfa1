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
        // f and g set the same value on the decor view; change both together.
        activity.decorView.setSystemUiVisibility(2310);
    }

    @Override
    public void e() {
    }

    @Override
    public void g() {
        activity.decorView.setSystemUiVisibility(2310);
    }
}
