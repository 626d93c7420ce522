// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the SDK's crash reporter (sends nothing).
package reporting;

public final class ErrorReporter {
    public static void report(int code, Throwable error, String where) {
    }
}
