// Stands in for Play services' completion listener holder (OnCompleteListener under its lock) under
// the name callbacks.ListenerHolder.
package callbacks;

public class ListenerHolder {
    public final Object lock = new Object();
    public Listener listener;

    public interface Listener {
        void onComplete(CallbackResult result);
    }
}
