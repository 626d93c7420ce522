// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// a task in a context on the background executor.
package app.ads;

public class ContextTask {
    public final android.content.Context context;
    public final AdExecutor executor;

    public ContextTask(android.content.Context context, AdExecutor executor) {
        this.context = context;
        this.executor = executor;
    }

    /** With a task queue: variant 0 or 1; it keeps only the context. */
    public ContextTask(android.content.Context context, java.util.concurrent.Executor executor, TaskQueue queue, int variant) {
        this.context = context;
        this.executor = null;
    }
}
