// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the holder of the ad metrics (l) in the SDK's root component.
package app.ads;

public class MetricsHolder {
    public AdMetrics l;
}
