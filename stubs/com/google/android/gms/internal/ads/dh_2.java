// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the asset cache's key derivation (b = key of settings, format and ad unit): no derived key.
package com.google.android.gms.internal.ads;

public final class dh_2 {
    public static String b(Object settings, String adFormat, String adUnitId) {
        return null;
    }
}
