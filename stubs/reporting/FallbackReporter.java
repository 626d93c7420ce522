// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the crash reporter used when crash reporting is off: it reports nothing.
package reporting;

public class FallbackReporter implements CrashReporter {
    public FallbackReporter(int kind) {
    }

    @Override
    public void a(Throwable error, String where) {
    }
}
