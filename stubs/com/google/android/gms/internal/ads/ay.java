// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a native ad loader binder (ay).
package com.google.android.gms.internal.ads;

public abstract class ay {
}
