// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad video component (ie_2): d = its host, whose k is the video input listener.
package com.google.android.gms.internal.ads;

public class ie_2 {
    public Host d;

    public static class Host {
        public Object k;
        public Object j;
    }
}
