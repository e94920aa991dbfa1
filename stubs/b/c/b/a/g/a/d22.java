// Stand-in for the ad service (not served here, not rebuilt): the ad client the loaders are built on.
package b.c.b.a.g.a;

public class d22 {
}
