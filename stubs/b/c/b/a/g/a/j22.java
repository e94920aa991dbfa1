// Stand-in for the ad service (not served here, not rebuilt): starts a native ad loader builder for an ad unit.
package b.c.b.a.g.a;

import android.content.Context;

public class j22 {
    public final String adUnitId;

    public j22(d22 client, Context context, String adUnitId, i9 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public v22 b(Context context, boolean unused) {
        return new v22(adUnitId);
    }
}
