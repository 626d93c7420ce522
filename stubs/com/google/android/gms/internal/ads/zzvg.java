// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad request parcel (zzvg) that the request stats count; extras = its extras.
package com.google.android.gms.internal.ads;

public class zzvg {
    public android.os.Bundle extras;
}
