// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: adds a suppressed throwable (hands on to Throwable.addSuppressed).
package app.ads;

public final class ThrowableUtils {
    public static final ThrowableUtils INSTANCE = new ThrowableUtils();

    public void addSuppressed(Throwable error, Throwable suppressed) {
        error.addSuppressed(suppressed);
    }
}
