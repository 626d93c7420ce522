// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a running ad request (yf_2) of an input and output type; h = the ad it produced, i = its extra value.
package com.google.android.gms.internal.ads;

public class yf_2<A, B> {
    public Object h;
    public Object i;
}
