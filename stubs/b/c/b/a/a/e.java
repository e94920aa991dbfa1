// Stand-in for the ad service (not served here, not rebuilt): an ad size of a given width in dp.
package b.c.b.a.a;

import android.content.Context;

public class e {
    public final int width;

    public e(int width) {
        this.width = width;
    }

    public static e a(Context context, int widthDp) {
        return new e(widthDp);
    }
}
