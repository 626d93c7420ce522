/*
 * Sends a volume stored at construction to the Cast device service, along with the device's v and
 * w fields, then completes the task with a null result.
 */
package cast.support;

import android.os.RemoteException;

import castclient.CastDeviceClient;
import tasks.ResultSource;

import java.util.Objects;

public final class SetVolumeCall implements com.google.android.gms.common.api.internal.i_2 {
    public final com.google.android.gms.cast.c_2 device;
    public final double volume;

    public SetVolumeCall(com.google.android.gms.cast.c_2 device, double volume) {
        this.device = device;
        this.volume = volume;
    }

    @Override
    public final void J(Object o, Object o2) throws RemoteException {
        com.google.android.gms.cast.c_2 device = this.device;
        double volume = this.volume;
        com.google.android.gms.common.internal.b_2 client = (CastDeviceClient) o;
        ResultSource resultSource = (ResultSource) o2;
        // Throws NullPointerException before any service call if device is null, so nothing is
        // sent.
        Objects.requireNonNull(device);
        ((com.google.android.gms.cast.internal.e_2) client.getService()).P3(volume, device.v, device.w);
        resultSource.task.setResult(null);
    }
}
