// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the options a native loader and a signal carry (no ad work).
package com.google.android.gms.internal.ads;

public class hf_2 {
}
