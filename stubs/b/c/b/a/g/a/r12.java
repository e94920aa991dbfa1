// Stand-in for the ad service (not served here, not rebuilt): wraps an ad listener.
package b.c.b.a.g.a;

import b.c.b.a.a.b_2;

public class r12 {
    public final b_2 a;

    public r12(b_2 listener) {
        a = listener;
    }
}
