// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the SDK's settings manager
// (zzzc, MobileAds' singleton): b = its lock, g_4 = the request configuration, d = starting,
// e = started, c = the settings service (wy), h = the init status; b(Context) connects the service,
// a() gives the SDK version. It does no ad work.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class sz {
    private static sz instance;

    public final Object b = new Object();
    public Object g_4;
    public boolean d;
    public boolean e;
    public wy c;
    public Object h;

    public static synchronized sz c() {
        if (instance == null) {
            instance = new sz();
        }
        return instance;
    }

    /** Connects the (local) settings service. */
    public void b(Context context) {
        if (c == null) {
            c = new wy(this);
        }
    }

    /** The stand-in's version string. */
    public String a() {
        return "0.0.0";
    }

    public app.ads.RemoteServiceClient f;
}
