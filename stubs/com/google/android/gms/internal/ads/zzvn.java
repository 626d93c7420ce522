package com.google.android.gms.internal.ads;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the ad size parcel (zzvn); Y gives the app-open size, W the
// default size of a native ad loader.
public final class zzvn {
    public static zzvn W() {
        return new zzvn();
    }

    public static zzvn Y() {
        return new zzvn();
    }
}
