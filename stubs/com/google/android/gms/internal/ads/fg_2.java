// Stands in for a Google Mobile Ads internal under its minified name fg_2 (play-services-ads is not
// served): an ad config holder whose slots i, j, k its users read (the stand-in fills none).
package com.google.android.gms.internal.ads;

public class fg_2 {
    public Object i;
    public Object j;
    public Object k;
}
