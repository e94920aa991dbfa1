// Stand-in for the ad service (not served here, not rebuilt): the start-up status.
package b.c.b.a.a.q;

public class b_2 {
}
