// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a request factory (ef_2): b(spec) builds the request for a spec (none here).
package com.google.android.gms.internal.ads;

public class ef_2 {
    public app.ads.RequestHandle b(app.ads.RequestSpec spec) {
        return new app.ads.RequestHandle();
    }

    public fe_2.Listener d;
}
