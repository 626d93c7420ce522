// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the custom template ad loaded listener binder base (w0_2; F0 = onCustomTemplateAdLoaded).
package com.google.android.gms.internal.ads;

public abstract class w0_2 {
    public abstract void F0(o0_2 ad, String templateId);
}
