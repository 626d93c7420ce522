// Stands in for com.google.firebase.crashlytics.FirebaseCrashlytics (crash reporting, not served)
// under its minified name pf.b_2: a() = getInstance(), b(Throwable) = recordException(Throwable),
// c(boolean) = setCrashlyticsCollectionEnabled(boolean). Plain stand-in: it keeps the recorded
// exceptions in memory for the process and sends nothing.
package pf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());
    public volatile boolean collectionEnabled = true;

    private b_2() {
    }

    public static b_2 a() {
        return INSTANCE;
    }

    public void b(Throwable throwable) {
        if (throwable != null && collectionEnabled) {
            recorded.add(throwable);
        }
    }

    public void c(boolean enabled) {
        collectionEnabled = enabled;
    }
}
