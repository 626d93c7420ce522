package ob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import app.ads.th0;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: AdView (banner). It stays a blank view: a load (a) reports "no fill" (code 3) to its
// listener on the main thread and nothing goes over the network.
public class f_2 extends FrameLayout {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final th0 h = new th0();
    public d_2 adSize;
    public String adUnitId;
    public a_2 adListener;

    public f_2(Context context) {
        super(context);
    }

    public void setAdSize(d_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(a_2 listener) {
        this.adListener = listener;
    }

    /** loadAd */
    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            a_2 listener = adListener;
            if (listener != null) {
                listener.c(ERROR_CODE_NO_FILL);
            }
        });
    }
}
