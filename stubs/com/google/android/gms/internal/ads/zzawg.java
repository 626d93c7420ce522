// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the privacy info of a web ad (a plain value type).
package com.google.android.gms.internal.ads;

public class zzawg {
}
