package com.google.android.gms.internal.ads;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the app-open orientation parcel (zzvs).
public final class zzvs {
    public final int orientation;

    public zzvs(int orientation) {
        this.orientation = orientation;
    }
}
