// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an observer of ad events.
package app.ads;

public interface AdObserver {
    void onAdEvent();
}
