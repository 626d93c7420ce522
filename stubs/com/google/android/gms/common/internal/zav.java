// Stands in for Play services' ResolveAccountResponse parcel (zav): j = its result, A() = the
// account accessor.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public class zav {
    public ConnectionResult j;
    public e_2 accessor;

    public e_2 A() {
        return accessor;
    }
}
