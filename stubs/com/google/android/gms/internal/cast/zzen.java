// Stands in for the Cast SDK's internal optional holder com.google.android.gms.internal.cast.zzen:
// zzb(value) wraps a value (null gives null), zzfu() hands it back.
package com.google.android.gms.internal.cast;

public final class zzen {
    private final Object value;

    private zzen(Object value) {
        this.value = value;
    }

    public static zzen zzb(Object value) {
        return value == null ? null : new zzen(value);
    }

    public Object zzfu() {
        return value;
    }
}
