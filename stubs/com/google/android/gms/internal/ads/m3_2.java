// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: one part of the SDK's service bundle (a plain type).
package com.google.android.gms.internal.ads;

public class m3_2 {
}
