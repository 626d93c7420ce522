// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// a native ad loader's listener or option (zzadu).
package com.google.android.gms.internal.ads;

public class zzadu {
    /** l = the AdChoices placement. */
    public int l;
}
