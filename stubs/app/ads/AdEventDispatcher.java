// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the listener set of ad events (AdEventListener2); dispatch runs an event on each listener on its executor, as i0 does.
package app.ads;

import java.util.Set;

public class AdEventDispatcher extends com.google.android.gms.internal.ads.fa_2<AdEventListener2> {

    public AdEventDispatcher(Set<ListenerEntry<AdEventListener2>> listeners) {
        super(listeners);
    }

    public final void dispatch(Action<AdEventListener2> action) {
        i0(action);
    }
}
