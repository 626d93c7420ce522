// Stand-in for ExoPlayer's com.google.android.exoplayer2.util.ListenerSet under the renamed name
// eventlisteners.ListenerRegistry: only its IterationFinishedEvent (PlaybackListener), which gets
// each listener with the flags of the events sent in one iteration.
package eventlisteners;

public final class ListenerRegistry {
    private ListenerRegistry() {
    }

    public interface PlaybackListener {
        void attachPlayer(Object listener, EventFlags flags);
    }
}
