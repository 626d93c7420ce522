// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the AdChoices view built from its info: a blank frame; it does no ad work.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class q_2 extends FrameLayout {
    public q_2(Context context, app.ads.AdChoicesInfo info, RelativeLayout.LayoutParams params) {
        super(context);
    }
}
