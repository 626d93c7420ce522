// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad video player's listener (u7_2).
package com.google.android.gms.internal.ads;

public interface u7_2 {
}
