/*
 * Hosts one native ad slot inside a container view and swaps between ad layouts keyed by their
 * layout resource id. showAd inflates each layout id at most once and caches its AdViews in
 * viewCache, then puts that layout's root into the container and records it as current. The view
 * getters read from whichever AdViews is current, so they return null until the first showAd. The
 * constructor registers an AttachListener that clears every cached layout and hides the slot when
 * the container leaves its window.
 */
package adview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import logging.Logger2;

import app.ads2.AdInfo;
import app.ads2.AdView2;

import kotlin.jvm.internal.Intrinsics;

public final class AdHolder implements AdView2 {

    /**
     * Receives the current layout root; setAdContent and the detach listener both remove all of
     * its children.
     */
    public final ViewGroup container;

    /**
     * Optional external call-to-action button, handed to every AdViews built here and toggled
     * together with the container by setVisible; may be null.
     */
    public final Button ctaButton;

    public final Context context;

    public final LayoutInflater inflater;

    /**
     * Keyed by layout resource id. Entries are never removed, so every later showAd with the same
     * id reuses the same inflated views.
     */
    public final SparseArray<AdViews> viewCache;

    /**
     * Null until the first showAd; each getter below returns null while it is null.
     */
    public AdViews currentAdViews;

    /**
     * Id of the layout last shown, 0 before any showAd.
     */
    public int layoutId;

    public boolean attached;

    /** The list placement version this slot was last laid out for (set by the list adapter). */
    public int version;

    public AdHolder(ViewGroup containerView, Button ctaButton) {
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        container = containerView;
        this.ctaButton = ctaButton;
        // The application context is stored rather than the container's own context, and the
        // inflater is built from it.
        Context context = containerView.getContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "containerView.context.applicationContext");
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        this.inflater = layoutInflater;
        viewCache = new SparseArray<>();
        // The listener holds this holder, so detach cleanup always acts on this slot's container
        // and cache.
        containerView.addOnAttachStateChangeListener(new AttachListener(this));
    }

    @Override
    public View getAdChoiceContainer() {
        AdViews adViews = this.currentAdViews;
        return adViews == null ? null : adViews.adChoicesContainer;
    }

    @Override
    public View getMediaView() {
        AdViews adViews = this.currentAdViews;
        return adViews == null ? null : adViews.mediaView;
    }

    // Shows the layout for the given id, inflating and caching it on first use
    @Override
    public void showAd(AdInfo adID, int layoutId) {
        Intrinsics.checkNotNullParameter(adID, "adID");
        // Skips work only when the same layout is still in the container. The tag lookup catches
        // cases where setAdContent or a detach removed the root while layoutId stayed the same, so
        // that root is added again.
        if (this.layoutId == layoutId && container.findViewWithTag(layoutId) != null) {
            return;
        }

        // A failure while removing the old root is logged and ignored, so the new layout is still
        // added.
        try {
            AdViews current = currentAdViews;
            if (current != null) {
                View root = current.root;
                if (root != null) {
                    container.removeView(root);
                }
            }
        } catch (Throwable e) {
            Logger2.logError(e);
        }
        AdViews adViews = viewCache.get(layoutId, null);
        if (adViews == null) {
            // attachToRoot is false so the container only supplies layout params; the root is
            // added explicitly below.
            View view = inflater.inflate(layoutId, container, false);
            // The boxed id is the tag the early-return check searches for with findViewWithTag.
            view.setTag(Integer.valueOf(layoutId));
            adViews = new AdViews(view, ctaButton);
            viewCache.put(layoutId, adViews);
        }
        container.addView(adViews.root);
        currentAdViews = adViews;
        this.layoutId = layoutId;
    }

    @Override
    public View getIconView() {
        AdViews adViews = this.currentAdViews;
        return adViews == null ? null : adViews.iconView;
    }

    @Override
    public void setAdContent(View view) {
        // Replaces any ad layout with the given view but leaves currentAdViews set. The getters
        // keep returning the removed layout's views, and the next showAd with the same id re-adds
        // it because its tag is no longer found.
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void setVisible(boolean visible) {
        // 0 and 8 are View.VISIBLE and View.GONE; setVisibility is only called on views whose
        // visibility actually changes.
        int i = visible ? 0 : 8;
        if (i != container.getVisibility()) {
            container.setVisibility(i);
        }
        Button button = ctaButton;
        if (button != null && button.getVisibility() != i) {
            button.setVisibility(i);
        }
    }

    @Override
    public View getContainerView() {
        return container;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public boolean isAttached() {
        return attached;
    }

    @Override
    public Button getCtaButton() {
        AdViews adViews = this.currentAdViews;
        return adViews == null ? null : adViews.ctaButton;
    }

    @Override
    public TextView getTitleView() {
        AdViews adViews = this.currentAdViews;
        return adViews == null ? null : adViews.titleView;
    }

    @Override
    public View getNativeAdLayout() {
        AdViews adViews = this.currentAdViews;
        return adViews == null ? null : adViews.nativeAdLayout;
    }

    @Override
    public TextView getSocialContextView() {
        AdViews adViews = this.currentAdViews;
        return adViews == null ? null : adViews.socialContextView;
    }

    @Override
    public TextView getDescriptionView() {
        AdViews adViews = this.currentAdViews;
        return adViews == null ? null : adViews.descriptionView;
    }

    @Override
    public void setIcon(Drawable drawable) {
        AdViews adViews = currentAdViews;
        View iconView = adViews == null ? null : adViews.iconView;
        // When the icon view is missing or is not an ImageView, the drawable is silently dropped.
        ImageView imageView = iconView instanceof ImageView ? (ImageView) iconView : null;
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }
}
