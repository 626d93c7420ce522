package q1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import bc.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.internal.ads.m6_2;

import ob.c_2;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: RewardedAd. Nothing ever loads: a load (E) reports "no fill" to its callback on the main
// thread and isLoaded (C) stays false; i is the internal delegate. Only a test's own call setting rewardForTest makes loads fill
// and a shown ad earn that amount.
public final class a_2 {
    public final Context context;
    public final String adUnitId;
    public final Object i = new m6_2();
    /** The reward a shown ad earns; 0 (no fill) unless a test sets it. */
    public static int rewardForTest;
    private boolean loaded;

    public a_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** isLoaded */
    public boolean C() {
        return loaded;
    }

    /** loadAd */
    public void E(c_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (rewardForTest > 0) {
                loaded = true;
                callback.b();
            } else {
                callback.a(new d_2(d_2.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }
}
