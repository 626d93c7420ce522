// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad that can be destroyed.
package app.ads;

public interface DestroyableAd {
    void destroy();
}
