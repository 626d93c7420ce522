// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: an extra argument of a task chain step (a plain type).
package com.google.android.gms.internal.ads;

public class br {
}
