/*
 * Hosts a single banner ad in a horizontal-centred LinearLayout that starts hidden. loadAd gets a
 * BannerAd controller through a provider that is looked up lazily. If the provider yields a
 * controller, the view shows itself and asks the controller to load an ad and show it in this
 * container. Otherwise the view hides itself. While the disabled flag is set, every visibility
 * request becomes GONE.
 */
package com.code.app.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ads2.AdView;
import ads.BannerAdContainerLookup;
import adunits.BannerAd;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import gj.a_2;

public final class BannerAdContainerView extends LinearLayout implements AdView {
    /**
     * The lookup is given this view and runs once, on the first getBannerController call; later
     * calls reuse its result.
     */
    public final Lazy bannerController = LazyKt.lazy(new BannerAdContainerLookup(this));
    public AdView.OnDestroyListener onDestroyListener;

    public boolean disabled;
    public boolean useMRec;

    public BannerAdContainerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private final a_2<BannerAd> getBannerController() {
        return (a_2) bannerController.getValue();
    }

    @Override
    public void addToContainer(View adView, ViewGroup.LayoutParams layoutParams) {
        // Clearing first keeps at most one ad child, so a new ad replaces the previous one instead
        // of stacking below it.
        removeAllViews();
        // With no params given, the ad spans the full width and wraps its own height.
        addView(adView, layoutParams != null ? layoutParams : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public final void loadAd() {
        a_2<BannerAd> controllerProvider = getBannerController();
        // The view is made visible only when both the provider and its controller exist; any
        // missing piece hides the container.
        if (controllerProvider != null && controllerProvider.get() != null) {
            setAdVisible(true);
            a_2<BannerAd> provider = getBannerController();
            if (provider != null) {
                BannerAd controller = provider.get();
                if (controller != null) {
                    boolean mRec = useMRec;
                    // The ad is loaded and shown only when the settings report personalized.
                    // Otherwise no load is attempted, although the container was already made
                    // visible above.
                    if (controller.settings.isPersonalized()) {
                        System.currentTimeMillis();
                        try {
                            controller.showAd(controller.ad.load(controller.settings), this, mRec);
                        } catch (Throwable e) {
                            Logger2.d(e);
                        }
                    }
                }
            }
        } else {
            setAdVisible(false);
        }
    }

    public ViewGroup getAdContainer() {
        return this;
    }

    public final boolean getUseMRec() {
        return useMRec;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The view stays hidden after inflation until loadAd or setAdVisible shows it. Centring
        // keeps an ad narrower than the container in the middle.
        setVisibility(View.GONE);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public void setAdVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setOnDestroyListener(AdView.OnDestroyListener onDestroyListener) {
        Intrinsics.checkNotNullParameter(onDestroyListener, "listener");
        this.onDestroyListener = onDestroyListener;
    }

    public final void setUseMRec(boolean useMRec) {
        this.useMRec = useMRec;
    }

    @Override
    public void setVisibility(int visibility) {
        // Setting disabled does not change the current visibility by itself. It only forces GONE
        // on the next setVisibility call, including calls from setAdVisible.
        super.setVisibility(disabled ? View.GONE : visibility);
    }
}
