// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: an ad view's request signals; it collects none; it does no ad work.
package com.google.android.gms.internal.ads;

public class xd_2 {
    public xd_2(android.content.Context context, zx options, app.ads.AdRequestState state, app.ads.BaseAdView view) {
    }
}
