// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the SDK's settings: h() gives the mediation adapter map (d, none here); y refreshes them.
package com.google.android.gms.internal.ads;

public class b7_2 {
    private final Settings settings = new Settings();

    public Settings h() {
        return settings;
    }

    public void y() {
    }

    public static class Settings {
        public java.util.Map<String, u2_2> d;
    }
}
