// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the template ad loaded listener binder base (v0_2; J4 = onAdLoaded).
package com.google.android.gms.internal.ads;

public abstract class v0_2 {
    public abstract void J4(k0_2 ad);
}
