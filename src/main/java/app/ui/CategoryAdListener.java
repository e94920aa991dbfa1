/*
 * Ad event callbacks for the category screen: c() only logs a load failure, while f() logs success
 * and hides the activity's loading text.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.notification.sound.ringtone.CategoryActivity;

public class CategoryAdListener extends b.c.b.a.a.b_2 {
    public final CategoryActivity activity;

    public CategoryAdListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(int i) {
        Log.e("TAG", "failed to load");
    }

    @Override
    public void o() {
    }

    @Override
    public void f() {
        Log.e("TAG", "ad loaded");
        activity.loadingText.setVisibility(View.GONE);
    }
}
