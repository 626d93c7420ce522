// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's copy of Guava's AsyncFunction (a = apply: turns an input into a future).
package com.google.android.gms.internal.ads;

import app.ads.AsyncResult;

public interface fi_2 {
    AsyncResult a(Object input) throws Exception;
}
