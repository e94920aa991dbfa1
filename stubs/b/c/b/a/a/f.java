// Stand-in for the ad service (not served here, not rebuilt): the banner view; it shows nothing.
package b.c.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class f extends FrameLayout {
    public String adUnitId;
    public e adSize;

    public f(Context context) {
        super(context);
    }

    public static void a() {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e adSize) {
        this.adSize = adSize;
    }

    public void a(d request) {
    }
}
