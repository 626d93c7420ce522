// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the monitor of an ad's loads; built only, it watches nothing.
package app.ads;

public class AdMonitor {
    public AdMonitor(app.time.TimeSource clock, com.google.android.gms.internal.ads.ld_2 delegate, AdConfig config) {
    }
}
