// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under
// the name app.ads.LifecycleCallback uses: told when a full-screen ad overlay closes.
package app.overlay;

public interface OverlayListener {
    void onOverlayClosed();
}
