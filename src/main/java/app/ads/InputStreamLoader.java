/*
 * Produces an asynchronous InputStream result for a request. It either submits a StreamCallable to
 * the executor or starts from an INTERNAL_ERROR request error, and then chains an AdRequestError
 * fallback on the callback executor.
 */
package app.ads;

import android.os.Binder;

import app.services.ServiceRegistry;

import com.google.android.gms.internal.ads.pi_2;
import com.google.android.gms.internal.ads.zzatc;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public final class InputStreamLoader {
    public final ListeningExecutor executor;
    public final ListeningExecutor callbackExecutor;
    public final StreamCache store;
    public final LazyValue<StreamService> bindingProvider;

    public InputStreamLoader(ListeningExecutor executor, ListeningExecutor callbackExecutor, StreamCache store, LazyValue<StreamService> bindingProvider) {
        this.executor = executor;
        this.callbackExecutor = callbackExecutor;
        this.store = store;
        this.bindingProvider = bindingProvider;
    }

    public final AsyncResult<InputStream> loadStream(zzatc client) {
        AsyncResult result;
        String ip = client.k;
        com.google.android.gms.internal.ads.c7_2 adUtils = ServiceRegistry.instance.adUtils;
        // When c7_2.A accepts the request's k value, no task is submitted, and the result is built
        // directly around an INTERNAL_ERROR AdRequestError for the fallback below.
        if (com.google.android.gms.internal.ads.c7_2.A(ip)) {
            result = new com.google.android.gms.internal.ads.ri_2.a_2(new AdRequestError(com.google.android.gms.internal.ads.pf_2.INTERNAL_ERROR));
        } else {
            // An ExecutionException from the task is passed to ExecutionErrorUnwrapper before the
            // AdRequestError fallback is matched.
            result = pi_2.t(this.executor.submitTask(new StreamCallable(this, client)), ExecutionException.class, ExecutionErrorUnwrapper.INSTANCE, this.callbackExecutor);
        }
        // The calling UID is captured now, on the calling thread, rather than inside the fallback,
        // which runs later on callbackExecutor.
        return pi_2.t(result, AdRequestError.class, new StreamFallback(this, client, Binder.getCallingUid()), this.callbackExecutor);
    }
}
