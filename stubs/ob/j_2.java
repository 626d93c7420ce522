package ob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: InterstitialAd (legacy). Nothing ever loads: a load (b) reports "no fill" (code 3) to the
// listener on the main thread, isLoaded (a) stays false and show (f) does nothing.
public final class j_2 {
    public final Context context;
    public a_2 listener;
    public String adUnitId;

    public j_2(Context context) {
        this.context = context;
    }

    /** isLoaded */
    public boolean a() {
        return false;
    }

    /** loadAd */
    public void b(c_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            a_2 l = listener;
            if (l != null) {
                l.c(f_2.ERROR_CODE_NO_FILL);
            }
        });
    }

    /** setAdListener */
    public void c(a_2 listener) {
        this.listener = listener;
    }

    /** setAdUnitId */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** show: there is never a loaded ad to show */
    public void f() {
    }
}
