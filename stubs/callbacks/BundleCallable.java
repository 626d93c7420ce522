// Stands in for Play Core's session-state update (a transaction callable over the pack store) under
// the name callbacks.BundleCallable: it changes no session and answers false.
package callbacks;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BundleCallable implements Callable<Object> {
    public final Object store;
    public final Bundle bundle;
    public final Object extra;

    public BundleCallable(Object store, Bundle bundle, Object extra) {
        this.store = store;
        this.bundle = bundle;
        this.extra = extra;
    }

    @Override
    public Object call() {
        return Boolean.FALSE;
    }
}
