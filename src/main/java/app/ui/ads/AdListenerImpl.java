package app.ui.ads;

import android.util.Log;
import android.view.View;

import com.notification.sound.ringtone.newlayout.SoundPlayActivity2;

/**
 * Ad callbacks for the player's native ad; only f hides the loading text.
 */
public class AdListenerImpl extends b.c.b.a.a.b_2 {
    public final SoundPlayActivity2 activity;

    public AdListenerImpl(SoundPlayActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void c(int i) {
        Log.e("TAG", "failed to load");
    }

    @Override
    public void f() {
        Log.e("TAG", "ad loaded");
        activity.loadingText.setVisibility(View.GONE);
    }
}
