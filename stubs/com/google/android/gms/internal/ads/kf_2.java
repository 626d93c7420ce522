// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a part (kf_2) that a web view renderer is built with.
package com.google.android.gms.internal.ads;

public class kf_2 {
}
