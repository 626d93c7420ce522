// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a proto boolean enum.
package com.google.android.gms.internal.ads;

public enum jx {
    ENUM_TRUE
}
