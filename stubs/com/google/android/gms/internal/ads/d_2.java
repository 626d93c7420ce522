package com.google.android.gms.internal.ads;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the SDK's flag registry (zzaaa); holds no flags: getValue, get and a give a flag's default.
public final class d_2 {
    public <T> T getValue(app.ads.Flag<T> flag) {
        return flag.getValue();
    }

    public <T> T get(app.ads.Flag<T> flag) {
        return flag.getValue();
    }

    public <T> T a(app.ads.Flag<T> flag) {
        return flag.getValue();
    }

    public android.content.SharedPreferences e;
}
