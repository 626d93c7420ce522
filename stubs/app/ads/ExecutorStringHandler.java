// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// a string handler with the executor it runs on.
package app.ads;

public class ExecutorStringHandler {
    public final java.util.concurrent.Executor executor;
    public final StringHandler handler;

    public ExecutorStringHandler(java.util.concurrent.Executor executor, StringHandler handler) {
        this.executor = executor;
        this.handler = handler;
    }
}
