// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// an ad part (y6_2) that the SDK's preloader is built with.
package com.google.android.gms.internal.ads;

public class y6_2 {
    /** The app context and SDK version the crash reporter is made for. */
    public android.content.Context e;
    public zzbbx f;
}
