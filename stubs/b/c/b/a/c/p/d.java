// Stand-in for the ad service (not served here, not rebuilt): its log.
package b.c.b.a.c.p;

import android.util.Log;

public class d {
    public static void x2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void n2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
