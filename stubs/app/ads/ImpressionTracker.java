// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a part (ImpressionTracker) that a native ad is built with.
package app.ads;

public class ImpressionTracker implements ImpressionReceiver {
    /** Reports nothing. */
    @Override
    public void onAdImpression() {
    }
}
