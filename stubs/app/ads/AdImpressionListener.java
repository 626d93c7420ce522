// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a listener of an ad's impression and video start.
package app.ads;

public interface AdImpressionListener {
    void onAdImpression();

    void onVideoStarted();
}
