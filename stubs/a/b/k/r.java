// Library name: two statics an obfuscated build merged here, a null check and the ads start-up
// (handed on to the ad service stand-in, b.c.b.a.g.a.v42).
package a.b.k;

import android.content.Context;

import b.c.b.a.g.a.v42;

public class r {
    public static <T> T s(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static void D0(Context context, String appId) {
        v42.b().a(context, appId, null);
    }
}
