// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a holder of the WebView that html is loaded into (k).
package com.google.android.gms.internal.ads;

public class h2_2 {
    public android.webkit.WebView k;
}
