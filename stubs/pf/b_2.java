// Stands in for Firebase Crashlytics' com.google.firebase.crashlytics.FirebaseCrashlytics (not
// served) under its minified name (pf.b_2): a() = getInstance, b(e) = recordException. Crash
// reporting stand-in: a recorded exception goes to the log, nothing is sent.
package pf;

import android.util.Log;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    private b_2() {
    }

    public static b_2 a() {
        return INSTANCE;
    }

    public void b(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "Recorded exception", throwable);
    }
}
