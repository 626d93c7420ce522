// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the SDK's module loader (j = its
// instance; h(Context, Object) keeps the application context). It loads nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class k2_2 {
    public static k2_2 j;

    public final int kind;
    public Context context;

    public k2_2(int kind) {
        this.kind = kind;
    }

    public void h(Context context, Object options) {
        this.context = context.getApplicationContext();
    }
}
