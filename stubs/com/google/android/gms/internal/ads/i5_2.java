// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the app-event source (a plain marker type).
package com.google.android.gms.internal.ads;

public class i5_2 {
}
