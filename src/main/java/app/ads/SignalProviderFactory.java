/*
 * Builds objects on request from three injected suppliers. An instance holds three ValueSupplier
 * fields and an integer kind. Each call to get() reads all three suppliers in order, casts the
 * values, and builds or picks a result for that kind. The static factory methods fix the kind for
 * typed arguments; the other kinds are reached through the constructor. The suppliers are stored
 * as raw types, so a mismatched supplier fails with ClassCastException only when get() runs, not
 * when the factory is built.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbx;

import app.time.TimeSource;

import common.ComponentFactory;
import timing.TimeProvider;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class SignalProviderFactory implements Provider {
  /**
   * Slot order matters: get() casts each slot to the type its kind expects, so the positions must
   * match the factory or constructor call for that kind.
   */
  public final ValueSupplier firstProvider;
  public final ValueSupplier secondProvider;
  public final ValueSupplier thirdProvider;
  /**
   * Selects the branch of get(); a value with no case there goes to the default branch.
   */
  public final int kind;

  /**
   * No range check is made, so any int is accepted as kind; it only affects get().
   */
  public SignalProviderFactory(ValueSupplier first, ValueSupplier second, ValueSupplier third, int kind) {
    this.kind = kind;
    // Every kind stores the same three suppliers.
    switch (this.kind) {
      case 1:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 2:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 3:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 4:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 5:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 6:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 7:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 8:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 9:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 10:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 11:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 12:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 13:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 14:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 15:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 16:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 17:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 18:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 19:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 20:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 21:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 22:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 23:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      case 24:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        break;
      default:
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

  }

  /**
   * Kind 0: get() returns a set holding one ExecutorBoundListener, or an empty set when the JSON
   * supplier yields null.
   */
  public static SignalProviderFactory createPrimarySignalSet(
          ValueSupplier<com.google.android.gms.internal.ads.k9_2> listenerProvider, ValueSupplier<Executor> executorProvider, ValueSupplier<JSONObject> jsonProvider) {
    return new SignalProviderFactory(listenerProvider, executorProvider, jsonProvider, 0);
  }

  /**
   * Kind 1 behaves exactly like kind 0 in get(); only the stored code differs.
   */
  public static SignalProviderFactory createSecondarySignalSet(
          ValueSupplier<com.google.android.gms.internal.ads.k9_2> listenerProvider, ValueSupplier<Executor> executorProvider, ValueSupplier<JSONObject> jsonProvider) {
    return new SignalProviderFactory(listenerProvider, executorProvider, jsonProvider, 1);
  }

  /**
   * Kind 4: each get() builds a new SignalCollector, so repeated calls return distinct objects.
   */
  public static SignalProviderFactory createSignalCollector(
      ValueSupplier<com.google.android.gms.internal.ads.jf_2> signalSource,
      ValueSupplier<TimeSource> instant,
      ValueSupplier<SignalConfig> provider) {
    return new SignalProviderFactory(signalSource, instant, provider, 4);
  }

  /**
   * Kind 6 passes source, name and options in this order to SignalRequest.
   */
  public static SignalProviderFactory createSignalRequest(ValueSupplier<com.google.android.gms.internal.ads.jf_2> signalSource,
                                                          ValueSupplier<String> name,
                                                          ValueSupplier<RequestOptions> options) {
    return new SignalProviderFactory(signalSource, name, options, 6);
  }

  /**
   * Kind 10 passes the interceptor set to SignalRouter as a raw Set.
   */
  public static SignalProviderFactory createSignalRouter(ValueSupplier<RoutingTable> routing,
                                                         ValueSupplier<Set<SignalInterceptor>> interceptors,
                                                         ValueSupplier<TimeProvider> executor) {
    return new SignalProviderFactory(routing, interceptors, executor, 10);
  }

  /**
   * Kind 11 passes the three values, in this order, to the ld_2 constructor.
   */
  public static SignalProviderFactory createLoaderBinding(
      ValueSupplier<LoaderState> instant,
      ValueSupplier<com.google.android.gms.internal.ads.zb_2> loader,
      ValueSupplier<LoaderMonitor> monitor) {
    return new SignalProviderFactory(instant, loader, monitor, 11);
  }

  /**
   * Kind 15 casts to the SignalSource overload that takes an executor, a context and a set. Kinds
   * 15 to 19 each cast to a fixed overload, so suppliers given in another order fail at get().
   */
  public static SignalProviderFactory createSignalReporter(ValueSupplier<BackgroundExecutor> capabilities,
                                                           ValueSupplier<Context> signalSource,
                                                           ValueSupplier<Set<String>> reporter) {
    return new SignalProviderFactory(capabilities, signalSource, reporter, 15);
  }

  /**
   * Kind 16 takes the q6_2 value first and the context last, unlike kind 15.
   */
  public static SignalProviderFactory createQualifiedSignalReporter(ValueSupplier<com.google.android.gms.internal.ads.q6_2> qualifier,
                                                                    ValueSupplier<BackgroundExecutor> backgroundExecutor,
                                                                    ValueSupplier<Context> context) {
    return new SignalProviderFactory(qualifier, backgroundExecutor, context, 16);
  }

  /**
   * Kind 17 passes the version value as the third SignalSource argument.
   */
  public static SignalProviderFactory createTimedSignalReporter(ValueSupplier<BackgroundExecutor> backgroundExecutor,
                                                                ValueSupplier<Context> context,
                                                                ValueSupplier<zzbbx> versionInfo) {
    return new SignalProviderFactory(backgroundExecutor, context, versionInfo, 17);
  }

  /**
   * Kind 24 has no case of its own. The default branch of get() serves it and builds a
   * ScheduledRequestTask.
   */
  public static SignalProviderFactory createScheduledSignalBuilder(ValueSupplier<BackgroundExecutor> scheduler,
                                                                   ValueSupplier<ScheduledExecutorService> scheduledExecutor,
                                                                   ValueSupplier<CompositeAdListener> listener) {
    return new SignalProviderFactory(scheduler, scheduledExecutor, listener, 24);
  }

  @Override
  public final Object get() {
    Object result;
    switch (this.kind) {
      // Kinds 0, 1 and 2 share this logic. The first two suppliers are read before the JSON check,
      // so their get() runs even when the result is empty. For example, non-null JSON gives a
      // one-element set, and null gives the empty set.
      case 0: {
        com.google.android.gms.internal.ads.k9_2 appContext = (com.google.android.gms.internal.ads.k9_2) this.firstProvider.get();
        Executor executor = (Executor) this.secondProvider.get();
        if (((JSONObject) this.thirdProvider.get()) == null) {
          result = Collections.emptySet();
        } else {
          result = Collections.singleton(new ExecutorBoundListener(appContext, executor));
        }
        // Enforces the non-null result rule of a provider; a null here raises NullPointerException
        // with this message.
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
      }
      case 1: {
        com.google.android.gms.internal.ads.k9_2 appContext = (com.google.android.gms.internal.ads.k9_2) this.firstProvider.get();
        Executor executor = (Executor) this.secondProvider.get();
        if (((JSONObject) this.thirdProvider.get()) == null) {
          result = Collections.emptySet();
        } else {
          result = Collections.singleton(new ExecutorBoundListener(appContext, executor));
        }
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
      }
      case 2: {
        com.google.android.gms.internal.ads.k9_2 appContext = (com.google.android.gms.internal.ads.k9_2) this.firstProvider.get();
        Executor executor = (Executor) this.secondProvider.get();
        if (((JSONObject) this.thirdProvider.get()) == null) {
          result = Collections.emptySet();
        } else {
          result = Collections.singleton(new ExecutorBoundListener(appContext, executor));
        }
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
      }
      // Kind 3 reads all three suppliers, then returns the second value when the flag is true and
      // the third when it is false. A null Boolean fails on unboxing with NullPointerException,
      // and a null chosen value fails the check below.
      case 3: {
        boolean flag = (Boolean) this.firstProvider.get();
        com.google.android.gms.internal.ads.fd_2 disabled = (com.google.android.gms.internal.ads.fd_2) this.secondProvider.get();
        FallbackSignalSource uuid = (FallbackSignalSource) this.thirdProvider.get();
        result = flag ? disabled : uuid;
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
      }
      case 4: {
        com.google.android.gms.internal.ads.jf_2 sourceInfo = (com.google.android.gms.internal.ads.jf_2) this.firstProvider.get();
        TimeSource jfInstant = (TimeSource) this.secondProvider.get();
        SignalConfig dkProvider = (SignalConfig) this.thirdProvider.get();
        return new SignalCollector(sourceInfo, jfInstant, dkProvider);
      }
      // Kinds 5 to 8 each build a new object from the three values, in supplier order.
      case 5:
        return new AppInfoSignal((Context) this.firstProvider.get(), (zzbbx) this.secondProvider.get(), (RequestSettings) this.thirdProvider.get());
      case 6:
        return new SignalRequest((com.google.android.gms.internal.ads.jf_2) this.firstProvider.get(), (String) this.secondProvider.get(), (RequestOptions) this.thirdProvider.get());
      case 7:
        return new EventPublisher((com.google.android.gms.internal.ads.h7_2) this.firstProvider.get(), (TimeProvider) this.secondProvider.get(), (Executor) this.thirdProvider.get());
      case 8:
        return new AdRequestDispatcher((RequestSettings) this.firstProvider.get(), (Executor) this.secondProvider.get(), (com.google.android.gms.internal.ads.yb_2) this.thirdProvider.get());
      case 9:
        return new com.google.android.gms.internal.ads.rb_2((String) this.firstProvider.get(),
                (SignalStore) this.secondProvider.get(), (SignalHandler) this.thirdProvider.get());
      case 10:
        return new SignalRouter((RoutingTable) this.firstProvider.get(), (Set) this.secondProvider.get(), (TimeProvider) this.thirdProvider.get());
      case 11:
        return new com.google.android.gms.internal.ads.ld_2((LoaderState) this.firstProvider.get(),
                (com.google.android.gms.internal.ads.zb_2) this.secondProvider.get(), (LoaderMonitor) this.thirdProvider.get());
      // Kinds 12 and 13 build ContextTask from the same suppliers and differ only in the final
      // int, 0 or 1.
      case 12:
        return new ContextTask((Context) this.firstProvider.get(), (Executor) this.secondProvider.get(), (TaskQueue) this.thirdProvider.get(),
                0);
      case 13:
        return new ContextTask((Context) this.firstProvider.get(), (Executor) this.secondProvider.get(), (TaskQueue) this.thirdProvider.get(),
                1);
      // Kind 14 builds no object of its own. It asks the ScheduledRequestTask from the first
      // supplier for a GENERATE_SIGNALS step, using the third supplier's params and the second
      // value as input.
      case 14: {
        ScheduledRequestTask scheduler = (ScheduledRequestTask) this.firstProvider.get();
        com.google.android.gms.internal.ads.me_2 signalInput = (com.google.android.gms.internal.ads.me_2) this.secondProvider.get();
        SignalParams params = (SignalParams) this.thirdProvider.get();
        // The timeout is read from the SIGNAL_TIMEOUT_SECONDS flag on each get(). A flag value of
        // 5 gives a 5-second timeout, and a later flag change affects the next step built.
        return scheduler
                .createStep(com.google.android.gms.internal.ads.ag_2.GENERATE_SIGNALS, params.getParams()).withInput(
            signalInput).withTimeout(AdRuntime.instance.registry.get(Flags.SIGNAL_TIMEOUT_SECONDS).intValue(),
                    TimeUnit.SECONDS).build();
      }
      case 15:
        return new SignalSource((BackgroundExecutor) this.firstProvider.get(),
                (Context) this.secondProvider.get(), (Set) this.thirdProvider.get());
      case 16:
        return new SignalSource((com.google.android.gms.internal.ads.q6_2) this.firstProvider.get(),
                (BackgroundExecutor) this.secondProvider.get(), (Context) this.thirdProvider.get());
      case 17:
        return new SignalSource((BackgroundExecutor) this.firstProvider.get(), (Context) this.secondProvider.get(),
                (zzbbx) this.thirdProvider.get());
      // Kind 18 takes a JsonSupplier, and kind 19 takes an AdInfoProvider with a String last.
      case 18:
        return new SignalSource((JsonSupplier) this.firstProvider.get(),
                (BackgroundExecutor) this.secondProvider.get(), (Context) this.thirdProvider.get());
      case 19:
        return new SignalSource((AdInfoProvider) this.firstProvider.get(),
                (BackgroundExecutor) this.secondProvider.get(), (String) this.thirdProvider.get());
      // Kinds 20 and 21 are the same: both delegate to ComponentFactory.create with context,
      // config and scope.
      case 20:
        return ComponentFactory.create((Context) this.firstProvider.get(),
                (ComponentConfig) this.secondProvider.get(), (ComponentScope) this.thirdProvider.get());
      case 21:
        return ComponentFactory.create((Context) this.firstProvider.get(),
                (ComponentConfig) this.secondProvider.get(), (ComponentScope) this.thirdProvider.get());
      // Kind 22 combines the ef_2 value with a request tracker and a response tracker in a new
      // gf_2.
      case 22:
        return new com.google.android.gms.internal.ads.gf_2((com.google.android.gms.internal.ads.ef_2) this.firstProvider.get(), (RequestTracker) this.secondProvider.get(),
                (ResponseTracker) this.thirdProvider.get());
      // Kind 23 builds a VersionInfoSignal from the context, the version value and the y6_2 value.
      case 23:
        return new VersionInfoSignal((Context) this.firstProvider.get(), (zzbbx) this.secondProvider.get(),
                (com.google.android.gms.internal.ads.y6_2) this.thirdProvider.get());
      // Reached by kind 24 and by any constructor kind with no case above, such as 25 or a
      // negative value.
      default:
        return new ScheduledRequestTask((BackgroundExecutor) this.firstProvider.get(),
                (ScheduledExecutorService) this.secondProvider.get(),
                (CompositeAdListener) this.thirdProvider.get());
    }

  }
}
