// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad overlay (o6_2) over its context, version info, overlay data and settings (it shows
// nothing).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class o6_2 {
    public final Context context;

    public o6_2(Context context, zzbbx info, Object overlay, Object overlayInfo, app.ads.OverlayConfig config) {
        this.context = context;
    }
}
