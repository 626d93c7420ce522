// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the app-event listener (r1_2; t = onAppEvent(name, data)).
package com.google.android.gms.internal.ads;

public interface r1_2 {
    void t(String name, String data);
}
