// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a detected-client value (gw) that app.ads.WrappedConsumer hands on.
package com.google.android.gms.internal.ads;

public class gw {
}
