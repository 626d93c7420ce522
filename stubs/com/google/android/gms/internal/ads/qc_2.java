// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a keyed pool (qc_2) of the SDK's engines.
package com.google.android.gms.internal.ads;

public class qc_2<A, B> {
}
