// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: an ad view: the listener set of its ad responses.
package com.google.android.gms.internal.ads;

public class z9_2 extends fa_2<app.ads.AdResponse> {
    public z9_2() {
        super(java.util.Collections.emptySet());
    }
}
