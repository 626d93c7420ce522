// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: an ad view's context and trackers; it tracks nothing; it does no ad work.
package com.google.android.gms.internal.ads;

public class mc_2 {
    public mc_2(android.content.Context context, app.ads.AdContextHolder holder, app.ads.RenderTracker render, app.ads.PositionTracker position) {
    }
}
