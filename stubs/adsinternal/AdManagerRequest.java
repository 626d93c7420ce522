package adsinternal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.AdPipeline;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.internal.ads.jy;
import com.google.android.gms.internal.ads.w2_2;
import com.google.android.gms.internal.ads.zzvn;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the SDK's ad manager request (zzwp): execute gives an ad manager. The stand-in's manager loads
// nothing: a load (X6) reports "no fill" to the load callback set with p1, on the main thread.
public final class AdManagerRequest {
    public final AdPipeline clientFactory;
    public final String adUnitId;
    public final int format;

    public AdManagerRequest(AdPipeline clientFactory, Context context, zzvn adSize, String adUnitId, w2_2 adapterCreator, int format) {
        this.clientFactory = clientFactory;
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public Object execute(Context context, boolean remote) {
        return new NoFillAdManager();
    }

    static final class NoFillAdManager implements jy {
        LoadCallbackWrapper loadCallback;

        @Override
        public void destroy() {
            loadCallback = null;
        }

        @Override
        public void p1(Object callback) {
            loadCallback = (LoadCallbackWrapper) callback;
        }

        @Override
        public boolean X6(Object request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                LoadCallbackWrapper callback = loadCallback;
                if (callback != null) {
                    callback.onLoadFailed(new d_2(d_2.ERROR_CODE_NO_FILL, "No fill."));
                }
            });
            return true;
        }
    }
}
