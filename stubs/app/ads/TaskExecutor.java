// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's task executor; runs what it is given on the calling thread (the
// parts it can be built with are kept by none).
package app.ads;

import java.util.concurrent.Executor;

public class TaskExecutor extends AdExecutor implements Executor {
    public TaskExecutor() {
    }

    public TaskExecutor(Executor executor, android.content.Context context, java.lang.ref.WeakReference<?> activity,
            Executor uiExecutor, com.google.android.gms.internal.ads.bc_2 parts,
            java.util.concurrent.ScheduledExecutorService scheduler, SignalCollector signals,
            com.google.android.gms.internal.ads.zzbbx info) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    public final Executor workExecutor = this;
    public boolean completed;
    public final java.util.Map<String, com.google.android.gms.internal.ads.zzaiq> errors = new java.util.HashMap<>();
    public long startTime;
    public final com.google.common.util.concurrent.SettableFuture<Object> callback = com.google.common.util.concurrent.SettableFuture.create();
}
