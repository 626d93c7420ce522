// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the ad video player listener that takes errors (v7_2; f = onError(what, message)).
package com.google.android.gms.internal.ads;

public interface v7_2 extends u7_2 {
    void f(String what, String message);
}
