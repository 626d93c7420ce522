// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: f_2 and its listener type a_2 (plain types); it does no ad work.
package com.google.android.gms.ads;

public class f_2 {
    public static class a_2 {
    }
}
