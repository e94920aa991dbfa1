// Stand-in for the ad service (not served here, not rebuilt): the ad listener; every callback does nothing.
package b.c.b.a.a;

public abstract class b_2 {
    public void b() {
    }

    public void c(int errorCode) {
    }

    public void e() {
    }

    public void f() {
    }

    public void g() {
    }

    public void o() {
    }
}
