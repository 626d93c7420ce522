// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the SDK's log: warnings go to the Android log under "Ads".
package logging;

public final class AdLog {
    public static void warn(String message, Throwable error) {
        android.util.Log.w("Ads", message, error);
    }
}
