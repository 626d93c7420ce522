// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// an ad part (yb_2) that the SDK's loaders are built with.
package com.google.android.gms.internal.ads;

public class yb_2 {
}
