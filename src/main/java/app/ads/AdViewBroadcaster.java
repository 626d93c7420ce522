/*
 * Sends context-carrying events to a set of AdViewEventListener entries. Each notify method wraps
 * the context in a different task object (u9_2, a CacheEntry with 1, or a ContextEventTask) and
 * passes it to the inherited i0.
 */
package app.ads;

import android.content.Context;

import java.util.Set;

public final class AdViewBroadcaster extends com.google.android.gms.internal.ads.fa_2<AdViewEventListener> {
    public AdViewBroadcaster(Set<ListenerEntry<AdViewEventListener>> set) {
        super(set);
    }

    public final void notifyAdLoadedWithContext(Context context) {
        i0(new com.google.android.gms.internal.ads.u9_2(context));
    }

    public final void notifyAdClickedWithContext(Context context) {
        i0(new CacheEntry(context,1));
    }

    public final void notifyAdOpenedWithContext(Context context) {
        i0(new ContextEventTask(context));
    }
}
