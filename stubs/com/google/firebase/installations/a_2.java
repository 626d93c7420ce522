// Stands in for com.google.firebase.installations.FirebaseInstallations under its minified name
// a_2 (not on Maven Central): f() = getInstance() of the default app, getId() = the installation
// id, made once on this device and kept in the app's preferences. Plain stand-in: no server.
package com.google.firebase.installations;

import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

import kf.c_2;
import vd.y_2;

public final class a_2 {
    private final c_2 app;

    private a_2(c_2 app) {
        this.app = app;
    }

    public static a_2 f() {
        return new a_2(c_2.getInstance());
    }

    public synchronized y_2<String> getId() {
        SharedPreferences prefs = app.context.getSharedPreferences("PersistedInstallation", 0);
        String id = prefs.getString("Fid", null);
        if (id == null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 22);
            prefs.edit().putString("Fid", id).apply();
        }
        return new y_2<>(Tasks.forResult(id));
    }
}
