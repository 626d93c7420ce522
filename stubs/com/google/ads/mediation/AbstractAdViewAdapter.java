// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (play-services-ads, not served by any
// registry): the mediation adapter's full-screen ad (zzb) and its rewarded listener (zza), as the
// adapter's own listeners read them; both stay unset, since no ad loads. e_2 = its template ad
// listener (h the adapter, i its native listener), a_2 = its template ad mapper.
package com.google.ads.mediation;

import com.google.android.gms.ads.InterstitialAd;

public abstract class AbstractAdViewAdapter {
    public InterstitialAd mInterstitialAd;
    public Object mRewardedListener;

    public static Object zza(AbstractAdViewAdapter adapter) {
        return adapter.mRewardedListener;
    }

    public static InterstitialAd zzb(AbstractAdViewAdapter adapter) {
        return adapter.mInterstitialAd;
    }

    public static final class e_2 implements templates.TemplateAd.LoadListener, mediation.NativeCustomTemplateAd.Listener {
        public final AbstractAdViewAdapter h;
        public final adapters.NativeCallback i;

        public e_2(AbstractAdViewAdapter adapter, adapters.NativeCallback callback) {
            this.h = adapter;
            this.i = callback;
        }
    }

    public static final class a_2 {
        public final Object ad;

        public a_2(Object ad) {
            this.ad = ad;
        }
    }
}
