// Stand-in for the ad service (not served here, not rebuilt): an ad request and its builder (a_2).
package b.c.b.a.a;

import java.util.HashSet;
import java.util.Set;

public class d {
    /** The test-device ids. */
    public final Set<String> d = new HashSet<>();

    public static class a_2 {
        public final d a = new d();

        public d a() {
            return a;
        }
    }
}
