// Stands in for the Cast SDK's application status parcel (zza, not served): h = the status text.
package com.google.android.gms.cast.internal;

public class zza {
    public String h;
}
