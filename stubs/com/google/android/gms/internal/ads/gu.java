// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a state holding its pending work (c); it does no ad work.
package com.google.android.gms.internal.ads;

public class gu {
    public pt c;
}
