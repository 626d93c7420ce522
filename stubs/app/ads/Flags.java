// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the flags (zzabh) that the signal tasks read, each at its default (booleans off).
package app.ads;

public final class Flags {
    public static final ConfigFlag<Integer> SIGNAL_TIMEOUT_SECONDS = new ConfigFlag<>("gads:signals:timeout_seconds", 5);
    public static final ConfigFlag<Boolean> EXTRA_SIGNALS_ENABLED = new ConfigFlag<>("gads:extra_signals:enabled", false);
    public static final ConfigFlag<Long> assetLoadTimeout = new ConfigFlag<>("gads:asset_load:timeout_ms", 30000L);
    public static final ConfigFlag<String> cookieUrl = new ConfigFlag<>("gads:cookie:url", "https://googleads.g.doubleclick.net");
}
