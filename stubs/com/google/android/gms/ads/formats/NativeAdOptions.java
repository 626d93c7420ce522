// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry): NativeAdOptions, built with defaults.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
    NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
