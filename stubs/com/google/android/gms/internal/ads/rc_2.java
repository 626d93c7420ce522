// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the adapter loader (rc_2) an adapter runner is built with.
package com.google.android.gms.internal.ads;

public class rc_2<A, B, C> {
}
