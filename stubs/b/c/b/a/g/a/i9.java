// Stand-in for the ad service (not served here, not rebuilt): the mediation adapter creator.
package b.c.b.a.g.a;

public class i9 {
}
