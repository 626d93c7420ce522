// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// the ad flags parcel (zzaak) of a native ad loader.
package com.google.android.gms.internal.ads;

public class zzaak {
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public zzaak(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
