/*
 * Loads one banner into an AdView container. load picks an ad size from the options map or from
 * the container width, configures a new ad view and sends a request, and BannerLoadListener
 * reports the outcome. On the loaded path the listener puts the ad view into the container. When
 * the ad view later leaves the window, BannerAttachListener destroys its remote object and empties
 * its parent. show and release do nothing, and isReady always returns true.
 */
package admob.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.jy;

import g.o_2;

import app.ads.fa_2;
import app.ads.th0;

import java.util.Map;

import t9.m_2;

import app.ads2.AdEventListener;
import app.ads2.AdInfo;
import app.ads2.AdSource;
import app.ads2.AdView;

public final class AdmobBannerAdapter extends AdSource {
    public final AdInfo adConfig;
    public Context appContext;

    public AdmobBannerAdapter(Context context, AdInfo adInfo) {
        this.adConfig = adInfo;
        // Only the application context is kept, so the adapter holds no reference to an Activity
        // that is passed in.
        Context applicationContext = context.getApplicationContext();
        m_2.d(applicationContext, "context.applicationContext");
        appContext = applicationContext;
    }

    @Override
    public void show() {
    }

    @Override
    public AdInfo getAdInfo() {
        return this.adConfig;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void release() {
    }

    /**
     * Accepts only an AdView container and throws IllegalArgumentException for anything else. A
     * null map leaves both size flags false, which leads to width-based sizing.
     */
    @Override
    public void load(Object obj, AdEventListener adEventListener, Map<String, ? extends Object> map) {
        m_2.e(obj, "container");
        if (obj instanceof AdView) {
            View view = (View) obj;
            ob.f_2 adView = new ob.f_2(this.appContext);
            boolean autoSize = false;
            boolean useMrec = map == null ? false : m_2.a(map.get("use_mrec"), Boolean.TRUE);
            if (map != null) {
                autoSize = m_2.a(map.get("auto_size"), Boolean.TRUE);
            }
            // use_mrec wins over auto_size. With either flag set, the preset ob.d_2.k or a size
            // built from -1 and -2 is applied, and the width calculation is skipped.
            if (useMrec || autoSize) {
                adView.setAdSize(useMrec ? ob.d_2.k : new ob.d_2(-1, -2));
            } else {
                DisplayMetrics displayMetrics = this.appContext.getResources().getDisplayMetrics();
                float density = displayMetrics.density;
                // The container width is read in pixels and converted to dp. A view not yet laid
                // out reports 0, so the screen width stands in; for example, 1080 px at density
                // 3.0 gives an adWidth of 360.
                float viewWidth = (float) view.getWidth();
                if (viewWidth == 0.0f) {
                    viewWidth = (float) displayMetrics.widthPixels;
                }
                int adWidth = (int) (viewWidth / density);
                // static reads trigger class initialization
                ob.d_2 presetSize = ob.d_2.g_4;
                Handler sdkHandler = fa_2.b;
                Context context = this.appContext;
                Resources resources;
                DisplayMetrics screenMetrics;
                int screenHeightDp;
                // The screen height in dp comes from the application context's resources. If the
                // context, resources, metrics or configuration is null, the -1 sentinel selects
                // the preset ob.d_2.o instead.
                if (context != null && (resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                        .getResources()) != null && (screenMetrics = resources.getDisplayMetrics()) != null
                        && resources.getConfiguration() != null) {
                    screenHeightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
                } else {
                    screenHeightDp = -1;
                }
                ob.d_2 adSize;
                if (screenHeightDp == -1) {
                    adSize = ob.d_2.o;
                } else {
                    // height follows the width, limited to 15% of the screen height and 90dp, never below 50dp
                    int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
                    // Heights follow width bands: above 655 scales 728x90, 633 to 655 gives 81,
                    // 527 to 632 scales 468x60, 433 to 526 gives 68, and anything smaller scales
                    // 320x50. For adWidth 360 on an 800 dp screen, maxHeight = min(90, 120) = 90
                    // and round(50 × 360/320) = 56, giving 360x56.
                    int height = Math.max(Math.min(adWidth > 655 ? ScaleUtils.scale(adWidth, 728.0F, 90.0F)
                            : adWidth > 632 ? 81
                            : adWidth > 526 ? ScaleUtils.scale(adWidth, 468.0F, 60.0F) : adWidth > 432 ? 68 : ScaleUtils.scale(adWidth, 320.0F, 50.0F), maxHeight),
                            50);
                    adSize = new ob.d_2(adWidth, height);
                }
                adSize.d = true;
                adView.setAdSize(adSize);
            }
            // The unit id, listener and detach hook are all set before a(...) sends the request,
            // so the listener is in place for the first outcome.
            adView.setAdUnitId(this.adConfig.getAdUnitId());
            adView.setAdListener(new BannerLoadListener((AdView) obj, adEventListener, adView));
            adView.addOnAttachStateChangeListener(new BannerAttachListener());
            adView.a(new ob.c_2.a_2().a());
            return;
        }
        throw new IllegalArgumentException("Native ad requires a BannerAdDisplay container".toString());
    }

    /**
     * Holds the container, the caller's listener and the ad view only until c or g runs. Both
     * clear all three fields, so any later callback forwards nothing and drops no stale
     * references.
     */
    public static final class BannerLoadListener extends ob.a_2 {
        public AdView container;
        public AdEventListener listener;
        public ob.f_2 bannerView;

        public BannerLoadListener(AdView adView, AdEventListener adEventListener, ob.f_2 bannerView) {
            this.container = adView;
            this.listener = adEventListener;
            this.bannerView = bannerView;
        }

        @Override
        public final void c(int errorCode) {
            am.a_2.c("Admob Banner ad error %s", errorCode);
            AdEventListener adEventListener = this.listener;
            if (adEventListener != null) {
                // 0xFFFFFFFF is -1 as an int, and it is sent with the error code as the second
                // argument.
                adEventListener.onEvent(0xFFFFFFFF, errorCode);
            }
            this.container = null;
            this.listener = null;
            this.bannerView = null;
        }

        @Override
        public final void a() {
        }

        @Override
        public final void g() {
            AdEventListener adEventListener = this.listener;
            if (adEventListener != null) {
                // The caller receives 0,0 before the ad view is added to the container and made
                // visible. Each step is skipped if its reference is already null.
                adEventListener.onEvent(0, 0);
            }
            AdView adView = this.container;
            if (adView != null) {
                ob.f_2 banner = this.bannerView;
                if (banner != null) {
                    adView.addToContainer(banner, null);
                    AdView adView2 = this.container;
                    if (adView2 != null) {
                        adView2.setAdVisible(true);
                    }
                }
            }
            am.a_2.a("Admob Banner loaded");
            this.container = null;
            this.listener = null;
            this.bannerView = null;
        }

        @Override
        public final void f() {
        }

        @Override
        public final void h() {
        }
    }

    public static final class BannerAttachListener implements View.OnAttachStateChangeListener {

        @Override
        public void onViewDetachedFromWindow(View view) {
            if (view != null) {
                // Unregistering first means this cleanup runs once for this listener, even if the
                // view is attached and detached again.
                view.removeOnAttachStateChangeListener(this);
                if (view instanceof ob.f_2) {
                    // Only an ob.f_2 view has its nested h.h object destroyed. A RemoteException
                    // there is logged, and cleanup continues with the parent.
                    th0 delegate = ((ob.f_2) view).h;
                    try {
                        jy remoteAd = delegate.h;
                        if (remoteAd != null) {
                            remoteAd.destroy();
                        }
                    } catch (RemoteException e) {
                        o_2.t("#007 Could not call remote method.", e);
                    }
                }
                ViewParent parent = view.getParent();
                // removeAllViews clears every child of the parent, not only this ad view.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeAllViews();
                }
            }
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            m_2.e(view, "v");
        }
    }

}
