// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a loaded custom template ad binder (o0_2).
package com.google.android.gms.internal.ads;

public interface o0_2 {
}
