// Stand-in for the ad service (not served here, not rebuilt): the native ad loader. a(d) hands the registered
// listener one ad with no content, then reports it loaded.
package b.c.b.a.a;

import android.content.Context;

import b.c.b.a.g.a.c3;
import b.c.b.a.g.a.v22;

public class c {
    public final Context context;
    public final v22 builder;

    public c(Context context, v22 builder) {
        this.context = context;
        this.builder = builder;
    }

    public void a(d request) {
        if (builder.nativeListener != null) {
            builder.nativeListener.a.a(new c3());
        }
        if (builder.adListener != null) {
            builder.adListener.a.f();
        }
    }
}
