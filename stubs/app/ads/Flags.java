// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the flags (zzabh) that the signal tasks read, each off.
package app.ads;

public final class Flags {
    public static final ConfigFlag<Integer> SIGNAL_TIMEOUT_SECONDS = new ConfigFlag<>("gads:signals:timeout_seconds", 5);
    public static final ConfigFlag<Boolean> EXTRA_SIGNALS_ENABLED = new ConfigFlag<>("gads:extra_signals:enabled", false);
}
