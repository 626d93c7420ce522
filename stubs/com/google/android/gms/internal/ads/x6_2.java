// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad's event time collector (x6_2): a its clock, b its reporter, c its clicks, d its lock,
// g impression, h load, j request and k response times (-1: none yet), i the click count.
package com.google.android.gms.internal.ads;

import java.util.LinkedList;

public class x6_2 {
    public app.time.TimeSource a;
    public app.ads.AdStatsReporter b = new app.ads.AdStatsReporter();
    public final LinkedList<app.ads.ClickRecord> c = new LinkedList<>();
    public final Object d = new Object();
    public long g = -1;
    public long h = -1;
    public int i;
    public long j = -1;
    public long k = -1;
}
