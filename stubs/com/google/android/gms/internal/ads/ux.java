// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the creator of the remote ad service; b gives none here.
package com.google.android.gms.internal.ads;

public class ux {
    public ux(zzbbx info, android.content.Context context, w2_2 adapters) {
    }

    public Object b(android.content.Context context, boolean flag) {
        return null;
    }
}
