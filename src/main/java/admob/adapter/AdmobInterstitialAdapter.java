/*
 * Wraps one j_2 interstitial, which the constructor builds with the application context,
 * InterstitialCallback and the ad unit id. isReady asks its a(), and show passes a freshly built
 * request to b(). load calls f() when a() is true and otherwise falls back to show(). release
 * nulls both fields, after which isReady returns false and show and load do nothing.
 */
package admob.adapter;

import android.content.Context;

import java.util.Map;

import ob.j_2;

import t9.m_2;

import app.ads2.AdEventListener;
import app.ads2.AdInfo;
import app.ads2.AdSource;

public final class AdmobInterstitialAdapter extends AdSource {
    public final AdInfo adConfig;
    public Context appContext;
    public j_2 interstitialAd;

    public AdmobInterstitialAdapter(Context context, AdInfo adInfo) {
        this.adConfig = adInfo;
        this.appContext = context.getApplicationContext();
        adInfo.getDeviceId();
        Context ctx = this.appContext;
        m_2.c(ctx);
        j_2 interstitial = new j_2(ctx);
        this.interstitialAd = interstitial;
        // The callback is registered before the unit id is set, so it is in place before any
        // request that show or load sends.
        interstitial.c(new InterstitialCallback());
        j_2 current = this.interstitialAd;
        if (current != null) {
            current.d(adInfo.getAdUnitId());
        }
    }

    @Override
    final public AdInfo getAdInfo() {
        return this.adConfig;
    }

    @Override
    final public boolean isReady() {
        j_2 interstitial = this.interstitialAd;
        if (interstitial != null) {
            m_2.c(interstitial);
            if (interstitial.a()) {
                return true;
            }
        }
        return false;
    }

    @Override
    final public void show() {
        j_2 interstitial = this.interstitialAd;
        if (interstitial != null) {
            interstitial.b(new ob.c_2.a_2().a());
        }
    }

    @Override
    final public void release() {
        this.interstitialAd = null;
        this.appContext = null;
    }

    @Override
    public void load(Object obj, AdEventListener adEventListener, Map<String, ? extends Object> map) {
        // The container is only checked for null; the interstitial ignores it, just as it ignores
        // the listener and the map.
        m_2.e(obj, "container");
        if (this.interstitialAd != null) {
            j_2 interstitial = this.interstitialAd;
            m_2.c(interstitial);
            if (interstitial.a()) {
                j_2 current = this.interstitialAd;
                m_2.c(current);
                current.f();
                return;
            }
            show();
        }
    }

    public final class InterstitialCallback extends ob.a_2 {
        public InterstitialCallback() {
        }

        /**
         * Calls the outer show(), which sends another request through b() as long as the
         * interstitial has not been released.
         */
        @Override
        public final void a() {
            j_2 interstitial = AdmobInterstitialAdapter.this.interstitialAd;
            if (interstitial != null) {
                AdmobInterstitialAdapter.this.show();
            }
        }

        @Override
        public final void c(int errorCode) {
            am.a_2.c("Admob Inter error %s", errorCode);
        }

        @Override
        public final void f() {
        }

        @Override
        public final void g() {
            am.a_2.a("Admob Inter loaded");
        }

        @Override
        public final void h() {
        }
    }

}
