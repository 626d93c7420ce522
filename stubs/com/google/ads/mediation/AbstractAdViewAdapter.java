// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (play-services-ads, not served by any
// registry): the mediation adapter's full-screen ad (zzb) and its rewarded listener (zza), as the
// adapter's own listeners read them; both stay unset, since no ad loads.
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
}
