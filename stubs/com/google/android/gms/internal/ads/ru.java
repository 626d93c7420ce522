// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the request info of a response (a plain value type).
package com.google.android.gms.internal.ads;

public class ru {
}
