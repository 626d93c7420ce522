// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the processor of ad requests; built only, it sends nothing.
package app.ads;

public class RequestProcessor {
    public RequestProcessor(java.util.concurrent.Executor executor, RequestConfig config, android.content.Context context, com.google.android.gms.internal.ads.zzbbx versionInfo) {
    }
}
