// Stands in for the Cast SDK's CastSession under its minified name c_2 (no registry serves the Cast
// framework): a session with one stand-in cast device (j() = getCastDevice), whose remote media client
// (k() = getRemoteMediaClient) is the stand-in device's player; c() = isConnected. The device connection
// is a Cast client (com.google.android.gms.cast.c_2) whose device-level calls (volume, status, disconnect)
// run as the tree's cast.support calls through castclient.CastDeviceClient.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;

import app.cast.DownloadManager2;
import cast.support.DisconnectCall;
import cast.support.RequestStatusCall;
import cast.support.SetVolumeCall;
import castclient.CastDeviceClient;

public class c_2 extends DownloadManager2 {
    private final CastDevice device;
    private com.google.android.gms.cast.framework.media.c_2 remoteMediaClient;
    private com.google.android.gms.cast.c_2 castClient;
    private CastDeviceClient deviceClient;

    public c_2(CastDevice device) {
        this.device = device;
    }

    /** getCastDevice */
    public CastDevice j() {
        return device;
    }

    /** getRemoteMediaClient: null until the session is connected. */
    public com.google.android.gms.cast.framework.media.c_2 k() {
        return remoteMediaClient;
    }

    /** isConnected */
    public boolean c() {
        return isConnected();
    }

    public com.google.android.gms.cast.c_2 getCastClient() {
        return castClient;
    }

    public void setVolume(double volume) {
        if (deviceClient != null) {
            deviceClient.run(new SetVolumeCall(castClient, volume));
        }
    }

    public double getVolume() {
        return castClient == null ? 0.0 : castClient.v;
    }

    public void requestStatus() {
        if (deviceClient != null) {
            deviceClient.run(RequestStatusCall.INSTANCE);
        }
    }

    void connect() {
        castClient = new com.google.android.gms.cast.c_2(device);
        deviceClient = new CastDeviceClient(castClient);
        castClient.connect();
        remoteMediaClient = new com.google.android.gms.cast.framework.media.c_2();
        setState(STATE_CONNECTED);
    }

    void end(boolean stopCasting) {
        if (stopCasting && remoteMediaClient != null) {
            remoteMediaClient.stop();
        }
        if (deviceClient != null) {
            deviceClient.run(DisconnectCall.INSTANCE);
        }
        setState(STATE_ENDED);
    }
}
