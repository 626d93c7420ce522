// Stands in for ExoPlayer 2's com.google.android.exoplayer2.util.ListenerSet (not served by any
// registry) under the name listeners.ListenerRegistry; FinishedEvent = its IterationFinishedEvent,
// whose invoke(listener, flags) the app's merged callback class names onSubscribe.
package listeners;

public final class ListenerRegistry {
    /** The ad SDK's registry of the same name hands its events to this (an app.ads.EventForwarder). */
    public Object delegate;

    private ListenerRegistry() {
    }

    public interface FinishedEvent<T> {
        void onSubscribe(T listener, EventFlags flags);
    }
}
