// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the stack-trace source of a timeout (a plain marker type).
package com.google.android.gms.internal.ads;

public class tq {
    /** Posts an action to a payload's listeners: there are none. */
    public static void b(Object payload, Object action) {
    }
}
