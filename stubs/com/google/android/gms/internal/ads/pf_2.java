// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's internal error codes.
package com.google.android.gms.internal.ads;

public enum pf_2 {
    INTERNAL_ERROR, INVALID_REQUEST, NETWORK_ERROR, NO_FILL, INVALID_AD_UNIT_ID
}
