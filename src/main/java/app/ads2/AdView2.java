package app.ads2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * A native ad's display: it shows a layout for an ad and hands out that layout's views for the
 * ad's parts.
 */
public interface AdView2 {

    /** Puts the given layout into the container (inflated once per layout). */
    void showAd(AdInfo adID, int layoutId);

    /** Replaces the container's content with a view that the ad network built. */
    void setAdContent(View view);

    void setVisible(boolean visible);

    void setIcon(Drawable drawable);

    Context getContext();

    boolean isAttached();

    View getContainerView();

    View getNativeAdLayout();

    View getMediaView();

    View getIconView();

    TextView getTitleView();

    TextView getDescriptionView();

    TextView getSocialContextView();

    Button getCtaButton();

    View getAdChoiceContainer();

    /**
     * Whether a native banner takes the big-media layout; the tree's one display (AdHolder) shows
     * the standard layout.
     */
    default boolean useBigMedia() {
        return false;
    }
}
