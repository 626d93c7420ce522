// Stands in for the Cast SDK's ICastDeviceController under its minified name e_2 (no registry serves the
// Cast framework): the device-level requests of a cast connection (P3 = setVolume(volume, currentVolume,
// currentMute), Z1 = sendMessage(namespace, message, requestId)).
package com.google.android.gms.cast.internal;

import android.os.RemoteException;

public interface e_2 {
    /** The stand-in device takes a message and answers none. */
    default void Z1(String namespace, String message, long requestId) throws RemoteException {
    }

    void disconnect() throws RemoteException;

    void requestStatus() throws RemoteException;

    void P3(double volume, double currentVolume, boolean currentMute) throws RemoteException;
}
