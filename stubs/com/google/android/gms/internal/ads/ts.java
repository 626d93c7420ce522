// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the native code architectures.
package com.google.android.gms.internal.ads;

public enum ts {
    UNSUPPORTED, X86, ARM7, X86_64, ARM64
}
