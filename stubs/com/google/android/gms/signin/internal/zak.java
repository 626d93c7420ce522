// Stands in for Play services' SignInResponse parcel (zak, not served): i = its result, j = the
// resolve-account answer.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public class zak {
    public ConnectionResult i;
    public zav j;
}
