// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: work whose pending state can be cleared.
package app.ads;

public interface PendingWork {
    void clearPending();
}
