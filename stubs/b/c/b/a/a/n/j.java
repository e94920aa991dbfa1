// Stand-in for the ad service (not served here, not rebuilt): a native ad and its loaded-listener (b_2).
package b.c.b.a.a.n;

public abstract class j {
    public interface b_2 {
        void a(j ad);
    }

    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();
}
