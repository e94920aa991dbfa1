// Stand-in for the ad service (not served here, not rebuilt): the start-up completion listener.
package b.c.b.a.a.q;

public interface c {
    void a(b_2 status);
}
