// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a signal step's input (a plain type); it does no ad work.
package com.google.android.gms.internal.ads;

public class me_2 {
}
