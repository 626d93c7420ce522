// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the holder of a connecting service client (b: the lock its waiters wait on, c and e: the pending client and connection, cleared when connecting fails).
package com.google.android.gms.internal.ads;

public class rv {
    public final Object b = new Object();
    public Object c;
    public Object e;
}
