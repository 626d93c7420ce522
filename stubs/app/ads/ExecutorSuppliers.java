// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the default executor supplier (DEFAULT); it does no ad work.
package app.ads;

public class ExecutorSuppliers {
    public static final ExecutorSupplier DEFAULT = new ExecutorSupplier();
}
