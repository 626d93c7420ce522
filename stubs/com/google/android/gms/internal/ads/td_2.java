// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the loader (td_2) an ad load runner is built with.
package com.google.android.gms.internal.ads;

public class td_2 {
}
