// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: one value of a ToStringBuilder chain (a = value, b = next); it does no ad work.
package com.google.android.gms.internal.ads;

public final class eh_2 {
    public Object a;
    public eh_2 b;

    public eh_2(common.ConstructorTag tag) {
    }
}
