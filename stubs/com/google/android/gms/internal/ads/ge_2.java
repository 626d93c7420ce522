// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a loaded-ad holder (c = its view event listeners).
package com.google.android.gms.internal.ads;

public class ge_2 {
    public app.ads.AdViewBroadcaster c;
}
