// Stands in for Play-services measurement's remote service interface (not served) under its
// minified name (d_2): Y4 = getAllUserProperties(appMetadata, includeInternal), l1 = setConsent,
// f6 = setMeasurementEnabled.
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import java.util.List;

public interface d_2 {
    List<Object> Y4(zzn appMetadata, boolean includeInternal) throws RemoteException;

    void l1(zzn appMetadata) throws RemoteException;

    void f6(zzn appMetadata) throws RemoteException;
}
