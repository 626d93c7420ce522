// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK settings (h = its app settings, whose value f is unset and whose mediation adapter map d is empty); y refreshes them; it does no ad work.
package com.google.android.gms.internal.ads;

public class b7_2 {
    private final Settings settings = new Settings();

    public Settings h() {
        return settings;
    }

    public void y() {
    }

    public static class Settings {
        public String f;
        public java.util.Map<String, u2_2> d;
    }
}
