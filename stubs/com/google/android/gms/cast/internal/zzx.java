// Stands in for the Cast SDK's DeviceStatus parcel (zzx, not served): h volume, i muted, j active
// input, k application, l standby state, m equipment info, n step interval.
package com.google.android.gms.cast.internal;

import com.google.android.gms.cast.ApplicationMetadata;

public class zzx {
    public double h;
    public boolean i;
    public int j;
    public ApplicationMetadata k;
    public int l;
    public Object m;
    public double n;
}
