// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a full-screen ad's lifecycle callbacks as app.ads.ListenerForwarder forwards them.
package listeners;

public interface LifecycleListener {
    void onOpened();

    void onClosed();

    void onPause();

    void onResume();
}
