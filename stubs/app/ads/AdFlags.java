// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's flags (zzabh) that the app/ads files read, each off.
package app.ads;

public final class AdFlags {
    public static final Flag<Boolean> disableCrashReporting = new Flag<>("gads:crash_reporting:disabled", false);
    public static final Flag<Boolean> throttleEnabled = new Flag<>("gads:request_throttling:enabled", false);
    public static final Flag<String> adChoicesDescription = new Flag<>("gads:native:ad_choices_description", "");
    public static final Flag<Boolean> mainImageFromMapper = new Flag<>("gads:native:main_image_from_mapper", false);
    public static final Flag<Boolean> customScaleType = new Flag<>("gads:native:custom_scale_type", false);
    public static final Flag<Boolean> delayedImpression = new Flag<>("gads:delayed_impression", false);
    public static final Flag<Boolean> clearcutLogging = new Flag<>("gads:clearcut_logging:enabled", false);
    public static final Flag<Boolean> firebaseAnalyticsCheck = new Flag<>("gads:check_firebase_app_measurement", false);

    /** Loads the server flags: none reach the stand-in. */
    public static void initialize(android.content.Context context) {
    }

    public static final SafPermissions<Boolean> ASYNC_FAILURE_CALLBACKS = new SafPermissions<>("gads:async_failure_callbacks", false);
    public static final SafPermissions<Boolean> ASYNC_LOAD_CALLBACKS = new SafPermissions<>("gads:async_load_callbacks", false);
    public static final Flag<String> PREVIEW_URL = new Flag<>("gads:in_app_preview_url", "");
    public static final Flag<Boolean> REMOTE_INIT_ENABLED = new Flag<>("gads:remote_init_enabled", false);
    public static final Flag<String> debugLinkUrl = new Flag<>("gads:debug_signals_url", "");
    public static final Flag<Boolean> adShieldEnabled = new Flag<>("gads:adshield_enabled", false);
}
