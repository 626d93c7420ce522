// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: persists values under a name (does nothing here).
package com.google.android.gms.internal.ads;

public class bp {
    public static void d(Object values, String name) {
    }
}
