// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a loader task holding its request buffer (l).
package com.google.android.gms.internal.ads;

public class fu {
    public a8_2 l;
}
