// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's crash reporter (a5_2): f its lock, g_4 the one reporter made (a = report). The
// stand-in reports nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class a5_2 implements reporting.CrashReporter {
    public static final Object f = new Object();
    public static reporting.CrashReporter g_4;

    /** d = the reporter for a context. */
    public static reporting.CrashReporter d(Context context, zzbbx info) {
        return new a5_2(context, info);
    }

    public a5_2(Context context, zzbbx info) {
    }

    @Override
    public void a(Throwable error, String where) {
    }
}
