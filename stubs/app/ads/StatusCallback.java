// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: Play services' result callback, handed a status result.
package app.ads;

public interface StatusCallback {
    void handleResult(Object result);
}
