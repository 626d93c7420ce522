// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a part (q6_2) that the SDK's services are built with.
package com.google.android.gms.internal.ads;

public class q6_2 {
}
