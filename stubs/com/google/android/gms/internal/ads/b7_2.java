// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK settings (h = its app settings, whose value f is unset); it does no ad work.
package com.google.android.gms.internal.ads;

public class b7_2 {
    public Settings h() {
        return new Settings();
    }

    public static class Settings {
        public String f;
    }
}
