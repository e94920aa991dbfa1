// Stand-in for the ad service (not served here, not rebuilt): wraps a native ad's loaded-listener.
package b.c.b.a.g.a;

import b.c.b.a.a.n.j;

public class l3 {
    public final j.b_2 a;

    public l3(j.b_2 listener) {
        a = listener;
    }
}
