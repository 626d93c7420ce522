// Stands in for Play-services measurement's app metadata parcel (zzn, not served); h = the app id,
// D = its consent settings.
package com.google.android.gms.measurement.internal;

public class zzn {
    public String h;
    public String D;
}
