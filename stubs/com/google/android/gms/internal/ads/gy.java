// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: Volley's Network (gy); the stand-in sends nothing.
package com.google.android.gms.internal.ads;

public interface gy {
}
