// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a listener of an ad being shown and clicked; it does no ad work.
package app.ads;

public interface AdShownListener {
    void onAdShown();

    void onAdClicked();
}
