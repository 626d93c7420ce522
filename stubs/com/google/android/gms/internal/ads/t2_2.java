// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a mediation adapter entry: its class names (a) and config (g).
package com.google.android.gms.internal.ads;

public class t2_2 {
    public java.util.List<String> a = new java.util.ArrayList<>();
    public String g;
}
