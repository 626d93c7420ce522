// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's constants (apiLevel = the device's API level) and the shared ad provider (INSTANCE).
package app.ads;

public class AdConstants {
    public static final int apiLevel = android.os.Build.VERSION.SDK_INT;
    public static final AdProvider INSTANCE = new AdProvider();
}
