// Stands in for Play services' com.google.android.gms.common.internal.Preconditions under its minified
// name h_2 (a = checkArgument, e = checkMainThread, f = checkNotEmpty); hands on to the real class of play-services-basement.
package com.google.android.gms.common.internal;

public final class h_2 {
    private h_2() {
    }

    /** checkArgument */
    public static void a(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /** checkMainThread */
    public static void e(String errorMessage) {
        Preconditions.checkMainThread(errorMessage);
    }

    /** checkNotEmpty */
    public static String f(String string) {
        return Preconditions.checkNotEmpty(string);
    }
}
