// Stands in for com.google.firebase.FirebaseOptions under its minified name kf.e_2 (Firebase is not
// on Maven Central): a(context) = fromResource(context), the app id from the string resource
// google_app_id, or null when the app has none.
package kf;

import android.content.Context;

public final class e_2 {
    public final String applicationId;

    private e_2(String applicationId) {
        this.applicationId = applicationId;
    }

    public static e_2 a(Context context) {
        int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
        return id == 0 ? null : new e_2(context.getString(id));
    }
}
