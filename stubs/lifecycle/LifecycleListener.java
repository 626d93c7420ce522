// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under
// the name app.ads.AdLifecycleListener2 uses: the lifecycle callbacks of a full-screen ad overlay.
package lifecycle;

public interface LifecycleListener {
    void onOpened();

    void onPause();

    void onResume();

    void onFinished();
}
