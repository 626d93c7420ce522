// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a function (xf_2; apply = its value for an input: an error, a database).
package com.google.android.gms.internal.ads;

public interface xf_2 {
    Object apply(Object input);
}
