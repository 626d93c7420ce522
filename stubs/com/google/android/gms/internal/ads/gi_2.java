// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's copy of Guava's AsyncCallable (a = call).
package com.google.android.gms.internal.ads;

public interface gi_2 {
    app.ads.AsyncResult a();
}
