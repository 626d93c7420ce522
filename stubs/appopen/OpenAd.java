package appopen;

import com.google.android.gms.ads.d_2;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: AppOpenAd and its load callback.
public abstract class OpenAd {
    public abstract static class LoadCallback {
        public void onLoaded(OpenAd ad) {
        }

        public void onLoadFailed(d_2 loadAdError) {
        }
    }
}
