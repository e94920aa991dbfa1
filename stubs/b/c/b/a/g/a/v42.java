// Stand-in for the ad service (not served here, not rebuilt): its start-up; it keeps the app id and reports
// completion at once.
package b.c.b.a.g.a;

import android.content.Context;

import b.c.b.a.a.q.b_2;
import b.c.b.a.a.q.c;

public class v42 {
    private static final v42 INSTANCE = new v42();
    public String appId;

    public static v42 b() {
        return INSTANCE;
    }

    public void a(Context context, String appId, c listener) {
        if (appId != null) {
            this.appId = appId;
        }
        if (listener != null) {
            listener.a(new b_2());
        }
    }
}
