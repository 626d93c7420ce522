// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a failure listener holder (k, whose B takes the error); it tells no one; it does no ad work.
package com.google.android.gms.internal.ads;

public class fe_2 {
    public final Target k = new Target();

    public static class Target {
        public void B(zzva error) {
        }
    }
}
