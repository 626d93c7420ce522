/*
 * No-argument action that passes a new LoadDownloadsJob, built from the HLSFetch and the callback,
 * together with the fetch's scope to kotlinx.coroutines.a_2.b.
 */
package app.downloader.hls;

public final class HlsCallbackTask extends tk.j_2 implements sk.a_2 {

    public final HLSFetch this$0;

    /**
     * Handed unchanged to the job.
     */
    public final kotlin.jvm.functions.Function0<?> $callback;

    public HlsCallbackTask(HLSFetch hlsFetch, kotlin.jvm.functions.Function0<?> callback) {
        super(0);
        this.this$0 = hlsFetch;
        this.$callback = callback;
    }

    @Override
    public Object invoke() {
        kotlinx.coroutines.a_2.b(this$0.scope, null, 0, new LoadDownloadsJob(this$0, $callback, null), 3, null);
        return hk.k_2.a;
    }
}
