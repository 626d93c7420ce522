// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: an ad listener (a plain type); it does no ad work.
package com.google.android.gms.internal.ads;

public class re_2 {
}
