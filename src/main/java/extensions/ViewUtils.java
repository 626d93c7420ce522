package extensions;

import android.content.Context;

import com.code.app.MainApplication;

import app.di.DiComponent;

/**
 * View helpers: the app's DI component as seen from a view's context.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The application's component, or null when the context's application is not the app's. */
    public static DiComponent findComponent(Context context) {
        Context application = context.getApplicationContext();
        if (application instanceof MainApplication) {
            return ((MainApplication) application).appComponent();
        }
        return null;
    }
}
