// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the app-event listener interface of the SDK's client (t = onAppEvent(name, data)).
package com.google.android.gms.internal.ads;

public interface qy {
    void t(String name, String data);
}
