// Stands in for ExoPlayer 2's ListenerSet.Event (com.google.android.exoplayer2.util, not served by
// any registry) under the name listeners.ListenerEvent; its invoke(listener) is named accept, as the
// app's merged callback class writes it.
package listeners;

public interface ListenerEvent<T> {
    void accept(T listener);
}
