package ads.cache;

/**
 * Told when a WeakCallbackTask has counted to its total.
 */
public interface TaskCallback {
    void onComplete();
}
