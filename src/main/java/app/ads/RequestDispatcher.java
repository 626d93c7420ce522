/*
 * Holds one gw target and hands it to two callback styles: m0 passes it to a StateListener, and r
 * passes it to an entry's q method. The int constructor argument is ignored.
 */
package app.ads;

import com.google.android.gms.internal.ads.gw;
import com.google.android.gms.internal.ads.ha_2;
import com.google.android.gms.internal.ads.nw;
import com.google.android.gms.internal.ads.xv;

public final class RequestDispatcher
    implements ha_2, xv {

    public final gw target;

    public RequestDispatcher(gw target, int ignored) {
        this.target = target;
    }

    @Override
    public void m0(Object object) {
        gw target = this.target;
        ((StateListener) object).onStateChanged(target);
    }

    @Override
    public void r(nw.a_2 entry) {
        entry.q(target);
    }
}
