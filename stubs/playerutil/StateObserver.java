// playerutil.StateObserver: ExoPlayer's NetworkTypeObserver under the name used: the last network
// type seen (state, read under lock) and the listeners told it.
package playerutil;

public final class StateObserver {
    public final Object lock = new Object();
    public int state;

    public interface Listener {
        void onStateChanged(int state);
    }
}
