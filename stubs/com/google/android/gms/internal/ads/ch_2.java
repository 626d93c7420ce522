// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// an ad part (ch_2) that the SDK's loaders are built with.
package com.google.android.gms.internal.ads;

public class ch_2 {
}
