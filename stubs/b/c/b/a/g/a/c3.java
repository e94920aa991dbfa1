// Stand-in for the ad service (not served here, not rebuilt): the concrete native ad. The stand-in has no ad
// content, so every asset and the icon (c) stay null.
package b.c.b.a.g.a;

import b.c.b.a.a.n.j;

public class c3 extends j {
    public String advertiser, body, callToAction, headline, price, store;
    public Double starRating;
    public e1 c;

    @Override
    public void a() {
    }

    @Override
    public String b() {
        return advertiser;
    }

    @Override
    public String c() {
        return body;
    }

    @Override
    public String d() {
        return callToAction;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public String f() {
        return price;
    }

    @Override
    public Double g() {
        return starRating;
    }

    @Override
    public String h() {
        return store;
    }
}
