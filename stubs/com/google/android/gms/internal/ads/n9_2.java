// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's registry instance (a plain holder).
package com.google.android.gms.internal.ads;

public class n9_2 {
}
