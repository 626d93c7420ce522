// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the native ad's media asset ids (v), none here; it does no ad work.
package com.google.android.gms.internal.ads;

public class ib_2 {
    public static final String[] v = {};
}
