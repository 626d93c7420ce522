// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry): NativeAd's Image asset.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
