// Stands in for the Cast SDK's device client (named castclient.CastDeviceClient in this tree): the client
// whose service is the stand-in cast device's controller; run(call) runs one of the tree's queued calls
// (cast.support DisconnectCall, RequestStatusCall, SetVolumeCall) on it. Nothing is sent anywhere: the
// controller applies the request to the Cast client's state and answers through its binder listener.
package castclient;

import android.os.RemoteException;

import com.google.android.gms.cast.c_2;
import com.google.android.gms.cast.internal.e_2;
import com.google.android.gms.tasks.Task;

import tasks.ResultSource;

public class CastDeviceClient extends com.google.android.gms.common.internal.b_2 {
    public final c_2 castClient;
    private final e_2 controller;

    public CastDeviceClient(c_2 castClient) {
        this.castClient = castClient;
        this.controller = new e_2() {
            @Override
            public void disconnect() {
                castClient.disconnect(0);
            }

            @Override
            public void requestStatus() {
                castClient.D.onApplicationStatusChanged();
            }

            @Override
            public void P3(double volume, double currentVolume, boolean currentMute) {
                castClient.v = Math.max(0.0, Math.min(1.0, volume));
                castClient.w = currentMute;
                castClient.D.onVolumeChanged();
            }
        };
    }

    @Override
    public Object getService() {
        return controller;
    }

    public Task<Object> run(com.google.android.gms.common.api.internal.i_2 call) {
        ResultSource source = new ResultSource();
        try {
            call.J(this, source);
        } catch (RemoteException error) {
            source.task.setException(error);
        }
        return source.getTask();
    }
}
