package adsinternal;

import com.google.android.gms.ads.d_2;

import appopen.OpenAd;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the app-open load callback proxy (zzsp) around the app's callback.
public final class LoadCallbackWrapper {
    public final OpenAd.LoadCallback callback;

    public LoadCallbackWrapper(OpenAd.LoadCallback callback) {
        this.callback = callback;
    }

    public void onLoadFailed(d_2 error) {
        if (callback != null) {
            callback.onLoadFailed(error);
        }
    }
}
