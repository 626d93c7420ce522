// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a failure listener holder (k, whose B takes the error); for app/ads/AdTaskHandler also the interstitial ad manager shim: its listener (m), request (r), loaded ad (q), executors (h) and parts (l, n); it tells no one; it does no ad work.
package com.google.android.gms.internal.ads;

public class fe_2 {
    public final Target k = new Target();
    public Listener m;
    public Object r;
    public oa_2 q;
    public Executors h = new Executors();
    public Object l;
    public Object n;

    public static class Target {
        public void B(zzva error) {
        }
    }

    public interface Listener {
        void B(zzva error);

        void onAdLoaded();
    }

    public static class Executors {
        public java.util.concurrent.Executor d() {
            return Runnable::run;
        }
    }
}
