// Stand-in for the ad service (not served here, not rebuilt): holds the one ad client (j.b_4).
package b.c.b.a.g.a;

public class o22 {
    public static final o22 j = new o22();
    public final d22 b_4 = new d22();
}
