// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a consumer of detection parameters (xv; m0 = accept).
package com.google.android.gms.internal.ads;

public interface xv {
    void m0(Object detectParameters);
}
