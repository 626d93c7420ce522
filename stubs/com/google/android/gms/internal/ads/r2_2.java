// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a JSON ad response transformer (r2_2; b = transform into a future).
package com.google.android.gms.internal.ads;

public interface r2_2 {
    app.ads.AsyncResult b(org.json.JSONObject json) throws Exception;
}
