// Stands in for the Cast SDK's com.google.android.gms.cast.framework.media.uicontroller.UIController (no
// registry serves the Cast framework): the base of the controllers that keep one view in step with the
// remote media; the UI media controller (mediacontrol.HlsFetch) tells it of sessions and status reports.
package com.google.android.gms.cast.framework.media.uicontroller;

import com.google.android.gms.cast.framework.c_2;

public abstract class UIController {
    private com.google.android.gms.cast.framework.media.c_2 remoteMediaClient;

    public com.google.android.gms.cast.framework.media.c_2 getRemoteMediaClient() {
        return remoteMediaClient;
    }

    public void onMediaStatusUpdated() {
    }

    public void onSendingRemoteMediaRequest() {
    }

    public void onSessionConnected(c_2 session) {
        remoteMediaClient = session == null ? null : session.k();
        onMediaStatusUpdated();
    }

    public void onSessionEnded() {
        remoteMediaClient = null;
        onMediaStatusUpdated();
    }

    /** Whether the remote media client has media loaded (playing, paused or buffering). */
    protected boolean hasMedia() {
        return remoteMediaClient != null && remoteMediaClient.i();
    }
}
