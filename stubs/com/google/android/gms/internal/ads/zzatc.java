// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the ad request parcel (zzatc): k = the client's address, q = its extras,
// r = the response body read for it.
package com.google.android.gms.internal.ads;

public class zzatc {
    public String k;
    public zzdqg q;
    public String r;
}
