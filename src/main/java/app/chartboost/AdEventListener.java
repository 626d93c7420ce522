/*
 * Four callbacks that AdDelegateRouter forwards to each registered listener.
 */
package app.chartboost;

public interface AdEventListener {
    void onDismissed();

    void onFailed(String str);

    void onLoaded();

    void onProgress(int i);
}
