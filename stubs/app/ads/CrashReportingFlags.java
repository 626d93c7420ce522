// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's crash-reporting switch (off).
package app.ads;

public final class CrashReportingFlags {
    public static final Flag<Boolean> enabled = new Flag<>("gads:crash_reporting:enabled", false);
}
