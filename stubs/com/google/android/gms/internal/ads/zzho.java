// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad video player event (zzho).
package com.google.android.gms.internal.ads;

public class zzho {
}
