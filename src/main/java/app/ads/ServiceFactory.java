/*
 * Serves several object kinds from one Provider class, with the int kind set at construction
 * choosing which. get() switches on kind, reads up to four stored suppliers and builds a new
 * object of the matching type on each call. The four-supplier constructor stores its arguments the
 * same way for every kind, so kind only takes effect in get(). The static helpers fix kind at 6
 * and 9. Kind 10, from the ga_2 constructor, stores a module in extra and reaches get()'s default
 * branch, which caches an AdMonitor on that module.
 */
package app.ads;

import android.content.Context;

import app.time.TimeSource;

import com.google.android.gms.internal.ads.zzbbx;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements Provider {
    /**
     * Holds either a fourth ValueSupplier or, for kind 10, the ga_2 module. Each branch of get()
     * casts it to the form it expects.
     */
    public final Object extra;
    public final ValueSupplier firstDep;
    /**
     * Kinds 0–9 have their own case in get(). Any other value takes the default branch, which
     * casts extra to ga_2, so such kinds are only valid from the ga_2 constructor.
     */
    public final int kind;
    public final ValueSupplier secondDep;
    public final ValueSupplier thirdDep;

    /**
     * The default branch of get() reads firstDep as TimeSource, secondDep as ld_2 and thirdDep as
     * AdConfig, so the suppliers must be passed in that order.
     */
    public ServiceFactory(com.google.android.gms.internal.ads.ga_2 adModule, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3) {
        this.kind = 10;
        this.firstDep = valueSupplier;
        this.secondDep = valueSupplier2;
        this.thirdDep = valueSupplier3;
        this.extra = adModule;
    }

    /**
     * Every branch stores the same four arguments. Callers must pass suppliers in the order the
     * matching get() case reads them, or the casts there fail with ClassCastException.
     */
    public ServiceFactory(ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, ValueSupplier valueSupplier4, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.firstDep = valueSupplier;
                this.secondDep = valueSupplier2;
                this.thirdDep = valueSupplier3;
                this.extra = valueSupplier4;
                return;
            case 2:
                this.firstDep = valueSupplier;
                this.secondDep = valueSupplier2;
                this.thirdDep = valueSupplier3;
                this.extra = valueSupplier4;
                return;
            case 3:
                this.firstDep = valueSupplier;
                this.secondDep = valueSupplier2;
                this.thirdDep = valueSupplier3;
                this.extra = valueSupplier4;
                return;
            case 4:
                this.firstDep = valueSupplier;
                this.secondDep = valueSupplier2;
                this.thirdDep = valueSupplier3;
                this.extra = valueSupplier4;
                return;
            case 5:
                this.firstDep = valueSupplier;
                this.secondDep = valueSupplier2;
                this.thirdDep = valueSupplier3;
                this.extra = valueSupplier4;
                return;
            case 6:
                this.firstDep = valueSupplier;
                this.secondDep = valueSupplier2;
                this.thirdDep = valueSupplier3;
                this.extra = valueSupplier4;
                return;
            case 7:
                this.firstDep = valueSupplier;
                this.secondDep = valueSupplier2;
                this.thirdDep = valueSupplier3;
                this.extra = valueSupplier4;
                return;
            case 8:
                this.firstDep = valueSupplier;
                this.secondDep = valueSupplier2;
                this.thirdDep = valueSupplier3;
                this.extra = valueSupplier4;
                return;
            case 9:
                this.firstDep = valueSupplier;
                this.secondDep = valueSupplier2;
                this.thirdDep = valueSupplier3;
                this.extra = valueSupplier4;
                return;
            default:
                this.firstDep = valueSupplier;
                this.secondDep = valueSupplier2;
                this.thirdDep = valueSupplier3;
                this.extra = valueSupplier4;
                return;
        }
    }

    /**
     * Kind 6 builds an AdLoadRunner from task, executor, qc_2 and rc_2 suppliers, in that order.
     * The type parameters only make the qc_2 and rc_2 suppliers agree on adapter and listener
     * types at the call site.
     */
    public static <AdT, AdapterT, ListenerT extends AdapterListener> ServiceFactory createAdapterFactory(ValueSupplier<ScheduledRequestTask> valueSupplier, ValueSupplier<ListeningExecutor> valueSupplier2, ValueSupplier<com.google.android.gms.internal.ads.qc_2<AdapterT, ListenerT>> valueSupplier3, ValueSupplier<com.google.android.gms.internal.ads.rc_2<AdT, AdapterT, ListenerT>> valueSupplier4) {
        return new ServiceFactory(valueSupplier, valueSupplier2, valueSupplier3, valueSupplier4, 6);
    }

    /**
     * Kind 9 builds a WebViewRenderer from the four suppliers, read in the order given here.
     */
    public static ServiceFactory createProviderFactory(ValueSupplier<ViewContainer> valueSupplier, ValueSupplier<JsCommandDispatcher> valueSupplier2, ValueSupplier<com.google.android.gms.internal.ads.jf_2> valueSupplier3, ValueSupplier<com.google.android.gms.internal.ads.kf_2> valueSupplier4) {
        return new ServiceFactory(valueSupplier, valueSupplier2, valueSupplier3, valueSupplier4, 9);
    }

    @Override
    public final Object get() {
        // Each case calls its suppliers' get() on every invocation, so nothing is cached here
        // outside the default branch.
        switch (this.kind) {
            // Kinds 0, 2 and 6 all build an AdLoadRunner with task and executor first. In kinds 0
            // and 2, extra's td_2 goes third and thirdDep's source goes last. In kind 6,
            // thirdDep's qc_2 goes third and extra's rc_2 goes last.
            case 0:
                ScheduledRequestTask scheduledRequestTask = (ScheduledRequestTask) this.firstDep.get();
                ListeningExecutor executor = (ListeningExecutor) this.secondDep.get();
                com.google.android.gms.internal.ads.sc_2 adSource = (com.google.android.gms.internal.ads.sc_2) this.thirdDep.get();
                return new AdLoadRunner(scheduledRequestTask, executor, (com.google.android.gms.internal.ads.td_2) ((ValueSupplier) this.extra).get(), adSource);
            case 1:
                return new com.google.android.gms.internal.ads.s9_2((Context) this.firstDep.get(), (com.google.android.gms.internal.ads.g8_2) this.secondDep.get(), (com.google.android.gms.internal.ads.jf_2) this.thirdDep.get(), (zzbbx) ((ValueSupplier) this.extra).get());
            case 2:
                ScheduledRequestTask scheduledRequestTask2 = (ScheduledRequestTask) this.firstDep.get();
                ListeningExecutor executor2 = (ListeningExecutor) this.secondDep.get();
                com.google.android.gms.internal.ads.yc_2 adSource2 = (com.google.android.gms.internal.ads.yc_2) this.thirdDep.get();
                return new AdLoadRunner(scheduledRequestTask2, executor2, (com.google.android.gms.internal.ads.td_2) ((ValueSupplier) this.extra).get(), adSource2);
            case 3:
                return new com.google.android.gms.internal.ads.jb_2((com.google.android.gms.internal.ads.yb_2) this.firstDep.get(), (AdViewProvider) this.secondDep.get(), (AdSessionHelper) this.thirdDep.get(), (NativeOptions) ((ValueSupplier) this.extra).get());
            case 4:
                return new RequestProcessor((Executor) this.firstDep.get(), (RequestConfig) this.secondDep.get(), (Context) this.thirdDep.get(), (zzbbx) ((ValueSupplier) this.extra).get());
            case 5:
                // Kind 5 does not call the fourth supplier now; it wraps it with LazyValues.of and
                // hands that to the ScheduledLoader instead of a value.
                return new ScheduledLoader((ScheduledExecutorService) this.firstDep.get(), (ListeningExecutor) this.secondDep.get(), (LoaderSource) this.thirdDep.get(), LazyValues.of((ValueSupplier) this.extra));
            case 6:
                ScheduledRequestTask scheduledRequestTask3 = (ScheduledRequestTask) this.firstDep.get();
                ListeningExecutor executor3 = (ListeningExecutor) this.secondDep.get();
                return new AdLoadRunner(scheduledRequestTask3, executor3, (com.google.android.gms.internal.ads.qc_2) this.thirdDep.get(), (com.google.android.gms.internal.ads.rc_2) ((ValueSupplier) this.extra).get());
            case 7:
                ScheduledRequestTask scheduledRequestTask4 = (ScheduledRequestTask) this.firstDep.get();
                ListeningExecutor executor4 = (ListeningExecutor) this.secondDep.get();
                return new MediationRunner(scheduledRequestTask4, executor4, (com.google.android.gms.internal.ads.l_2) this.thirdDep.get(), (MediationConfig) ((ValueSupplier) this.extra).get());
            case 8:
                // Kind 8 expects thirdDep to supply a String.
                return new SignalCollector((SignalSource) this.firstDep.get(), (Context) this.secondDep.get(), (String) this.thirdDep.get(), (ListeningExecutor) ((ValueSupplier) this.extra).get());
            case 9:
                return new WebViewRenderer((ViewContainer) this.firstDep.get(), (JsCommandDispatcher) this.secondDep.get(), (com.google.android.gms.internal.ads.jf_2) this.thirdDep.get(), (com.google.android.gms.internal.ads.kf_2) ((ValueSupplier) this.extra).get());
            default:
                // The three suppliers are read on every call, but an AdMonitor is only built while
                // adModule.n is null; after that their values are dropped. Example: two get()
                // calls on one module return the same AdMonitor, built from the first call's
                // TimeSource, ld_2 and AdConfig.
                com.google.android.gms.internal.ads.ga_2 adModule = (com.google.android.gms.internal.ads.ga_2) this.extra;
                TimeSource timeSource = (TimeSource) this.firstDep.get();
                com.google.android.gms.internal.ads.ld_2 loaderDelegate = (com.google.android.gms.internal.ads.ld_2) this.secondDep.get();
                AdConfig adConfig = (AdConfig) this.thirdDep.get();
                if (adModule.n == null) {
                    adModule.n = new AdMonitor(timeSource, loaderDelegate, adConfig);
                }
                AdMonitor monitor = adModule.n;
                Objects.requireNonNull(monitor, "Cannot return null from a non-@Nullable @Provides method");
                return monitor;
        }
    }
}
