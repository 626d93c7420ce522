package admob;

import com.google.android.gms.ads.a_2;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: FullScreenContentCallback.
public abstract class FullScreenCallback {
    public void onShowFailed(a_2 adError) {
    }

    public void onDismissed() {
    }

    public void onShowed() {
    }
}
