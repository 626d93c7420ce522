// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a value of the SDK's ad component graph (AdsComponent); it holds nothing (no ad work).
package com.google.android.gms.internal.ads;

public class ua_2 {
}
