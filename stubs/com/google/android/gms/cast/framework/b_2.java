// Stands in for the Cast SDK's CastContext under its minified name b_2 (c(context) = getSharedInstance,
// b() = getSessionManager); CastContext is its full-named form.
package com.google.android.gms.cast.framework;

import android.content.Context;

public abstract class b_2 {
    /** getSharedInstance */
    public static b_2 c(Context context) {
        return CastContext.getSharedInstance(context);
    }

    /** getSessionManager */
    public abstract d_2 b();
}
