// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a parcelable token (version code, package name, token string).
package com.google.android.gms.internal.ads;

public class zzduj {
    public final int a;
    public final String b;
    public final String c;

    public zzduj(int versionCode, String packageName, String token) {
        this.a = versionCode;
        this.b = packageName;
        this.c = token;
    }
}
