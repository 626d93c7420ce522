// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a config parcel (zzaic) handed to a callbacks binder.
package com.google.android.gms.internal.ads;

public class zzaic {
}
