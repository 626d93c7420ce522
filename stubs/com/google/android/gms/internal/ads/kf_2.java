// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a part (kf_2) that a web view renderer is built with; also a response's metadata (e = request limit, f = interval).
package com.google.android.gms.internal.ads;

public class kf_2 {
    public int e;
    public long f;
}
