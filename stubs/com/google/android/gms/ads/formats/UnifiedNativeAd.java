// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry): UnifiedNativeAd, the assets of a loaded
// native ad (never served by the stand-in loader).
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract NativeAd.Image getIcon();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract void destroy();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
