// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a value of the SDK's ad component graph (AdsComponent) and an extra argument of AdTaskHandler's task chain step; it holds nothing (no ad work).
package com.google.android.gms.internal.ads;

public class br {
}
