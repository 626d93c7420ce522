// Stands in for the Cast SDK's CastButtonFactory under its minified name a_2 (a = the shared list of
// route menu items, a(context, item) = setUpMediaRouteButton). No cast devices are ever found here,
// so a route button stays hidden, as the real one does when there is no route.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.MenuItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static final List<WeakReference<MenuItem>> a = new ArrayList<>();

    private a_2() {
    }

    /** setUpMediaRouteButton */
    public static void a(Context context, MenuItem menuItem) {
        if (menuItem == null) {
            throw new IllegalArgumentException("menuItem");
        }
        menuItem.setVisible(CastContext.getSharedInstance(context).getSessionManager().hasRoutes());
    }
}
