// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a click ping (m builds the URLs from k and l, n pings them).
package com.google.android.gms.internal.ads;

public class i9_2 {
    public app.ads.ClickUrlBuilder m;
    public Object k;
    public app.ads.ClickConfig l;
    public app.ads.UrlPinger n;
    public Object h;
}
