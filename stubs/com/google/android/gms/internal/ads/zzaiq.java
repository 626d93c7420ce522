// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the init status of an adapter (zzaiq): name, ready, latency, description.
package com.google.android.gms.internal.ads;

public class zzaiq {
    public zzaiq(String name, boolean ready, int latency, String description) {
    }
}
