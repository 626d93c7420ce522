// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a JS argument serializer (o2_2; zzj = to JSON). The stand-in gives the argument as it is.
package com.google.android.gms.internal.ads;

public class o2_2 {
    public Object zzj(Object args) {
        return args;
    }
}
