// Stands in for the Cast SDK's UI controller com.google.android.gms.internal.cast.zzbr: the play/pause toggle, showing
// pause while the remote media plays, stop for a live stream that plays, play otherwise.
package com.google.android.gms.internal.cast;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.media.uicontroller.UIController;

/**
 * Disables the button when there is no client or when i() is false; otherwise it shows pause while
 * playing (stop for live streams, if given) and play otherwise.
 */
public final class zzbr extends UIController {
    private final ImageView button;
    private final Drawable playDrawable;
    private final Drawable pauseDrawable;
    private final Drawable stopDrawable;
    private final View loadingView;
    private final boolean showLoading;

    public zzbr(ImageView button, Activity activity, Drawable playDrawable, Drawable pauseDrawable, Drawable stopDrawable,
                View loadingView, boolean showLoading) {
        this.button = button;
        this.playDrawable = playDrawable;
        this.pauseDrawable = pauseDrawable;
        this.stopDrawable = stopDrawable;
        this.loadingView = loadingView;
        this.showLoading = showLoading;
        button.setEnabled(false);
    }

    @Override
    public void onMediaStatusUpdated() {
        com.google.android.gms.cast.framework.media.c_2 client = getRemoteMediaClient();
        if (client == null || !client.i()) {
            button.setEnabled(false);
            return;
        }
        button.setEnabled(true);
        if (client.isPlaying()) {
            button.setImageDrawable(client.isLiveStream() && stopDrawable != null ? stopDrawable : pauseDrawable);
            button.setSelected(true);
        } else {
            button.setImageDrawable(playDrawable);
            button.setSelected(false);
        }
        if (loadingView != null) {
            loadingView.setVisibility(showLoading && client.j() ? View.VISIBLE : View.GONE);
        }
    }
}
