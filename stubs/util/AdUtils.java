// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's remote-call helpers: toRemote hands the value on, the log calls log nothing; it does no ad work.
package util;

public final class AdUtils {
    private AdUtils() {
    }

    public static Object toRemote(remote.RemoteValue value) {
        return value;
    }

    public static void logError(String message, Throwable error) {
    }

    public static void logWarning(String message) {
    }
}
