// Stands in for the Cast SDK's device client under its minified name internal.k_2 (not served): the
// last device status it told its listener (j) of: h application, t volume, p muted, v active
// input, w standby state, u equipment info, o application status; r / q = the first status /
// application status update is still to come.
package com.google.android.gms.cast.internal;

import com.google.android.gms.cast.ApplicationMetadata;

public class k_2 {
    public static final Logger C = new Logger("CastClient");

    public ApplicationMetadata h;
    public com.google.android.gms.cast.a_2.d_2 j;
    public double t;
    public boolean p;
    public boolean r = true;
    public int v = -1;
    public int w = -1;
    public Object u;
    public String o;
    public boolean q = true;
}
