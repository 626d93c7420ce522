/*
 * Manages a rewarded ad that is rebuilt for each request. show and loadAndWait create a new q1.a_2
 * for the ad unit and call E with a fresh request. load, given an Activity, displays the current
 * ad once C() reports it ready. RewardLoadCallback logs request outcomes, and its subclass also
 * reports them to a caller. RewardShowCallback turns display events into AdEventListener codes and
 * starts the next request after a().
 */
package admob.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.m6_2;
import com.google.android.gms.internal.ads.w5_2;
import com.google.android.gms.internal.ads.x5_2;

import g.o_2;

import app.ads.q7_2;
import app.ads.xi_2;

import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import t9.m_2;

import app.ads2.AdEventListener;
import app.ads2.AdInfo;
import app.ads2.AdSource;

public final class AdmobRewardedAdapter extends AdSource {
    public Context appContext;
    public final AdInfo adConfig;
    /**
     * Null until show or loadAndWait first runs, and reset to null after a display error or
     * release.
     */
    public q1.a_2 rewardedAd;

    public AdmobRewardedAdapter(Context context, AdInfo adInfo) {
        this.adConfig = adInfo;
        this.appContext = context.getApplicationContext();
        adInfo.getDeviceId();
    }

    @Override
    final public AdInfo getAdInfo() {
        return this.adConfig;
    }

    @Override
    final public boolean isReady() {
        q1.a_2 ad = this.rewardedAd;
        return ad != null && ad.C();
    }

    @Override
    public final void show() {
        // Each call replaces rewardedAd with a new object and requests it. Any earlier object is
        // dropped, whether it was ready or not.
        Context context = this.appContext;
        m_2.c(context);
        this.rewardedAd = new q1.a_2(context, this.adConfig.getAdUnitId());
        ob.c_2 request = new ob.c_2.a_2().a();
        q1.a_2 ad = this.rewardedAd;
        if (ad != null) {
            ad.E(request, new RewardLoadCallback());
        }
    }

    @Override
    final public void release() {
        this.rewardedAd = null;
        this.appContext = null;
    }

    @Override
    public void load(Object obj, AdEventListener adEventListener, Map<String, ? extends Object> map) {
        m_2.e(obj, "container");
        // A non-Activity container throws. An Activity with no ready ad returns silently, and the
        // listener is not told.
        if (obj instanceof Activity) {
            q1.a_2 ad = this.rewardedAd;
            if (ad != null && ad.C()) {
                Activity activity = (Activity) obj;
                RewardShowCallback rewardShowCallback = new RewardShowCallback(adEventListener, this);
                q1.a_2 currentAd = this.rewardedAd;
                if (currentAd != null) {
                    // The show callback is set on the delegate before C4 receives the wrapped
                    // activity, so it is in place for the first display event. A RemoteException
                    // from either call is logged.
                    m6_2 delegate = (m6_2) currentAd.i;
                    try {
                        ((x5_2) delegate.i).C7(new q7_2(rewardShowCallback));
                        ((x5_2) delegate.i).C4(new cd.b_2<>(activity));
                    } catch (RemoteException e) {
                        o_2.t("#007 Could not call remote method.", e);
                    }
                }
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Admob reward ad requires a BannerAdDisplay container".toString());
    }

    @Override
    public void loadAndWait(Function1<? super String, Unit> callback1) {
        q1.a_2 ad = this.rewardedAd;
        // An ad that is already ready answers the callback at once with null and sends no request.
        // Otherwise a new object is requested, and the callback waits for the load result.
        if ((ad != null && ad.C() ? 1 : 0) != 0) {
            callback1.invoke(null);
            return;
        }
        Context context = this.appContext;
        m_2.c(context);
        this.rewardedAd = new q1.a_2(context, this.adConfig.getAdUnitId());
        ob.c_2 request = new ob.c_2.a_2().a();
        q1.a_2 newAd = this.rewardedAd;
        if (newAd != null) {
            newAd.E(request, new RewardLoadCallbackWithResult(callback1, this));
        }
    }

    public class RewardLoadCallback extends bc.b_2 {
        public RewardLoadCallback() {
            m_2.e(AdmobRewardedAdapter.this, "this$0");
        }

        @Override
        public void a(com.google.android.gms.ads.d_2 error) {
            Object[] objArr = new Object[1];
            objArr[0] = error == null || error.b == null ? "" : error.b;
            am.a_2.c("Admob Rewarded error %s", objArr);
        }

        @Override
        public void b() {
            am.a_2.a("Admob Rewarded loaded");
        }
    }

    public static final class RewardLoadCallbackWithResult extends RewardLoadCallback {
        public final Function1<String, Unit> callback;

        public RewardLoadCallbackWithResult(Function1<? super String, Unit> callback1, AdmobRewardedAdapter adapter) {
            // RewardLoadCallback is an inner class, so its constructor needs an enclosing
            // instance, which the qualified adapter.super() call supplies.
            adapter.super();
            // The unchecked cast only narrows the accepted type, and invoking with a String stays
            // valid because the original accepts any supertype of String.
            this.callback = (Function1<String, Unit>) callback1;
        }

        @Override
        public void a(com.google.android.gms.ads.d_2 error) {
            super.a(error);
            // The caller receives error.b, or "Admob reward error" when that is null. b() below
            // passes null, so null means the load succeeded.
            this.callback.invoke(error.b == null ? "Admob reward error" : error.b);
        }

        @Override
        public void b() {
            am.a_2.a("Admob Rewarded loaded");
            this.callback.invoke(null);
        }
    }

    public static final class RewardShowCallback extends bc.a_2 {
        public final AdEventListener callback;
        public final AdmobRewardedAdapter adapter;

        public RewardShowCallback(AdEventListener adEventListener, AdmobRewardedAdapter adapter) {
            this.callback = adEventListener;
            this.adapter = adapter;
        }

        /**
         * Reports 1,0 and then calls show(), which replaces rewardedAd and requests a new ad.
         */
        @Override
        public void a() {
            AdEventListener adEventListener = this.callback;
            if (adEventListener != null) {
                adEventListener.onEvent(1, 0);
            }
            this.adapter.show();
        }

        @Override
        public void b(com.google.android.gms.ads.a_2 error) {
            AdEventListener adEventListener = this.callback;
            if (adEventListener != null) {
                adEventListener.onEvent(0xFFFFFFFF, error.b);
            }
            // Clearing rewardedAd makes isReady return false and makes the next loadAndWait
            // request a new ad.
            this.adapter.rewardedAd = null;
        }

        @Override
        public void c() {
            AdEventListener adEventListener = this.callback;
            if (adEventListener != null) {
                adEventListener.onEvent(0, 0);
            }
        }

        @Override
        public void d(xi_2 reward) {
            int amount;
            AdEventListener adEventListener = this.callback;
            if (adEventListener != null) {
                // The amount is 0 when the reward has no item or q0 throws RemoteException, and it
                // is sent with code 2.
                w5_2 rewardItem = (w5_2) reward.i;
                if (rewardItem != null) {
                    try {
                        amount = rewardItem.q0();
                    } catch (RemoteException e) {
                        o_2.s("Could not forward getAmount to RewardItem", e);
                        amount = 0;
                    }
                } else {
                    amount = 0;
                }
                adEventListener.onEvent(2, amount);
            }
        }
    }

}
