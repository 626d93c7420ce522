/*
 * Provides objects through one Provider class whose kind, fixed at construction, selects which of
 * twenty object graphs get() builds. Four ValueSupplier slots, t1 to t4, hold the inputs. On each
 * call get() reads the slots its branch needs, casts each value to the type that branch expects
 * and constructs a new result. Every call therefore re-reads the suppliers and returns a fresh
 * object. The static create methods fix kind to 0, 8, 17, 7, 2 and 16, and the other kinds come
 * only from the raw constructor. The generic slot types fit kind 0 only, and each branch's casts
 * decide what its suppliers must really return.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.fc_2;
import com.google.android.gms.internal.ads.hf_2;
import com.google.android.gms.internal.ads.j1_2;
import com.google.android.gms.internal.ads.j9_2;
import com.google.android.gms.internal.ads.jf_2;
import com.google.android.gms.internal.ads.mc_2;
import com.google.android.gms.internal.ads.nd_2;
import com.google.android.gms.internal.ads.nf_2;
import com.google.android.gms.internal.ads.nw;
import com.google.android.gms.internal.ads.re_2;
import com.google.android.gms.internal.ads.td_2;
import com.google.android.gms.internal.ads.xd_2;
import com.google.android.gms.internal.ads.y6_2;
import com.google.android.gms.internal.ads.yb_2;
import com.google.android.gms.internal.ads.yv;
import com.google.android.gms.internal.ads.zx;
import com.google.android.gms.internal.ads.zzbbx;

import config.AdSettings;
import core.AdServices;
import lazy.Lazy;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class ComponentFactory
        implements Provider {

    /**
     * Values 0 to 19 each have their own branch in get(), and any other value builds an
     * AppInfoLoader.
     */
    public final int kind;
    public final ValueSupplier<jf_2> t1;
    public final ValueSupplier<zzbbx> t2;
    public final ValueSupplier<JSONObject> t3;
    public final ValueSupplier<String> t4;

    /**
     * All three paths store the same four suppliers unchanged, so kind affects only get() and not
     * the fields. The raw parameters let one constructor accept suppliers for any branch.
     */
    public ComponentFactory(ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, ValueSupplier valueSupplier4, int n) {
        this.kind = n;
        if (n != 1) {
            if (n != 2) {
                this.t1 = valueSupplier;
                this.t2 = valueSupplier2;
                this.t3 = valueSupplier3;
                this.t4 = valueSupplier4;
                return;
            }
            this.t1 = valueSupplier;
            this.t2 = valueSupplier2;
            this.t3 = valueSupplier3;
            this.t4 = valueSupplier4;
            return;
        }
        this.t1 = valueSupplier;
        this.t2 = valueSupplier2;
        this.t3 = valueSupplier3;
        this.t4 = valueSupplier4;
    }

    /**
     * Kind 0 builds an AdResponseInfo from a source, version info, a JSON object and a format
     * string.
     */
    public static ComponentFactory create(ValueSupplier<jf_2> valueSupplier, ValueSupplier<zzbbx> valueSupplier2, ValueSupplier<JSONObject> valueSupplier3, ValueSupplier<String> valueSupplier4) {
        return new ComponentFactory(valueSupplier, valueSupplier2, valueSupplier3, valueSupplier4, 0);
    }

    /**
     * Kind 8 passes a context, a context holder, a render tracker and a position tracker to a new
     * mc_2.
     */
    public static ComponentFactory createContext(ValueSupplier<Context> valueSupplier, ValueSupplier<AdContextHolder> valueSupplier2, ValueSupplier<RenderTracker> valueSupplier3, ValueSupplier<PositionTracker> valueSupplier4) {
        return new ComponentFactory(valueSupplier, valueSupplier2, valueSupplier3, valueSupplier4, 8);
    }

    /**
     * Kind 17 builds an AdSignalSource from a dispatcher, a click tracker, the request state and a
     * string.
     */
    public static ComponentFactory createLoader(ValueSupplier<AdEventDispatcher> valueSupplier, ValueSupplier<AdClickTracker> valueSupplier2, ValueSupplier<AdRequestState> valueSupplier3, ValueSupplier<String> valueSupplier4) {
        return new ComponentFactory(valueSupplier, valueSupplier2, valueSupplier3, valueSupplier4, 17);
    }

    /**
     * Kind 7 reads the first three slots directly. The fourth supplier is wrapped by Lazies.lazy
     * instead of being read by get().
     */
    public static ComponentFactory createPolicies(ValueSupplier<AdEventDispatcher> valueSupplier, ValueSupplier<AdEventDispatcher> valueSupplier2, ValueSupplier<PolicyStore> valueSupplier3, ValueSupplier<PolicyInfo> valueSupplier4) {
        return new ComponentFactory(valueSupplier, valueSupplier2, valueSupplier3, valueSupplier4, 7);
    }

    /**
     * Kind 2 gives a tracker, a source, a scheduler and an executor to ImpressionTimeoutListener.
     */
    public static ComponentFactory createScheduled(ValueSupplier<ImpressionTracker> valueSupplier, ValueSupplier<jf_2> valueSupplier2, ValueSupplier<ScheduledExecutorService> valueSupplier3, ValueSupplier<Executor> valueSupplier4) {
        return new ComponentFactory(valueSupplier, valueSupplier2, valueSupplier3, valueSupplier4, 2);
    }

    /**
     * Kind 16 builds an AdSignalSource from a listener holder, the request state, a context and an
     * environment.
     */
    public static ComponentFactory createViewHolder(ValueSupplier<AdListenerHolder<re_2>> valueSupplier, ValueSupplier<AdRequestState> valueSupplier2, ValueSupplier<Context> valueSupplier3, ValueSupplier<y6_2> valueSupplier4) {
        return new ComponentFactory(valueSupplier, valueSupplier2, valueSupplier3, valueSupplier4, 16);
    }

    @Override
    public final Object get() {
        // Kinds are tested one at a time from 0 upward, and the first match builds and returns. An
        // unknown kind does not fail but falls through to the last branch.
        int n = this.kind;
        if (n == 0) {
            jf_2 source = (jf_2)this.t1.get();
            zzbbx versionInfo = (zzbbx)this.t2.get();
            JSONObject json = (JSONObject)this.t3.get();
            String format = (String)this.t4.get();
            // This is an exact, case-sensitive match. For example, "native" gives true, while
            // "Native" or null gives false. Calling equals on the literal avoids a
            // NullPointerException when format is null.
            boolean isNative = "native".equals(format);
            // The first constructor argument comes from the global AdServices utils and not from
            // any slot, so kind 0 needs AdServices.instance to be set up.
            c7_2 utils = AdServices.instance.utils;
            String text = utils.J();
            return new AdResponseInfo(text, versionInfo, format, json, isNative);
        }
        if (n == 1) {
            // No create method here uses kind 1. Callers must put the context, the j1_2 component,
            // the Runnable and the Executor in slots 1 to 4, in that order.
            PresenterContext presenterContext = (PresenterContext)(Object)this.t1.get();
            j1_2 component = (j1_2)(Object)this.t2.get();
            Runnable runnable = (Runnable)(Object)this.t3.get();
            return new PresenterRunner(presenterContext, component, runnable, (Executor)(Object)this.t4.get());
        }
        if (n == 2) {
            ImpressionTracker tracker = (ImpressionTracker)(Object)this.t1.get();
            jf_2 source = (jf_2)(Object)this.t2.get();
            ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)(Object)this.t3.get();
            Executor executor = (Executor)(Object)this.t4.get();
            return new ImpressionTimeoutListener(tracker, source, scheduledExecutorService, executor);
        }
        if (n == 3) {
            AdResponseInfo info = (AdResponseInfo)(Object)this.t1.get();
            Executor executor = (Executor)(Object)this.t2.get();
            Context context = (Context)(Object)this.t3.get();
            AdSettings settings = (AdSettings)(Object)this.t4.get();
            // Each call makes a new j9_2 from the context and the response info. The executor and
            // settings go straight to AdResponseLoader.
            j9_2 loader = new j9_2(context, info);
            return new AdResponseLoader(executor, loader, settings);
        }
        if (n == 4) {
            Context context = (Context)(Object)this.t1.get();
            RequestHandler handler = (RequestHandler)(Object)this.t2.get();
            QueryBuilder queryBuilder = (QueryBuilder)(Object)this.t3.get();
            ConfigReader configReader = (ConfigReader)(Object)this.t4.get();
            return new RequestPipeline(context, handler, queryBuilder, configReader);
        }
        if (n == 5) {
            ScheduledRequestTask scheduledRequestTask = (ScheduledRequestTask)(Object)this.t1.get();
            AdEventDispatcher dispatcher = (AdEventDispatcher)(Object)this.t2.get();
            nd_2 first = (nd_2)(Object)this.t3.get();
            td_2 second = (td_2)(Object)this.t4.get();
            // Slots 3 and 4 reach RequestTaskWrapper in swapped order: the td_2 read from t4 is
            // passed before the nd_2 read from t3.
            return new RequestTaskWrapper(scheduledRequestTask, dispatcher, second, first);
        }
        if (n == 6) {
            String value = (String)(Object)this.t1.get();
            Context context = (Context)(Object)this.t2.get();
            Executor executor = (Executor)(Object)this.t3.get();
            Map map = (Map)(Object)this.t4.get();
            Flag<Boolean> flag = AdFlags.clearcutLogging;
            Set set;
            // The clearcutLogging flag is checked through the runtime registry on every get().
            // When it is false the result is an empty set and no logger is made, even though all
            // four suppliers have already been read above.
            if (AdRuntime.instance.registry.a(flag).booleanValue()) {
                LoggerBackend backend = new LoggerBackend(context);
                yv logger = new yv(backend);
                // The logger's fields are changed only while holding its monitor, so other code
                // that synchronizes on the same logger sees the change whole.
                synchronized (logger) {
                    // The value string is written into the builder only when logger.c is true.
                    // Otherwise the logger goes into the callback as constructed.
                    if (logger.c) {
                        try {
                            com.google.android.gms.internal.ads.iq.b_2 builder = logger.b;
                            // When builder.j is set, n() is called and j is cleared before value
                            // is written into builder.i. A later pass with j already false skips
                            // n().
                            if (builder.j) {
                                builder.n();
                                builder.j = false;
                            }
                            nw.E((nw)builder.i, value);
                        }
                        catch (NullPointerException nullPointerException) {
                            y6_2 environment = AdServices.instance.environment;
                            a5_2.d(environment.e, environment.f).a(nullPointerException, "AdMobClearcutLogger.modify");
                        }
                    }
                }
                fc_2 callback = new fc_2(logger, map);
                // The set holds a single ListenerEntry that pairs the callback with the executor
                // read from slot 3.
                set = Collections.singleton(new ListenerEntry<>(callback, executor));
            } else {
                set = Collections.emptySet();
            }
            // Both branches above produce a non-null set, so with the current code this check
            // always passes.
            Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
            return set;
        }
        if (n == 7) {
            AdEventDispatcher dispatcher = (AdEventDispatcher)(Object)this.t1.get();
            AdEventDispatcher dispatcher2 = (AdEventDispatcher)(Object)this.t2.get();
            PolicyStore policyStore = (PolicyStore)(Object)this.t3.get();
            Lazy lazy = Lazies.lazy(this.t4);
            return new PolicyManager(dispatcher, dispatcher2, policyStore, lazy);
        }
        if (n == 8) {
            Context context = (Context)(Object)this.t1.get();
            AdContextHolder contextHolder = (AdContextHolder)(Object)this.t2.get();
            RenderTracker renderTracker = (RenderTracker)(Object)this.t3.get();
            PositionTracker positionTracker = (PositionTracker)(Object)this.t4.get();
            return new mc_2(context, contextHolder, renderTracker, positionTracker);
        }
        if (n == 9) {
            RenderOptions renderOptions = (RenderOptions)(Object)this.t1.get();
            Context context = (Context)(Object)this.t2.get();
            Executor executor = (Executor)(Object)this.t3.get();
            yb_2 options = (yb_2)(Object)this.t4.get();
            return new AdViewRenderer(renderOptions, context, executor, options);
        }
        if (n == 10) {
            Context context = (Context)(Object)this.t1.get();
            zzbbx versionInfo = (zzbbx)this.t2.get();
            WebLoadConfig webLoadConfig = (WebLoadConfig)(Object)this.t3.get();
            Executor executor = (Executor)(Object)this.t4.get();
            return new AdWebLoader(context, versionInfo, webLoadConfig, executor);
        }
        if (n == 11) {
            Context context = (Context)(Object)this.t1.get();
            Executor executor = (Executor)(Object)this.t2.get();
            NativeLoadConfig nativeLoadConfig = (NativeLoadConfig)(Object)this.t3.get();
            hf_2 options = (hf_2)(Object)this.t4.get();
            return new NativeAdLoader(context, executor, nativeLoadConfig, options);
        }
        // Kinds 10 and 12 both build an AdWebLoader and differ only in the static type read from
        // slot 3, a WebLoadConfig or a NativeLoadConfig.
        if (n == 12) {
            Context context = (Context)(Object)this.t1.get();
            zzbbx versionInfo = (zzbbx)this.t2.get();
            NativeLoadConfig nativeLoadConfig = (NativeLoadConfig)(Object)this.t3.get();
            Executor executor = (Executor)(Object)this.t4.get();
            return new AdWebLoader(context, versionInfo, nativeLoadConfig, executor);
        }
        if (n == 13) {
            MediationConfig mediationConfig = (MediationConfig)(Object)this.t1.get();
            AdEventDispatcher dispatcher = (AdEventDispatcher)(Object)this.t2.get();
            MediationAdapterFactory adapterFactory = (MediationAdapterFactory)(Object)this.t3.get();
            nf_2 options = (nf_2)(Object)this.t4.get();
            return new MediationLoader(mediationConfig, dispatcher, adapterFactory, options);
        }
        if (n == 14) {
            Context context = (Context)(Object)this.t1.get();
            zx options = (zx)(Object)this.t2.get();
            AdRequestState requestState = (AdRequestState)(Object)this.t3.get();
            BaseAdView baseAdView = (BaseAdView)(Object)this.t4.get();
            return new xd_2(context, options, requestState, baseAdView);
        }
        // Kinds 15 to 18 all return an AdSignalSource. Each uses a different four-argument
        // constructor chosen by the argument types.
        if (n == 15) {
            AdEventDispatcher dispatcher = (AdEventDispatcher)(Object)this.t1.get();
            Context context = (Context)(Object)this.t2.get();
            AdRequestState requestState = (AdRequestState)(Object)this.t3.get();
            ViewGroup viewGroup = (ViewGroup)(Object)this.t4.get();
            return new AdSignalSource(dispatcher, context, requestState, viewGroup);
        }
        if (n == 16) {
            AdListenerHolder listenerHolder = (AdListenerHolder)(Object)this.t1.get();
            AdRequestState requestState = (AdRequestState)(Object)this.t2.get();
            Context context = (Context)(Object)this.t3.get();
            y6_2 environment = (y6_2)(Object)this.t4.get();
            return new AdSignalSource(listenerHolder, requestState, context, environment);
        }
        if (n == 17) {
            AdEventDispatcher dispatcher = (AdEventDispatcher)(Object)this.t1.get();
            AdClickTracker clickTracker = (AdClickTracker)(Object)this.t2.get();
            AdRequestState requestState = (AdRequestState)(Object)this.t3.get();
            String value = (String)this.t4.get();
            return new AdSignalSource(dispatcher, clickTracker, requestState, value);
        }
        if (n == 18) {
            AdEventDispatcher dispatcher = (AdEventDispatcher)(Object)this.t1.get();
            AdRequestState requestState = (AdRequestState)(Object)this.t2.get();
            PackageInfo packageInfo = (PackageInfo)(Object)this.t3.get();
            PackageConfig packageConfig = (PackageConfig)(Object)this.t4.get();
            return new AdSignalSource(dispatcher, requestState, packageInfo, packageConfig);
        }
        if (n == 19) {
            IdentifierSource identifierSource = (IdentifierSource)(Object)this.t1.get();
            Context context = (Context)(Object)this.t2.get();
            ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)(Object)this.t3.get();
            Executor executor = (Executor)(Object)this.t4.get();
            return new IdentifierLoader(identifierSource, context, scheduledExecutorService, executor);
        }
        // Reached for kind 20, for negative kinds and for any other value not matched above.
        AppInfoProvider appInfoProvider = (AppInfoProvider)(Object)this.t1.get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)(Object)this.t2.get();
        // Auto-unboxing here throws a NullPointerException if the third supplier returns null.
        boolean enabled = (Boolean)(Object)this.t3.get();
        ApplicationInfo applicationInfo = (ApplicationInfo)(Object)this.t4.get();
        return new AppInfoLoader(appInfoProvider, scheduledExecutorService, enabled, applicationInfo);
    }
}
