/*
 * Calls y0 on the remote object only while gfHolder.l is set. Any RemoteException is logged and
 * swallowed, so the caller keeps running.
 */
package app.ads;

import android.os.RemoteException;

import logging.AdLogger;

import remote.RemoteCall;

public final class SafeRemoteCaller extends RemoteCall {

    public final com.google.android.gms.internal.ads.gf_2 gfHolder;
    public final com.google.android.gms.internal.ads.py remote;

    public SafeRemoteCaller(com.google.android.gms.internal.ads.gf_2 gfHolder, com.google.android.gms.internal.ads.py remote) {
        this.gfHolder = gfHolder;
        this.remote = remote;
    }

    @Override
    public void callRemote() {
        // Skips the call entirely while gfHolder.l is null.
        if (gfHolder.l == null) return;
        try {
            remote.y0();
        } catch (RemoteException e) {
            AdLogger.remoteError(
                    "#007 Could not call remote method.", e
            );
        }
    }
}
