// Stands in for Play-services measurement's service connection (not served) under its minified
// name (m_2): l = the connected remote service (none: the stand-in never connects), h() = logger,
// o0 = send a parcel to the service, x0 = note service activity. Analytics stand-in: nothing is
// sent.
package com.google.android.gms.measurement.internal;

import app.measurement.tasks.MeasurementLog;

public class m_2 {
    public d_2 l;
    private final MeasurementLog log = new MeasurementLog();

    public MeasurementLog h() {
        return log;
    }

    public void o0(d_2 client, Object parcel, zzn appMetadata) {
    }

    public void x0() {
    }
}
