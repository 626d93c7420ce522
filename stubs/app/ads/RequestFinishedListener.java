// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: hears whether a request succeeded.
package app.ads;

public interface RequestFinishedListener {
    void onRequestFinished(boolean success);
}
