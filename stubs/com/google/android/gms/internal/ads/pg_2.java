// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the ad-shield holder: its source (a), whether enabled (b), a shared condition (c) and client (d).
package com.google.android.gms.internal.ads;

public class pg_2 {
    public static final android.os.ConditionVariable c = new android.os.ConditionVariable();
    public static app.ads.AdShieldClient d;
    public Source a;
    public Boolean b;

    public static class Source {
        public android.content.Context a;
    }
}
