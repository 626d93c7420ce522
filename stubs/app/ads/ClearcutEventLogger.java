// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's event logger (a = log a built event, b = log an event kind); logs nothing.
package app.ads;

public class ClearcutEventLogger {
    public void a(Object action) {
    }

    public void b(com.google.android.gms.internal.ads.zv event) {
    }
}
