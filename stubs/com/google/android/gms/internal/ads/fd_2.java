// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the signal source used when the flag is on (a plain type); it does no ad work.
package com.google.android.gms.internal.ads;

public class fd_2 {
}
