// Stands in for com.google.firebase.FirebaseApp under its minified name kf.c_2: e(context, options,
// name) = initializeApp; the app keeps the application context for the installations stand-in.
// Plain stand-in: it connects to nothing.
package kf;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    private static final Map<String, c_2> apps = new HashMap<>();

    public final Context context;
    public final e_2 options;

    private c_2(Context context, e_2 options) {
        this.context = context;
        this.options = options;
    }

    public static synchronized c_2 e(Context context, e_2 options, String name) {
        c_2 app = new c_2(context.getApplicationContext(), options);
        apps.put(name, app);
        return app;
    }

    public static synchronized c_2 getInstance() {
        c_2 app = apps.get("[DEFAULT]");
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return app;
    }
}
