// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the SDK's module loader (j = its
// instance; h(Context, Object) keeps the application context). It loads nothing. As a listener
// set's action for a cancelled request it tells the load listeners nothing (they have no cancel
// callback).
package com.google.android.gms.internal.ads;

import android.content.Context;

@SuppressWarnings("rawtypes")
public final class k2_2 implements fa_2.Action {
    public static k2_2 j;

    public final int kind;
    public Context context;

    public Object request;
    /** The remote listener it calls (none here). */
    public Object i;

    public k2_2(int kind) {
        this.kind = kind;
    }

    public k2_2(Object request) {
        this.kind = 0;
        this.request = request;
    }

    @Override
    public void a(Object listener) {
    }

    /** g(context, analytics) = hands the SDK the app's analytics (the stand-in keeps none). */
    public static void g(Context context, Object analytics) {
    }

    public void h(Context context, Object options) {
        this.context = context.getApplicationContext();
    }
}
