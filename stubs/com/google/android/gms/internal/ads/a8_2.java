// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the completion target of a request buffer (q = its completion callback).
package com.google.android.gms.internal.ads;

public class a8_2 {
    public app.ads.LoadEventListener q;
    public app.ads.AdSourceSettings m = new app.ads.AdSourceSettings();
}
