// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the ad web view (i8_2): M = its content height.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

public class i8_2 extends WebView {
    public int M;

    public i8_2(Context context) {
        super(context);
    }

    public static void K0(i8_2 webView) {
    }
}
