// Stand-in for the ad service (not served here, not rebuilt): a native ad's icon.
package b.c.b.a.g.a;

import android.graphics.drawable.Drawable;

public class e1 {
    public Drawable b_4;
}
