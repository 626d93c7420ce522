package bc;

import com.google.android.gms.ads.d_2;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: RewardedAdLoadCallback (a = onRewardedAdFailedToLoad, b = onRewardedAdLoaded).
public abstract class b_2 {
    public void a(d_2 error) {
    }

    public void b() {
    }
}
