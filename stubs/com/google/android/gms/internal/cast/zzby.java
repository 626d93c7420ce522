// Stands in for the Cast SDK's UI controller com.google.android.gms.internal.cast.zzby: the skip-next button, enabled when the
// queue has an item on that side of the one that plays.
package com.google.android.gms.internal.cast;

import android.view.View;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

public final class zzby extends UIController {
    private final View view;
    private final int invisibleStateWhenDisabled;

    public zzby(View view, int invisibleStateWhenDisabled) {
        this.view = view;
        this.invisibleStateWhenDisabled = invisibleStateWhenDisabled;
        view.setEnabled(false);
    }

    @Override
    public void onMediaStatusUpdated() {
        com.google.android.gms.cast.framework.media.c_2 client = getRemoteMediaClient();
        MediaStatus status = client == null ? null : client.e();
        boolean enabled = false;
        if (client != null && client.i() && status != null) {
            int target = status.getIndexById(status.currentItemId) + (1);
            enabled = target >= 0 && target < status.queueItems.size();
        }
        view.setEnabled(enabled);
        view.setVisibility(enabled ? View.VISIBLE : invisibleStateWhenDisabled);
    }
}
