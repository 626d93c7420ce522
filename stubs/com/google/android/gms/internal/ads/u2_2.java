// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a group of mediation adapter entries (a).
package com.google.android.gms.internal.ads;

public class u2_2 {
    public java.util.List<t2_2> a = new java.util.ArrayList<>();
}
