/*
 * Appends the exception's text to the given builder, then logs the builder's contents as an error
 * under str.
 */
package app.impression;

import logging.AppLogger;

public final class ExceptionLogger {
    public static void logException(Exception exc, StringBuilder sb, String str) {
        sb.append(exc.toString());
        AppLogger.error(str, sb.toString());
    }
}
