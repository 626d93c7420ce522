// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an error mapper (xf_2; apply = the value for an error).
package com.google.android.gms.internal.ads;

public interface xf_2 {
    Object apply(Throwable error);
}
