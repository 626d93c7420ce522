/*
 * Holds a set of AdObserver listener entries. dispatchAdEvent passes AdObserver::onAdEvent to the
 * inherited i0 while holding this object's lock.
 */
package app.ads;

import java.util.Set;

public final class AdObserverBroadcaster extends com.google.android.gms.internal.ads.fa_2<AdObserver> {
    public final synchronized void dispatchAdEvent() {
        this.i0(AdObserver::onAdEvent);
    }

    public AdObserverBroadcaster(final Set<ListenerEntry<AdObserver>> set) {
        super(set);
    }
}
