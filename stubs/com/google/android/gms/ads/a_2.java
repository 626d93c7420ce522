package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: AdError (a = code, b = message).
public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
