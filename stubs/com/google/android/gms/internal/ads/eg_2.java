// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an event reporter (eg_2): a(code, time, error) reports an error event (to no one).
package com.google.android.gms.internal.ads;

public class eg_2 {
    public void a(int code, long time, Exception error) {
    }

    public void b(int code, long time, Object first, Object second, String details) {
    }
}
