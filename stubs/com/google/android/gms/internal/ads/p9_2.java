// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad slot (h = its view; a = release, b = bound).
package com.google.android.gms.internal.ads;

public class p9_2 {
    public g8_2 h;

    public void a() {
    }

    public void b() {
    }
}
