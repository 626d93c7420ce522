/*
 * Looks up the child views of one inflated ad layout by resource id and holds them for AdHolder's
 * getters. Any lookup can yield null if the layout lacks that id, and callers check for it. The
 * constructor settles which call-to-action button is used and collects the views meant to take
 * clicks. clearImages strips drawables and child views so a cached layout holds no ad content
 * while it is off screen.
 */
package adview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import logging.Logger2;

import com.video.downloadvideoforfacebookandinstagram.R;

import java.util.ArrayList;

public final class AdViews {

    public final View root;

    public final View nativeAdLayout;

    public final View iconView;

    public final TextView titleView;

    public final TextView descriptionView;

    public final TextView socialContextView;

    public final ViewGroup adChoicesContainer;

    public final View mediaView;

    public final Button ctaButton;

    /**
     * Holds the call-to-action button, then the title, each only if non-null, so it has 0 to 2
     * entries.
     */
    public final ArrayList<View> clickableViews;

    public AdViews(View root, Button ctaButton) {
        this.root = root;
        nativeAdLayout = root.findViewById(R.id.nativeAdLayout);
        iconView = root.findViewById(R.id.ivAdThumb);
        titleView = (TextView) root.findViewById(R.id.tvAdTitle);
        descriptionView = (TextView) root.findViewById(R.id.tvAdDescription);
        socialContextView = (TextView) root.findViewById(R.id.tvSocialContext);
        adChoicesContainer = (ViewGroup) root.findViewById(R.id.adChoiceContainer);
        ImageView adChoiceImage = (ImageView) root.findViewById(R.id.adChoiceImage);
        mediaView = root.findViewById(R.id.adMediaView);
        // If an external button is given, the layout's own btnCTA is set GONE (8) and the external
        // one is kept. If none is given, the layout's btnCTA is looked up below and used instead,
        // and may itself be null.
        if (ctaButton == null) {
            ctaButton = null;
        } else {
            // an external call-to-action button replaces the one in the layout
            Button layoutButton = (Button) root.findViewById(R.id.btnCTA);
            if (layoutButton != null) {
                layoutButton.setVisibility(8);
            }
        }
        if (ctaButton == null) {
            ctaButton = (Button) root.findViewById(R.id.btnCTA);
        }
        this.ctaButton = ctaButton;
        clickableViews = new ArrayList<>();

        // Order is fixed: button first, then title.
        ArrayList<View> views = new ArrayList<>();
        if (ctaButton != null) {
            views.add(ctaButton);
        }
        if (titleView != null) {
            views.add(titleView);
        }
        clickableViews.addAll(views);
    }

    /**
     * The media view is cleared as an image if it is an ImageView, or emptied if it is a
     * ViewGroup. Any failure is logged and swallowed so the detach loop goes on to the next cached
     * layout.
     */
    public final void clearImages() {
        try {
            View icon = iconView;
            if (icon instanceof ImageView) {
                ((ImageView) icon).setImageDrawable(null);
            }
            View media = mediaView;
            if (media instanceof ImageView) {
                ((ImageView) media).setImageDrawable(null);
            } else if (media instanceof ViewGroup) {
                ((ViewGroup) media).removeAllViews();
            }
            ViewGroup choicesContainer = adChoicesContainer;
            if (choicesContainer != null) {
                choicesContainer.removeAllViews();
            }
        } catch (Throwable e) {
            Logger2.logError(e);
        }
    }
}
