package app.helpers;

import android.content.Context;

/**
 * Holds the application context for the components that need one outside an activity.
 */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
