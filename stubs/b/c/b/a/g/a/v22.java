// Stand-in for the ad service (not served here, not rebuilt): the native ad loader builder.
package b.c.b.a.g.a;

import android.os.RemoteException;

public class v22 {
    public final String adUnitId;
    public l3 nativeListener;
    public r12 adListener;

    public v22(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void z3(l3 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void D0(r12 listener) throws RemoteException {
        adListener = listener;
    }

    public v22 B1() throws RemoteException {
        return this;
    }
}
