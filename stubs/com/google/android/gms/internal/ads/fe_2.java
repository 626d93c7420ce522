// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the interstitial ad manager shim: its listener (m), request (r), loaded ad (q), executors (h) and parts (k, l, n).
package com.google.android.gms.internal.ads;

public class fe_2 {
    public Listener m;
    public Object r;
    public oa_2 q;
    public Executors h = new Executors();
    public Object k;
    public Object l;
    public Object n;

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
