// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a flag sent to a remote service (a plain type).
package com.google.android.gms.internal.ads;

public class i_2 {
}
