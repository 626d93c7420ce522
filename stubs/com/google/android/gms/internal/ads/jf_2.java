// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the ad configuration (jf_2) that the SDK's loaders and listeners are handed: z its overlay data
// and r its overlay info (b), none here.
package com.google.android.gms.internal.ads;

public class jf_2 {
    public Object z;
    /** S = impression mode (0, 1: at once; 2: after the ad is shown), p = its delay in ms. */
    public int S;
    public long p;
    public Overlay r = new Overlay();

    public static class Overlay {
        public Object b;
    }
}
