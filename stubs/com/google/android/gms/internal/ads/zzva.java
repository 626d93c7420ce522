// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the ad options of a request; i = its message.
package com.google.android.gms.internal.ads;

public class zzva {
    public String i;

    public int h;
}
