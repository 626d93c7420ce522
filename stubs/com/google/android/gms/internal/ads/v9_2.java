// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a value (v9_2) that an ad component builder is handed.
package com.google.android.gms.internal.ads;

public class v9_2 {
}
