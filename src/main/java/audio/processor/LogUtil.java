/*
 * Appends the value to the caller's builder, changing it, then logs the whole text as a warning
 * under the given tag.
 */
package audio.processor;

import android.util.Log;

public final class LogUtil {
    public static void logWarning(StringBuilder logMessage, long value, String logTag) {
        logMessage.append(value);
        Log.w(logTag, logMessage.toString());
    }
}
