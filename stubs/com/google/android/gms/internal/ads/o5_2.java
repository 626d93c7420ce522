// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the remote ad service (a plain type).
package com.google.android.gms.internal.ads;

public class o5_2 {
}
