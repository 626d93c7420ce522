// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the base of a listener set: it keeps
// the listeners with their executors; i0 runs an action on each listener on its executor; m0 adds a
// listener with its executor.
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Set;

import app.ads.ListenerEntry;

public class fa_2<T> {
    public final Set<ListenerEntry<T>> listeners;

    public fa_2(Set<ListenerEntry<T>> listeners) {
        this.listeners = new HashSet<>(listeners);
    }

    @SuppressWarnings("unchecked")
    public final synchronized void m0(Object listener, java.util.concurrent.Executor executor) {
        listeners.add(new ListenerEntry<>((T) listener, executor));
    }

    public final synchronized void i0(Action<T> action) {
        for (ListenerEntry<T> entry : listeners) {
            entry.executor.execute(() -> action.a(entry.listener));
        }
    }

    public interface Action<T> {
        void a(T listener);
    }
}
