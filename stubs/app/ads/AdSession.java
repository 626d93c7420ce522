// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an object the SDK's ad component graph (AdsComponent) builds from its values; it keeps none (no ad work).
package app.ads;

public class AdSession {
    public AdSession(Object... parts) {
    }
}
