/*
 * Fans ad events out to a set of subscriber entries through the base class's i0 dispatch: a bare
 * event uses one shared notifier, a payload gets a new notifier wrapping it, and updates are
 * dropped.
 */
package app.ads;

import com.google.android.gms.internal.ads.fa_2;
import com.google.android.gms.internal.ads.zzva;

import java.util.Set;

public final class AdEventBroadcaster extends fa_2<AdEventSubscriber>
    implements AdEventHandler {
    public AdEventBroadcaster(Set<ListenerEntry<AdEventSubscriber>> set) {
        super(set);
    }

    @Override
    public final void onEvent() {
        i0(EventNotifier.INSTANCE);
    }

    @Override
    public final void onPayload(zzva payload) {
        i0(new PayloadNotifier(payload, 1));
    }

    @Override
    public final void onUpdate(EventDetails details) {}

}
