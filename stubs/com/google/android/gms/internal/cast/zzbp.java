// Stands in for the Cast SDK's UI controller com.google.android.gms.internal.cast.zzbp: the mute toggle, selected while
// the receiver is muted.
package com.google.android.gms.internal.cast;

import android.app.Activity;
import android.widget.ImageView;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

public final class zzbp extends UIController {
    private final ImageView button;

    public zzbp(ImageView button, Activity activity) {
        this.button = button;
        button.setEnabled(false);
    }

    @Override
    public void onMediaStatusUpdated() {
        com.google.android.gms.cast.framework.media.c_2 client = getRemoteMediaClient();
        MediaStatus status = client == null ? null : client.e();
        button.setEnabled(hasMedia());
        button.setSelected(status != null && status.muted);
    }
}
