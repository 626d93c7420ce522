// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a listener of an ad load and its video; it does no ad work.
package app.ads;

public interface AdLoadCompletionListener {
    void onAdLoaded();

    void onVideoStarted();

    void onVideoCompleted();
}
