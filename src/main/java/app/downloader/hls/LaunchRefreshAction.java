/*
 * No-argument action that hands a SaveChangesAndClose job for its HLSFetch, together with that
 * fetch's scope, to kotlinx.coroutines.a_2.b and returns hk.k_2.a.
 */
package app.downloader.hls;

public final class LaunchRefreshAction extends tk.j_2 implements sk.a_2 {

    public final HLSFetch this$0;

    public LaunchRefreshAction(HLSFetch hlsFetch) {
        super(0);
        this.this$0 = hlsFetch;
    }

    @Override
    public Object invoke() {
        kotlinx.coroutines.a_2.b(this$0.scope, null, 0, new SaveChangesAndClose(this$0, null), 3, null);
        return hk.k_2.a;
    }
}
