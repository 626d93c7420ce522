/*
 * Produces Chartboost banner ads. load builds a fresh ChartboostBanner, wires an attach-state
 * listener and a load listener, starts caching and adds the view to the AdView container.
 * BannerLoadListener reports the cache result to the caller's callback, places and shows the
 * banner on success, then drops its references. BannerAttachListener tears the banner down when
 * its view leaves the window: it cancels the presenter's refresh and timeout and empties the
 * parent. release only nulls the context, after which load builds nothing.
 */
package app.chartboost;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import app.ads2.AdInfo;
import app.ads2.AdSource;
import app.ads2.AdView;

import app.impression.ImpressionCallbacks;

import app.trace.DefaultTaggedValue;
import app.trace.EmptyTaggedValue;
import app.trace.EventCallback;
import app.trace.FallbackFilter;
import app.trace.SettingsHolder;
import app.trace.ShortTaggedValue;

import banner.BannerPresenter;
import banner.BannerSize;

import com.chartboost.sdk.ChartboostBanner;

import console.ConsoleLog;

import java.lang.ref.WeakReference;
import java.util.Map;

import ads.cache.RefreshListener;
import ads.cache.RefreshTimer;
import ads.cache.TimeoutListener;

import logging.AppLogger;

import runtime.Preconditions;

/**
 * Each load builds a new ChartboostBanner, so isReady always reports true and show does nothing.
 */
public final class BannerAdapter extends AdSource {
    public final AdInfo adData;
    /**
     * Holds the application context rather than the caller's; it is null after release, which
     * turns load into a no-op.
     */
    public Context appContext;

    /**
     * Registered on each banner; attaching only checks the view for null, and all cleanup happens
     * on detach.
     */
    public static final class BannerAttachListener implements View.OnAttachStateChangeListener {
        @Override // android.view.View.OnAttachStateChangeListener
        public void onViewAttachedToWindow(View v) {
            Preconditions.checkNotNullParameter(v, "v");
        }

        @Override // android.view.View.OnAttachStateChangeListener
        public void onViewDetachedFromWindow(View v) {
            if (v != null) {
                // Unregistering first means a later re-attach and detach of the same view does not
                // repeat this teardown.
                v.removeOnAttachStateChangeListener(this);
                if (v instanceof ChartboostBanner) {
                    ChartboostBanner chartboostBanner = (ChartboostBanner) v;
                    chartboostBanner.setListener(null);
                    BannerPresenter presenter = chartboostBanner.h;
                    // Cancels the scheduled refresh and timeout before clearing both weak listener
                    // references and dropping the timer; a null timer skips this block.
                    if (presenter.refreshTimer != null) {
                        AppLogger.debug("BannerPresenter", "Unregister refresh and timeout for location: " + presenter.location);
                        presenter.refreshTimer.cancelRefresh();
                        presenter.refreshTimer.cancelTimeout();
                        RefreshTimer refreshTimer = presenter.refreshTimer;
                        WeakReference<RefreshListener> weakReference = refreshTimer.refreshListenerRef;
                        if (weakReference != null) {
                            weakReference.clear();
                            refreshTimer.refreshListenerRef = null;
                        }
                        WeakReference<TimeoutListener> weakReference2 = refreshTimer.timeoutListenerRef;
                        if (weakReference2 != null) {
                            weakReference2.clear();
                            refreshTimer.timeoutListenerRef = null;
                        }
                        presenter.refreshTimer = null;
                    }
                    // Drops every presenter reference, so the detached banner holds no listener,
                    // location, view, cached ad or request.
                    presenter.listener = null;
                    presenter.location = null;
                    presenter.bannerView = null;
                    presenter.cachedAd = null;
                    presenter.request = null;
                }
                // Empties the whole parent, not just this view, so anything else added to it is
                // removed as well.
                ViewParent parent = v.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeAllViews();
                }
            }
        }
    }

    /**
     * One instance per load; it delivers a single result and then nulls its fields, so any later
     * onCached call only logs.
     */
    public static final class BannerLoadListener implements ImpressionCallbacks {
        public ChartboostBanner banner;
        public app.ads2.AdEventListener callback;
        public AdView container;

        public BannerLoadListener(ChartboostBanner chartboostBanner, AdView adView, app.ads2.AdEventListener adResultCallback) {
            this.banner = chartboostBanner;
            this.container = adView;
            this.callback = adResultCallback;
        }

        @Override // app.impression.ImpressionCallbacks
        public void onCached(DefaultTaggedValue defaultTaggedValue, EventCallback eventCallback) {
            // A non-null eventCallback means failure, and the callback gets -1 with the error
            // code's value. Otherwise the callback gets 0, 0, the container is made visible and
            // the banner is shown.
            if (eventCallback != null) {
                ConsoleLog.info("Chartboost Banner error %s", eventCallback.code.name());
                app.ads2.AdEventListener adResultCallback = this.callback;
                if (adResultCallback != null) {
                    adResultCallback.onEvent(-1, eventCallback.code.getValue());
                }
            } else {
                ConsoleLog.info("Chartboost Banner loaded");
                app.ads2.AdEventListener adResultCallback2 = this.callback;
                if (adResultCallback2 != null) {
                    adResultCallback2.onEvent(0, 0);
                }
                AdView adView = this.container;
                if (adView != null) {
                    adView.setAdVisible(true);
                }
                ChartboostBanner loadedBanner = this.banner;
                // Attach the banner only if it isn't already placed in a parent.
                if (loadedBanner != null && loadedBanner.getParent() == null) {
                    AdView adView2 = this.container;
                    if (adView2 != null) {
                        // -2 is wrap-content in both directions, and gravity 1 centers the view
                        // horizontally.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                        layoutParams.gravity = 1;
                        adView2.addToContainer(loadedBanner, layoutParams);
                    }
                }
                ChartboostBanner banner = this.banner;
                if (banner != null) {
                    banner.h.show();
                }
            }
            // Cleared on both outcomes, so this listener keeps neither the banner nor the
            // container alive.
            this.container = null;
            this.callback = null;
            this.banner = null;
        }

        /**
         * Show and click events are ignored.
         */
        @Override // app.impression.ImpressionCallbacks
        public void onShown(EmptyTaggedValue emptyTaggedValue, SettingsHolder settingsHolder) {
        }

        @Override // app.impression.ImpressionCallbacks
        public void onClicked(ShortTaggedValue shortTaggedValue, FallbackFilter fallbackFilter) {
        }
    }

    public BannerAdapter(Context context, AdInfo adInfo) {
        this.adData = adInfo;
        this.appContext = context.getApplicationContext();
    }

    @Override // app.ads2.AdSource
    public void release() {
        this.appContext = null;
    }

    @Override // app.ads2.AdSource
    public AdInfo getAdInfo() {
        return this.adData;
    }

    @Override // app.ads2.AdSource
    public boolean isReady() {
        // Every load builds its own banner, so there is never anything to wait for.
        return true;
    }

    @Override // app.ads2.AdSource
    public void show() {
    }

    @Override // app.ads2.AdSource
    public void load(Object container, app.ads2.AdEventListener callback, Map<String, ? extends Object> args) {
        // Only an AdView container is accepted; anything else throws IllegalArgumentException.
        Preconditions.checkNotNullParameter(container, "container");
        if (container instanceof AdView) {
            Context context = this.appContext;
            ChartboostBanner banner = null;
            // After release the context is null, so no banner is made and the method returns
            // without calling callback.
            if (context != null) {
                banner = new ChartboostBanner(this.appContext, "Home Screen", BannerSize.STANDARD, null);
            }
            if (banner != null) {
                // Both listeners are set before caching starts, so the cache result reaches
                // BannerLoadListener.
                banner.addOnAttachStateChangeListener(new BannerAttachListener());
                banner.setListener(new BannerLoadListener(banner, (AdView) container, callback));
                banner.setAutomaticallyRefreshesContent(true);
                banner.h.cache();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.gravity = 1;
                ((AdView) container).addToContainer(banner, layoutParams);
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Native ad requires a BannerAdDisplay container".toString());
    }
}
