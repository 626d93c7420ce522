// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a loaded template ad binder (k0_2).
package com.google.android.gms.internal.ads;

public interface k0_2 {
}
