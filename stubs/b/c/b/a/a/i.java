// Stand-in for the ad service (not served here, not rebuilt): the interstitial ad. Once load was called it counts
// as loaded; f() shows it, which opens and closes it at once.
package b.c.b.a.a;

import android.content.Context;

public class i {
    public final Context context;
    public String adUnitId;
    public b_2 listener;
    public boolean loaded;

    public i(Context context) {
        this.context = context;
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void c(b_2 listener) {
        this.listener = listener;
    }

    public void b(d request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        loaded = false;
        if (listener != null) {
            listener.g();
            listener.b();
        }
    }
}
