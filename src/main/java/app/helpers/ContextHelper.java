package app.helpers;

import android.content.Context;

import billing.IabManager;

/**
 * The app's billing manager (the binding that MainActivity and the More tab receive as iabManager
 * and that AdSettings reads as its IabManager), made with the application context.
 */
public final class ContextHelper extends IabManager {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
