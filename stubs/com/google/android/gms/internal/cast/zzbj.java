// Stands in for the Cast SDK's UI controller com.google.android.gms.internal.cast.zzbj: the background image of the
// expanded controller. The stand-in device's media carries no image that could be shown without a download,
// so the placeholder view stays in its place.
package com.google.android.gms.internal.cast;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

public final class zzbj extends UIController {
    private final ImageView imageView;
    private final ImageHints imageHints;
    private final View placeholderView;

    public zzbj(ImageView imageView, Activity activity, ImageHints imageHints, int placeholderResId, View placeholderView) {
        this.imageView = imageView;
        this.imageHints = imageHints;
        this.placeholderView = placeholderView;
        if (placeholderResId != 0) {
            imageView.setImageResource(placeholderResId);
        }
    }

    @Override
    public void onMediaStatusUpdated() {
        if (placeholderView != null) {
            placeholderView.setVisibility(View.VISIBLE);
        }
        imageView.setVisibility(placeholderView == null ? View.VISIBLE : View.INVISIBLE);
    }
}
