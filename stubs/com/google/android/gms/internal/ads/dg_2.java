// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a value an OfflineSignalTask holds.
package com.google.android.gms.internal.ads;

public class dg_2 {
}
