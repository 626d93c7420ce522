// playerutil.PlayerLog: ExoPlayer's Log under the name used; logError = Log.e.
package playerutil;

public final class PlayerLog {
    public static void logError(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
