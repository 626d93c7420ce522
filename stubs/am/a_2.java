package am;

import timber.log.Timber;

// Stand-in for Timber's static front (timber.log.Timber) under the minified name the app uses:
// a = d (debug), c = e (error), d = d (debug of a throwable). It hands on to the real Timber.
public final class a_2 {
    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void c(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void d(Throwable t) {
        Timber.d(t);
    }
}
