// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad view layout holder (if__2).
package com.google.android.gms.internal.ads;

public class if__2 {
}
