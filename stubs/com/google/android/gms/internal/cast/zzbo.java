// Stands in for the Cast SDK's UI controller com.google.android.gms.internal.cast.zzbo: shows the loading indicator
// while the remote media buffers or loads.
package com.google.android.gms.internal.cast;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.cast.framework.media.uicontroller.UIController;

public final class zzbo extends UIController {
    private final ProgressBar progressBar;

    public zzbo(ProgressBar progressBar) {
        this.progressBar = progressBar;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onMediaStatusUpdated() {
        com.google.android.gms.cast.framework.media.c_2 client = getRemoteMediaClient();
        progressBar.setVisibility(client != null && client.j() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSendingRemoteMediaRequest() {
        progressBar.setVisibility(View.VISIBLE);
    }
}
