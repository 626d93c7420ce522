package com.google.android.gms.internal.ads;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: an internal SDK component (kind given by the int).
public final class ip {
    public final int kind;

    public ip(int kind) {
        this.kind = kind;
    }
}
