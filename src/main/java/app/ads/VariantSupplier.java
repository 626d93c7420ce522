/*
 * Provider whose output depends on the variant: 0 yields a new SignalUpdateEvents built from the
 * three signal-update states, and any other value yields the shared default TaskExecutor.
 */
package app.ads;

import com.google.android.gms.internal.ads.zv;

import java.util.Objects;

public final class VariantSupplier implements Provider
 {
    public final int variant;

    public VariantSupplier(int i) {
        variant = i;
    }

    @Override
    public final Object get() {
        Object obj;
        switch (variant) {
            default:
                TaskExecutor executor = ExecutorPool.defaultExecutor;
                // A null default executor throws NullPointerException here instead of being
                // returned.
                obj = Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                break;
            case 0:
            	obj = new SignalUpdateEvents(zv.REQUEST_WILL_UPDATE_SIGNALS, zv.REQUEST_DID_UPDATE_SIGNALS, zv.REQUEST_FAILED_TO_UPDATE_SIGNALS);
             
        }
        Object obj1 = obj;
        return obj1;
        
    }

 
        
}
