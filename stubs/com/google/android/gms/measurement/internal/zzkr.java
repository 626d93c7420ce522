// Stands in for Play-services measurement's user attribute parcel (zzkr, not served): name, time,
// value and origin.
package com.google.android.gms.measurement.internal;

public class zzkr {
    public final String name;
    public final long timestamp;
    public final Object value;
    public final String origin;

    public zzkr(String name, long timestamp, Object value, String origin) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
        this.origin = origin;
    }
}
