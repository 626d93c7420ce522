/*
 * Provides objects through one Provider class whose kind picks one of three objects to build from
 * eight supplier slots. Kind 0 builds a g9_2, kind 1 builds a TaskExecutor, and any other kind
 * builds an AdRequestManager. Every get() reads all eight suppliers again and returns a new
 * object. The create method fixes kind to 2. The declared slot types fit kind 0, while kinds 1 and
 * 2 cast the same slots to other types.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.bc_2;
import com.google.android.gms.internal.ads.g9_2;
import com.google.android.gms.internal.ads.no;
import com.google.android.gms.internal.ads.of_2;
import com.google.android.gms.internal.ads.q6_2;
import com.google.android.gms.internal.ads.qc_2;
import com.google.android.gms.internal.ads.uc_2;
import com.google.android.gms.internal.ads.zzbbx;

import config.AdSettings;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory2
        implements Provider {

    public final int kind;
    public final ValueSupplier<Context> t1;
    public final ValueSupplier<zzbbx> t2;
    public final ValueSupplier<bc_2> t3;
    public final ValueSupplier<qc_2<of_2, uc_2>> t4;
    public final ValueSupplier<WebViewPool> t5;
    public final ValueSupplier<TaskExecutor> t6;
    public final ValueSupplier<q6_2> t7;
    public final ValueSupplier<AdClickTracker> t8;

    /**
     * Every path stores the eight suppliers unchanged, so kind matters only in get().
     */
    public ServiceFactory2(ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, ValueSupplier valueSupplier4, ValueSupplier valueSupplier5, ValueSupplier valueSupplier6, ValueSupplier valueSupplier7, ValueSupplier valueSupplier8, int n) {
        this.kind = n;
        if (n != 1) {
            if (n != 2) {
                this.t1 = valueSupplier;
                this.t2 = valueSupplier2;
                this.t3 = valueSupplier3;
                this.t4 = valueSupplier4;
                this.t5 = valueSupplier5;
                this.t6 = valueSupplier6;
                this.t7 = valueSupplier7;
                this.t8 = valueSupplier8;
                return;
            }
            this.t1 = valueSupplier;
            this.t2 = valueSupplier2;
            this.t3 = valueSupplier3;
            this.t4 = valueSupplier4;
            this.t5 = valueSupplier5;
            this.t6 = valueSupplier6;
            this.t7 = valueSupplier7;
            this.t8 = valueSupplier8;
            return;
        }
        this.t1 = valueSupplier;
        this.t2 = valueSupplier2;
        this.t3 = valueSupplier3;
        this.t4 = valueSupplier4;
        this.t5 = valueSupplier5;
        this.t6 = valueSupplier6;
        this.t7 = valueSupplier7;
        this.t8 = valueSupplier8;
    }

    /**
     * Kind 2 expects this slot layout: client factory, version info, two strings, context, load
     * config, settings and a no value, in that order.
     */
    public static ServiceFactory2 create(ValueSupplier<AdClientFactory> valueSupplier, ValueSupplier<zzbbx> valueSupplier2, ValueSupplier<String> valueSupplier3, ValueSupplier<String> valueSupplier4, ValueSupplier<Context> valueSupplier5, ValueSupplier<AdLoadConfig> valueSupplier6, ValueSupplier<AdSettings> valueSupplier7, ValueSupplier<no> valueSupplier8) {
        return new ServiceFactory2(valueSupplier, valueSupplier2, valueSupplier3, valueSupplier4, valueSupplier5, valueSupplier6, valueSupplier7, valueSupplier8, 2);
    }

    @Override
    public final Object get() {
        int n = this.kind;
        if (n == 0) {
            // Java evaluates arguments left to right, so the suppliers are called from t1 to t8 in
            // that order.
            return new g9_2((Context)this.t1.get(), (zzbbx)this.t2.get(), (bc_2)this.t3.get(), (qc_2)this.t4.get(), (WebViewPool)this.t5.get(), (TaskExecutor)this.t6.get(), (q6_2)this.t7.get(), (AdClickTracker)this.t8.get());
        }
        if (n == 1) {
            // Kind 1 reads slot 2 as a Context and slot 8 as a zzbbx, while kind 0 keeps its
            // Context in slot 1 and its zzbbx in slot 2.
            return new TaskExecutor((Executor)(Object)this.t1.get(), (Context)(Object)this.t2.get(), (WeakReference)(Object)this.t3.get(), (Executor)(Object)this.t4.get(), (bc_2)(Object)this.t5.get(), (ScheduledExecutorService)(Object)this.t6.get(), (SignalCollector)(Object)this.t7.get(), (zzbbx)(Object)this.t8.get());
        }
        // Reached for kind 2 and for any value other than 0 or 1.
        AdClientFactory clientFactory = (AdClientFactory)(Object)this.t1.get();
        // This is the only read in the branch without a cast, because slot 2's declared zzbbx type
        // already matches.
        zzbbx versionInfo = this.t2.get();
        // The strings in slots 3 and 4 go to AdRequestManager in that order. Both are String, so
        // swapping the suppliers would swap the values with no compile error.
        String firstValue = (String)(Object)this.t3.get();
        String secondValue = (String)(Object)this.t4.get();
        Context context = (Context)(Object)this.t5.get();
        AdLoadConfig loadConfig = (AdLoadConfig)(Object)this.t6.get();
        AdSettings settings = (AdSettings)(Object)this.t7.get();
        no noValue = (no)(Object)this.t8.get();
        return new AdRequestManager(clientFactory, versionInfo, firstValue, secondValue, context, loadConfig, settings, noValue);
    }
}
