// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a config an OfflineSignalTask hands to its ba_2.
package com.google.android.gms.internal.ads;

public class ee_2 {
}
