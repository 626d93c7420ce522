// Stands in for Play Core's success-listener holder (OnSuccessListener under its lock) under the
// name taskapi.PlaylistDownload.
package taskapi;

public class PlaylistDownload {
    public final Object lock = new Object();
    public Listener listener;

    public interface Listener {
        void onSuccess(Object result);
    }
}
