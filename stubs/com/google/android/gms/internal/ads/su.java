// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the request info of a named source.
package com.google.android.gms.internal.ads;

public class su extends ru {
    public su(String name, a8_2 source, Object firstValue, Object secondValue) {
    }
}
