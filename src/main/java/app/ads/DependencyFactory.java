/*
 * Builds dependency objects on demand from two suppliers. The kind fixed at construction selects
 * which object get() makes, and each call to get() reads both suppliers, first then second, and
 * returns a new instance. The static factories cover the listener-with-executor pairings and a few
 * context-based holders. The casts happen only inside get(), so a supplier of the wrong type shows
 * up there as a ClassCastException, not at construction.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DependencyFactory implements ValueFactory {
  /**
   * Values 0 to 12 have their own case in get(); 13, used by forStringHandler, and any unlisted
   * value fall to the default branch.
   */
  public final int kind;
  public final ValueSupplier<?> firstProvider;
  public final ValueSupplier<?> secondProvider;

  /**
   * Kinds 4, 7, 10 and 11 have no static factory and can be reached only by calling this
   * constructor directly.
   */
  public DependencyFactory(ValueSupplier<?> firstProvider, ValueSupplier<?> secondProvider, int kind) {
    this.kind = kind;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  /**
   * Kind 0: get() builds a j9_2 from the context and the client info.
   */
  public static DependencyFactory forClientInfo(ValueSupplier<Context> contextProvider, ValueSupplier<ClientInfo> infoProvider) {
    return new DependencyFactory(contextProvider, infoProvider, 0);
  }

  /**
   * Kinds 1, 2, 5, 6 and 9 all yield a ListenerEntry of a listener and its executor; they differ
   * only in the listener type cast in get().
   */
  public static DependencyFactory forMediationListener(ValueSupplier<com.google.android.gms.internal.ads.dc_2> listenerProvider, ValueSupplier<Executor> executorProvider) {
    return new DependencyFactory(listenerProvider, executorProvider, 5);
  }

  public static DependencyFactory forClickListener(ValueSupplier<AdClickListener> listenerProvider, ValueSupplier<Executor> executorProvider) {
    return new DependencyFactory(listenerProvider, executorProvider, 6);
  }

  /**
   * Kind 8: get() builds a ContextConfig from the context and the q6_2 config.
   */
  public static DependencyFactory forAdConfig(ValueSupplier<Context> contextProvider, ValueSupplier<com.google.android.gms.internal.ads.q6_2> configProvider) {
    return new DependencyFactory(contextProvider, configProvider, 8);
  }

  public static DependencyFactory forImpressionListener(ValueSupplier<AdImpressionListener> listenerProvider, ValueSupplier<Executor> executorProvider) {
    return new DependencyFactory(listenerProvider, executorProvider, 9);
  }

  /**
   * Kind 12: get() builds a ContextTask pairing the context with the AdExecutor.
   */
  public static DependencyFactory forBackgroundTask(ValueSupplier<Context> contextProvider, ValueSupplier<AdExecutor> executorProvider) {
    return new DependencyFactory(contextProvider, executorProvider, 12);
  }

  /**
   * Unlike the listener factories, the executor supplier comes first here, matching the default
   * branch, which reads firstProvider as the Executor.
   */
  public static DependencyFactory forStringHandler(ValueSupplier<Executor> executorProvider, ValueSupplier<StringHandler> handlerProvider) {
    return new DependencyFactory(executorProvider, handlerProvider, 13);
  }

  public static DependencyFactory forLoadListener(ValueSupplier<AdLoadListener> listenerProvider, ValueSupplier<Executor> executorProvider) {
    return new DependencyFactory(listenerProvider, executorProvider, 1);
  }

  public static DependencyFactory forAdFactoryListener(ValueSupplier<com.google.android.gms.internal.ads.ba_2> listenerProvider, ValueSupplier<Executor> executorProvider) {
    return new DependencyFactory(listenerProvider, executorProvider, 2);
  }

  /**
   * Kind 3: get() builds a ResponseBinding from the source and the parser.
   */
  public static DependencyFactory forResponseBinding(ValueSupplier<AdResponseSource> sourceProvider, ValueSupplier<ResponseParser> parserProvider) {
    return new DependencyFactory(sourceProvider, parserProvider, 3);
  }

  /**
   * Each call builds a fresh object, so a caller needing one shared instance has to keep the first
   * result. In every branch firstProvider is read before secondProvider.
   */
  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        Context context = (Context) firstProvider.get();
        ClientInfo info = (ClientInfo) secondProvider.get();
        return new com.google.android.gms.internal.ads.j9_2(context, info);
      }
      case 1: {
        AdLoadListener listener = (AdLoadListener) firstProvider.get();
        Executor executor = (Executor) secondProvider.get();
        return new ListenerEntry<>(listener, executor);
      }
      case 2: {
        com.google.android.gms.internal.ads.ba_2 listener = (com.google.android.gms.internal.ads.ba_2) firstProvider.get();
        Executor executor = (Executor) secondProvider.get();
        return new ListenerEntry<>(listener, executor);
      }
      case 3: {
        AdResponseSource source = (AdResponseSource) firstProvider.get();
        ResponseParser parser = (ResponseParser) secondProvider.get();
        return new ResponseBinding(source, parser);
      }
      case 4: {
        AdPayload adPayload = (AdPayload) firstProvider.get();
        timing.TimeSource timeSource = (timing.TimeSource) secondProvider.get();
        return new TimedPayload(adPayload, timeSource);
      }
      case 5: {
        com.google.android.gms.internal.ads.dc_2 listener = (com.google.android.gms.internal.ads.dc_2) firstProvider.get();
        Executor executor = (Executor) secondProvider.get();
        return new ListenerEntry<>(listener, executor);
      }
      case 6: {
        AdClickListener listener = (AdClickListener) firstProvider.get();
        Executor executor = (Executor) secondProvider.get();
        return new ListenerEntry<>(listener, executor);
      }
      case 7: {
        String name = (String) firstProvider.get();
        EntryValue value = (EntryValue) secondProvider.get();
        return new NamedEntry(name, value);
      }
      case 8: {
        Context context = (Context) firstProvider.get();
        com.google.android.gms.internal.ads.q6_2 config = (com.google.android.gms.internal.ads.q6_2) secondProvider.get();
        return new ContextConfig(context, config);
      }
      case 9: {
        AdImpressionListener listener = (AdImpressionListener) firstProvider.get();
        Executor executor = (Executor) secondProvider.get();
        return new ListenerEntry<>(listener, executor);
      }
      case 10: {
        Context context = (Context) firstProvider.get();
        AdHelper helper = (AdHelper) secondProvider.get();
        return new com.google.android.gms.internal.ads.sc_2(context, helper);
      }
      case 11: {
        Context context = (Context) firstProvider.get();
        AdHost host = (AdHost) secondProvider.get();
        return new com.google.android.gms.internal.ads.nd_2(context, host);
      }
      case 12: {
        Context context = (Context) firstProvider.get();
        AdExecutor executor = (AdExecutor) secondProvider.get();
        return new ContextTask(context, executor);
      }
      // Also catches any kind outside 0 to 13; kind 20, for example, builds an
      // ExecutorStringHandler, and it fails with ClassCastException if firstProvider does not
      // yield an Executor.
      default: {
        Executor executor = (Executor) firstProvider.get();
        StringHandler handler = (StringHandler) secondProvider.get();
        return new ExecutorStringHandler(executor, handler);
      }
    }
  }
}
