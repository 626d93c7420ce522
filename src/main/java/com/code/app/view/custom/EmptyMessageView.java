/*
 * Empty-state view that shows a message and, when made visible, fills an ad slot with a native ad
 * or an MREC banner. onFinishInflate looks up the ad manager from the context's DI component and
 * wraps the adContainer frame in an AdHolder. A later setVisibility(VISIBLE), called directly or
 * through setLoading(true), picks the regular or exit native ad by useExitStyle and renders it
 * into that holder. The enabledAds and useExitStyle flags must be set before the view becomes
 * visible to affect that choice, and onDetachedFromWindow drops the ad manager so later visibility
 * changes render no native ad.
 */
package com.code.app.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import adunits.AdRenderer;

import app.ads2.AdManager;

import com.code.app.ads.BannerAdContainerView;
import com.video.downloadvideoforfacebookandinstagram.R;

import app.di.AppComponentImpl;
import app.di.DiComponent;

import kotlin.jvm.internal.Intrinsics;

import adview.AdHolder;

import extensions.ViewUtils;

import ui.EmptyStateHandler;

public final class EmptyMessageView extends NestedScrollView implements EmptyStateHandler {

    /**
     * Defaults to true; when false, setVisibility leaves both ad views exactly as they are.
     */
    public boolean enabledAds = true;
    /**
     * Selects the exit native ad instead of the regular one on the next VISIBLE call.
     */
    public boolean useExitStyle;
    /**
     * Null before inflation, when no DI component is found, and after detaching; every native-ad
     * render in setVisibility is skipped while it is null.
     */
    public AdManager adManager;
    public AdHolder nativeAdView;

    public EmptyMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setLoading(boolean visible) {
        // Routing through setVisibility means that showing the loading state also runs the ad
        // logic there.
        setVisibility(visible ? VISIBLE : GONE);
    }

    public final boolean getEnabledAds() {
        return enabledAds;
    }

    public final boolean getUseExitStyle() {
        return useExitStyle;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        adManager = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Layout previews return here, so adManager and nativeAdView stay null.
        if (isInEditMode()) {
            return;
        }

        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        DiComponent component = ViewUtils.findComponent(context);
        // The component is cast to AppComponentImpl, so any other DiComponent implementation would
        // throw ClassCastException here.
        adManager = (component == null) ? null : ((AppComponentImpl) component).getAdClient();

        FrameLayout adContainer = findViewById(R.id.adContainer);
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        nativeAdView = new AdHolder(adContainer, null);
    }

    public final void setEnabledAds(boolean enabled) {
        enabledAds = enabled;
    }

    public void setMessage(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        TextView textView = findViewById(R.id.tvEmptyMessage);
        textView.setText(msg);
    }

    public final void setUseExitStyle(boolean useExitStyle) {
        this.useExitStyle = useExitStyle;
    }

    @Override
    public void setVisibility(int visibility) {
        if (enabledAds && visibility == VISIBLE) {
            // Shows the native ad when it renders, otherwise falls back to the MREC banner.
            Boolean result = null;
            if (!useExitStyle) {
                AdManager manager = adManager;
                if (manager != null) {
                    AdRenderer renderer = (AdRenderer) manager.getNativeAd().get();
                    if (renderer != null) {
                        AdHolder holder = nativeAdView;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("nativeAdView");
                            throw null;
                        }
                        result = renderer.renderInto(holder);
                    }
                }
            } else {
                AdManager manager = adManager;
                if (manager != null) {
                    AdRenderer renderer = (AdRenderer) manager.getNativeAdExit().get();
                    if (renderer != null) {
                        AdHolder holder = nativeAdView;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("nativeAdView");
                            throw null;
                        }
                        result = renderer.renderInto(holder);
                    }
                }
            }

            // result stays null when there is no manager or no renderer, so only an explicit false
            // from renderInto switches to the MREC; null keeps the native container shown and the
            // banner disabled.
            if (Intrinsics.areEqual(result, Boolean.FALSE)) {
                FrameLayout adContainer = findViewById(R.id.adContainer);
                adContainer.setVisibility(GONE);
                BannerAdContainerView mrec = findViewById(R.id.bannerMrec);
                mrec.setUseMRec(true);
                mrec.setDisabled(false);
                mrec.setAdVisible(true);
                mrec.loadAd();
            } else {
                FrameLayout adContainer = findViewById(R.id.adContainer);
                adContainer.setVisibility(VISIBLE);
                BannerAdContainerView mrec = findViewById(R.id.bannerMrec);
                mrec.setDisabled(true);
                mrec.setAdVisible(false);
            }
        }
        // The ad views are set up before the view itself becomes visible, and hiding the view
        // never touches them.
        super.setVisibility(visibility);
    }
}
