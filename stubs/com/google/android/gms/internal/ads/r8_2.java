// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger module (r8_2) that app.ads.ProviderFactory3 is made from.
package com.google.android.gms.internal.ads;

public class r8_2 {
}
