// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a part (SignalCollector) that the SDK's services are built with.
package app.ads;

public class SignalCollector {
    public SignalCollector(SignalSource<?> source, android.content.Context context, String packageName, ListeningExecutor executor) {
    }

    public SignalCollector(com.google.android.gms.internal.ads.jf_2 info, app.time.TimeSource clock, SignalConfig config) {
    }
}
