// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the mediation adapter's native listener.
package adapters;

public interface NativeCallback {
}
