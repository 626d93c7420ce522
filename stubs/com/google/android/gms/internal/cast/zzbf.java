// Stands in for the Cast SDK's UI controller com.google.android.gms.internal.cast.zzbf: the closed-caption button,
// enabled only when the media has text tracks (the stand-in device's media has none).
package com.google.android.gms.internal.cast;

import android.app.Activity;
import android.widget.ImageView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

public final class zzbf extends UIController {
    private final ImageView button;

    public zzbf(ImageView button, Activity activity) {
        this.button = button;
        button.setEnabled(false);
    }

    @Override
    public void onMediaStatusUpdated() {
        com.google.android.gms.cast.framework.media.c_2 client = getRemoteMediaClient();
        MediaInfo info = client == null ? null : client.d();
        button.setEnabled(hasMedia() && info != null && info.mediaTracks != null && !info.mediaTracks.isEmpty());
    }
}
