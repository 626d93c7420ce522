// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's flags (zzabh) that the app/ads files read, each off.
package app.ads;

public final class AdFlags {
    public static final Flag<Boolean> disableCrashReporting = new Flag<>("gads:crash_reporting:disabled", false);
    public static final Flag<Boolean> throttleEnabled = new Flag<>("gads:request_throttling:enabled", false);
    public static final Flag<Boolean> firebaseAnalyticsCheck = new Flag<>("gads:check_firebase_app_measurement", false);

    /** Loads the server flags: none reach the stand-in. */
    public static void initialize(android.content.Context context) {
    }
}
