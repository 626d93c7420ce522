/*
 * Asks the Cast device service for a status request, then completes the caller's task with a null
 * result.
 */
package cast.support;

import android.os.RemoteException;

import castclient.CastDeviceClient;
import tasks.ResultSource;

public final class RequestStatusCall implements com.google.android.gms.common.api.internal.i_2 {
    public static final com.google.android.gms.common.api.internal.i_2 INSTANCE = new RequestStatusCall();

    @Override
    public final void J(Object o, Object o2) throws RemoteException {
        com.google.android.gms.common.internal.b_2 client = (CastDeviceClient) o;
        ResultSource resultSource = (ResultSource) o2;
        ((com.google.android.gms.cast.internal.e_2) client.getService()).requestStatus();
        // Reached only when requestStatus() returns normally; a RemoteException propagates and
        // this line is never run.
        resultSource.task.setResult(null);
    }
}
