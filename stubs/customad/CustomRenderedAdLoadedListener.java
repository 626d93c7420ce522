// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the publisher's OnCustomRenderedAdLoadedListener.
package customad;

public interface CustomRenderedAdLoadedListener {
    void onAdLoaded(app.ads.DispatchAction ad);
}
