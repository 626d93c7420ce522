// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's crash reporter interface (a = report an error and where it happened).
package reporting;

public interface CrashReporter {
    void a(Throwable error, String where);
}
