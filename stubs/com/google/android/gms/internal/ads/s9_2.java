// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a part (s9_2) that the SDK's services are built with.
package com.google.android.gms.internal.ads;

public class s9_2 {
    public s9_2(android.content.Context context, g8_2 a, jf_2 b, zzbbx c) {
    }
}
