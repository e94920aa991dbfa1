// Library name: the ads start-up under the class an obfuscated build merged it into (handed on to
// the ad service stand-in, b.c.b.a.g.a.v42).
package a.b.k;

import android.content.Context;

import b.c.b.a.g.a.v42;

public class r {
    public static void D0(Context context, String appId) {
        v42.b().a(context, appId, null);
    }
}
