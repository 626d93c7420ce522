// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a listener of one loaded asset.
package app.ads;

public interface AssetListener {
    void onLoaded(Object value);
}
