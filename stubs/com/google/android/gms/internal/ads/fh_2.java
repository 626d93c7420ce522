// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the SDK's system properties: OS_ARCH.i() = os.arch.
package com.google.android.gms.internal.ads;

public enum fh_2 {
    OS_ARCH("os.arch");

    private final String key;

    fh_2(String key) {
        this.key = key;
    }

    public String i() {
        return System.getProperty(key);
    }
}
