// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a loaded ad request result (ag_2).
package com.google.android.gms.internal.ads;

public class ag_2 {
    /** The step kind of signal generation. */
    public static final String GENERATE_SIGNALS = "GENERATE_SIGNALS";
}
