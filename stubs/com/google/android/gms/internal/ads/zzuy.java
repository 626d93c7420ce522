// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a parcelable pair of strings (fields 1 and 2 of its parcel;
// h and i are the same two under the names app.ads.TaskFunction reads).
package com.google.android.gms.internal.ads;

public class zzuy {
    public final String a;
    public final String b;
    public final String h;
    public final String i;

    public zzuy(String first, String second) {
        this.a = first;
        this.b = second;
        this.h = first;
        this.i = second;
    }
}
