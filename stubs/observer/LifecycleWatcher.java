package observer;

// Stands in for androidx.lifecycle.LifecycleObserver under the name the app uses.
public interface LifecycleWatcher extends androidx.lifecycle.LifecycleObserver {
}
