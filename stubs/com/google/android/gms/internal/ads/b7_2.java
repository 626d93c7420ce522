// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's stored settings: no content fetch task (y), fingerprints kept in memory (c, d), flags z and A off.
package com.google.android.gms.internal.ads;

public class b7_2 {
    public final Object a = new Object();
    public String i;
    private String verticalFingerprint;

    public zu y() {
        return null;
    }

    public boolean z() {
        return false;
    }

    public boolean A() {
        return false;
    }

    public void c(String fingerprint) {
        synchronized (a) {
            i = fingerprint;
        }
    }

    public void d(String fingerprint) {
        verticalFingerprint = fingerprint;
    }

    public String B() {
        return verticalFingerprint;
    }

    /** Waits for the settings to load: they are in memory. */
    public void w() {
    }

    private final Settings settings = new Settings();

    public Settings h() {
        return settings;
    }

    public static class Settings {
        public String f;
        public java.util.Map<String, u2_2> d;
    }
}
