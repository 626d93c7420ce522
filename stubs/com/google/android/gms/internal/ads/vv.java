// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a network request handle (vv); a(handle) cancels it (the stand-in makes no request).
package com.google.android.gms.internal.ads;

public class vv {
    public static void a(vv handle) {
    }
}
