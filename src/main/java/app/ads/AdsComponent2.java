/*
 * The constructor wires a graph of value suppliers for one ad from an app module, a base module,
 * an activity module and a service bundle. Module values feed listener suppliers, each listener is
 * paired with an executor, listeners are grouped into sets, and each set feeds a broadcaster or
 * dispatcher. Later fields take earlier ones as inputs, so the assignments must stay in dependency
 * order, and most of them are wrapped by cached. The overriding getters pull finished values from
 * this graph. signalProvider is a DeferredSupplier bound last, which breaks the loop between it
 * and the suppliers that consume it.
 */
package app.ads;

import android.view.View;

import java.util.Set;

import lifecycle.LifecycleListener;
import modules.ListenerModule;

public final class AdsComponent2 extends BaseAdComponent {
    /**
     * Kept after construction because getTrackingInfo and getAnalyticsReport read appModule.i2
     * directly; every other appModule value is used only while the constructor wires the graph.
     */
    public final com.google.android.gms.internal.ads.a9_2 appModule;
    /**
     * Every field holds a supplier, not a value. The constructor only connects suppliers and never
     * calls get, so values are produced later, when a getter or a dependent supplier calls get.
     */
    public ValueSupplier<com.google.android.gms.internal.ads.jf_2> adRequestProvider;
    /**
     * Left raw-typed. This one supplier feeds clientListenersProvider directly and
     * loadListenerProvider through the local signals variable.
     */
    public ValueSupplier adSignalsProvider;
    public ValueSupplier<ListenerEntry<AdViewListener>> clientListenersProvider;
    public ValueSupplier<Set<ListenerEntry<AdViewListener>>> clientListenerSetProvider;
    public ValueSupplier<AdViewBroadcaster>                          adStatusProvider;
    public ValueSupplier<com.google.android.gms.internal.ads.ba_2> loaderProvider;
    public ValueSupplier<ListenerEntry<AdEventListener2>> eventListenerProvider;
    public ValueSupplier<AdSession> sessionProvider;
    public ValueSupplier<com.google.android.gms.internal.ads.kf_2> webViewProvider;
    public ValueSupplier<WebViewWrapper> webViewWrapperProvider;
    public ValueSupplier<View>                                       adViewProvider;
    public ValueSupplier<com.google.android.gms.internal.ads.i9_2> adContextProvider;
    public ValueSupplier<ListenerEntry<AdEventListener2>> overlayListenerProvider;
    public ValueSupplier<Set<ListenerEntry<AdEventListener2>>> overlayListenersProvider;
    public ValueSupplier<AdEventDispatcher> presenterProvider;
    public ValueSupplier<AdNetworkHelper> networkProvider;
    public ValueSupplier<ListenerEntry<AdClickListener>>              clickListenerProvider;
    public ValueSupplier<ListenerEntry<AdClickListener>>              impressionListenerProvider;
    public ValueSupplier<ListenerEntry<AdClickListener>>              closeListenerProvider;
    public ValueSupplier<Set<ListenerEntry<AdClickListener>>>         clickListenersProvider;
    public ValueSupplier<AdClickBroadcaster> adRendererProvider;
    public ValueSupplier<ListenerEntry<ViewStateListener>>  gestureListenerProvider;
    public ValueSupplier<ListenerEntry<ViewStateListener>>  touchListenerProvider;
    public ValueSupplier<ListenerEntry<com.google.android.gms.internal.ads.aa_2>>                renderListenerProvider;
    public ValueSupplier<com.google.android.gms.internal.ads.be_2> metricsProvider;
    public ValueSupplier<ListenerEntry<com.google.android.gms.internal.ads.aa_2>>                renderHooksProvider;
    public ValueSupplier<Set<ListenerEntry<com.google.android.gms.internal.ads.aa_2>>>           renderHooksSetProvider;
    public ValueSupplier<VisibilityTracker> visibilityProvider;
    public ValueSupplier<ListenerEntry<ViewStateListener>>  gestureHandlerProvider;
    public ValueSupplier<ListenerEntry<ViewStateListener>>  touchHandlerProvider;
    public ValueSupplier<Set<ListenerEntry<ViewStateListener>>> touchHandlersProvider;
    public ValueSupplier<ViewStateBroadcaster> viewStateProvider;
    public ValueSupplier<AdTracker>                                  trackerProvider;
    public ValueSupplier<ListenerEntry<AdObserver>>                  observerProvider;
    public ValueSupplier<Set<ListenerEntry<AdObserver>>>             observersProvider;
    public ValueSupplier<AdObserverBroadcaster>                      observerBroadcastProvider;
    public ValueSupplier<ListenerEntry<AdLoadListener>>               loadListenerProvider;
    public ValueSupplier<ListenerEntry<AdLoadListener>>               loadedListenerProvider;
    public ValueSupplier<Set<ListenerEntry<AdLoadListener>>>          loadListenersProvider;
    public ValueSupplier<AdLoadBroadcaster> loadControllerProvider;
    public ValueSupplier<AdLifecycleListener2>                       lifecycleListenerProvider;
    public ValueSupplier<ListenerEntry<LifecycleListener>>           lifecycleTmProvider;
    public ValueSupplier<Set<ListenerEntry<LifecycleListener>>>      lifecycleListenersProvider;
    public ValueSupplier<LifecycleRouter> lifecycleRouterProvider;
    public ValueSupplier<ExecutionContext>                              executorProvider;
    public ValueSupplier<AdScheduler>                                   schedulerProvider;
    public ValueSupplier<ListenerEntry<com.google.android.gms.ads.f_2.a_2>>        sdkListenerProvider;
    public ValueSupplier<Set<ListenerEntry<com.google.android.gms.ads.f_2.a_2>>>   sdkListenersProvider;
    public ValueSupplier<com.google.android.gms.internal.ads.ma_2> mediaProvider;
    public ValueSupplier<ListenerEntry<MediaListener>> mediaListenerProvider;
    public ValueSupplier<Set<ListenerEntry<MediaListener>>> mediaListenersProvider;
    public ValueSupplier<AdMediaController> mediaControllerProvider;
    public ValueSupplier<ListenerEntry<BannerEventListener>>          headerListenerProvider;
    public ValueSupplier<ListenerEntry<BannerEventListener>>          footerListenerProvider;
    public ValueSupplier<Set<ListenerEntry<BannerEventListener>>>     footerListenersProvider;
    public ValueSupplier<AdEventBroadcaster>                  bannerProvider;
    public ValueSupplier<ListenerEntry<InterstitialListener>> interstitialListenerProvider;
    public ValueSupplier<Set<ListenerEntry<InterstitialListener>>> interstitialListenersProvider;
    public ValueSupplier<InterstitialBroadcaster> interstitialProvider;
    public ValueSupplier<String>                                   adUnitIdProvider;
    public ValueSupplier<SignalRequest>                           contentProvider;
    public ValueSupplier<AdSignals>                     signalsProvider;
    public ValueSupplier<com.google.android.gms.internal.ads.g3_2> inAppProvider;
    public ValueSupplier<com.google.android.gms.internal.ads.h3_2> inAppListenerProvider;
    public ValueSupplier<com.google.android.gms.internal.ads.m3_2> inAppClickProvider;
    public ValueSupplier<com.google.android.gms.internal.ads.lb_2> responseProvider;
    public ValueSupplier<RequestHandler>                                  requestHandlerProvider;
    public ValueSupplier<RequestBuilder>                               requestBuilderProvider;
    public ValueSupplier<com.google.android.gms.internal.ads.jb_2> eventProvider;
    public ValueSupplier<com.google.android.gms.internal.ads.kb_2> debugProvider;
    public ValueSupplier<com.google.android.gms.internal.ads.ya_2>                        loggerProvider;
    public ValueSupplier<AdReporter>                                   reporterProvider;
    public ValueSupplier<AdSettings> settingsProvider;
    public ValueSupplier<SignalProvider>                              signalProvider;
    public ValueSupplier<com.google.android.gms.internal.ads.rb_2>                    rewardProvider;
    public ValueSupplier<com.google.android.gms.internal.ads.qb_2>                    clientProvider;
    public ValueSupplier<com.google.android.gms.internal.ads.sb_2>                    cookieProvider;
    public ValueSupplier<com.google.android.gms.internal.ads.nb_2>                    storageProvider;
    public ValueSupplier<AdHttpClient>                                    httpProvider;
    public ValueSupplier<WebSettingsHolder>                                 webSettingsProvider;

    public AdsComponent2(final com.google.android.gms.internal.ads.a9_2 appModule, com.google.android.gms.internal.ads.fg_2 baseModule, com.google.android.gms.internal.ads.u9_2 activityModule, ServiceBundle serviceBundle, com.google.android.gms.internal.ads.br execution) {
        super();
        this.appModule = appModule;
        // One ListenerModule is shared by clientListenersProvider, loadListenerProvider and
        // lifecycleTmProvider, the three suppliers built from it.
        final ListenerModule listenerModule = new ListenerModule(1);
        this.adRequestProvider = ModuleProvider.ofRequest(baseModule);
        Object unset = CachedSupplier.UNSET;
        // Built right after the request supplier because both the client and the load listeners
        // need it. It combines appModule.B, the request from baseModule and
        // appModule.r2.signalsDependency.
        this.adSignalsProvider = cached(BindingFactory.createSignals(appModule.B, this.adRequestProvider, appModule.r2.signalsDependency));
        this.clientListenersProvider = cached(new AdViewListenerProvider(listenerModule, (ValueSupplier)this.adSignalsProvider));
        // The builder's two arguments equal the number of b and c calls that follow. Here J1 and
        // K1 go through c and the client listener goes through b, which gives builder(1, 2). Every
        // set in this constructor keeps that match, so keep it when adding or removing an entry.
        final com.google.android.gms.internal.ads.m6_2 clientListeners = SetSupplier.builder(1, 2);
        clientListeners.c(appModule.J1);
        clientListeners.c(appModule.K1);
        clientListeners.b(this.clientListenersProvider);
        this.clientListenerSetProvider = (ValueSupplier)clientListeners.d();
        this.adStatusProvider = cached(BroadcasterFactory.createAdViewBroadcaster((ValueSupplier)this.clientListenerSetProvider));
        // This one loader supplier is shared by the event, impression, touch, render and header
        // listeners, and it also feeds signalsProvider.
        this.loaderProvider = cached(LoaderProviders.loader);
        // A pairing that holds throughout the constructor: listeners built from loaderProvider get
        // appModule.r2.executor, while those built from adContextProvider, networkProvider,
        // visibilityProvider, trackerProvider or metricsProvider get ExecutorHolder.executor.
        this.eventListenerProvider = cached(ListenerFactory.eventListener((ValueSupplier)this.loaderProvider, appModule.r2.executor));
        // Session, web view and ad view come straight from baseModule and activityModule without
        // cached; the web view wrapper built from them is cached.
        this.sessionProvider = (ValueSupplier)ModuleProvider.ofSession(baseModule);
        this.webViewProvider = (ValueSupplier)new ModuleValueProvider(baseModule);
        this.webViewWrapperProvider = cached(WebViewWrapperFactory.create(appModule.r2.networkConfig, appModule.d1, (ValueSupplier)this.adRequestProvider, (ValueSupplier)this.webViewProvider));
        this.adViewProvider = (ValueSupplier)new ModuleValueProvider(activityModule);
        // Needs session, request, web view wrapper and ad view, so it must follow those fields.
        // The overlay, close, touch-handler, loaded and footer listeners are all built from it.
        this.adContextProvider = cached(AdContextFactory.create(appModule.l, (ValueSupplier)ExecutorHolder.executor, appModule.r2.contextConfig, (ValueSupplier)this.sessionProvider, (ValueSupplier)this.adRequestProvider, appModule.c1, (ValueSupplier)this.webViewWrapperProvider, (ValueSupplier)this.adViewProvider, appModule.r2.handlerConfig, appModule.s1, appModule.r2.adContextConfig));
        // Every listener built from adContextProvider, this one included, is assigned without
        // cached. The listeners built from networkProvider and loaderProvider are all cached.
        this.overlayListenerProvider = (ValueSupplier)NetworkListenerFactory.overlayListener((ValueSupplier)this.adContextProvider, (ValueSupplier)ExecutorHolder.executor);
        // Five entries: L1 via b, M1 and N1 via c, and the two listeners built here via b,
        // matching builder(3, 2). This set is the only input of presenterProvider.
        final com.google.android.gms.internal.ads.m6_2 overlayListeners = SetSupplier.builder(3, 2);
        overlayListeners.b(appModule.L1);
        overlayListeners.c(appModule.M1);
        overlayListeners.c(appModule.N1);
        overlayListeners.b(this.eventListenerProvider);
        overlayListeners.b(this.overlayListenerProvider);
        this.overlayListenersProvider = (ValueSupplier)overlayListeners.d();
        // presenterProvider also backs lifecycleListenerProvider, whose AdLifecycleListener2 takes
        // an AdEventDispatcher. Lifecycle callbacks and getPresenter therefore both work from this
        // one supplier.
        this.presenterProvider = cached(DispatcherFactory.createEventDispatcher((ValueSupplier)this.overlayListenersProvider));
        // Built from the app module's network settings and state plus this ad's session and
        // request. It feeds the click, gesture, media and interstitial listeners.
        this.networkProvider = cached(
            ProviderFactory.createCoreFactory(appModule.l, appModule.r2.networkSettings, appModule.r2.networkState, (ValueSupplier)this.sessionProvider, (ValueSupplier)this.adRequestProvider, appModule.r2.networkConfig));

        this.clickListenerProvider = cached(ClickListenerFactory.clickListener((ValueSupplier)this.networkProvider, (ValueSupplier)ExecutorHolder.executor));
        this.impressionListenerProvider = cached(DependencyFactory.forAdFactoryListener((ValueSupplier)this.loaderProvider, appModule.r2.executor));

        this.closeListenerProvider = (ValueSupplier)ListenerFactory.closeListener((ValueSupplier)this.adContextProvider, (ValueSupplier)ExecutorHolder.executor);

        // Seven entries: O1 and P1 via b, Q1 and R1 via c, then the click, impression and close
        // listeners via b. That makes five b calls and two c calls.
        final com.google.android.gms.internal.ads.m6_2 clickListeners = SetSupplier.builder(5, 2);
        clickListeners.b(appModule.O1);
        clickListeners.b(appModule.P1);
        clickListeners.c(appModule.Q1);
        clickListeners.c(appModule.R1);
        clickListeners.b(this.clickListenerProvider);
        clickListeners.b(this.impressionListenerProvider);
        clickListeners.b(this.closeListenerProvider);
        this.clickListenersProvider = (ValueSupplier)clickListeners.d();

        // adRendererProvider is read by getAdRenderer, by both report getters and by
        // responseProvider.
        this.adRendererProvider = cached(DispatcherFactory.createClickBroadcaster((ValueSupplier)this.clickListenersProvider));
        this.gestureListenerProvider = cached(GestureListenerFactory.gestureListener((ValueSupplier)this.networkProvider, (ValueSupplier)ExecutorHolder.executor));

        this.touchListenerProvider = cached(GestureListenerFactory.touchListener((ValueSupplier)this.loaderProvider, appModule.r2.executor));
        this.renderListenerProvider = cached(ListenerFactory.renderListener((ValueSupplier)this.loaderProvider, appModule.r2.executor));
        // metricsProvider is also handed to the signal assembler at the end of the constructor,
        // not only to the render hook below.
        this.metricsProvider = cached(MetricsProviders.metrics);
        this.renderHooksProvider = (ValueSupplier)new HandlerFactory(this.metricsProvider, ExecutorHolder.executor, 5);
        // Three entries: W1 via c and the two render listeners via b, matching builder(2, 1).
        final com.google.android.gms.internal.ads.m6_2 renderHooks = SetSupplier.builder(2, 1);
        renderHooks.c(appModule.W1);
        renderHooks.b(this.renderListenerProvider);
        renderHooks.b(this.renderHooksProvider);
        this.renderHooksSetProvider = (ValueSupplier)renderHooks.d();
        // Built from the render-hook set and the request. gestureHandlerProvider is built from it,
        // so the render-hook set must exist before the touch-handler set below.
        this.visibilityProvider = cached(GestureListenerFactory.createVisibilityTracker((ValueSupplier)this.renderHooksSetProvider, (ValueSupplier)this.adRequestProvider));
        this.gestureHandlerProvider = (ValueSupplier)HandlerFactory.gestureHandler((ValueSupplier)this.visibilityProvider, (ValueSupplier)ExecutorHolder.executor);
        this.touchHandlerProvider = (ValueSupplier)GestureListenerFactory.touchHandler((ValueSupplier)this.adContextProvider, (ValueSupplier)ExecutorHolder.executor);
        // Eight entries: S1 and T1 via b, U1 and V1 via c, and the four local listeners via b,
        // giving builder(6, 2).
        final com.google.android.gms.internal.ads.m6_2 touchHandlers = SetSupplier.builder(6, 2);
        touchHandlers.b(appModule.S1);
        touchHandlers.b(appModule.T1);
        touchHandlers.c(appModule.U1);
        touchHandlers.c(appModule.V1);
        touchHandlers.b(this.gestureListenerProvider);
        touchHandlers.b(this.touchListenerProvider);
        touchHandlers.b(this.gestureHandlerProvider);
        touchHandlers.b(this.touchHandlerProvider);
        this.touchHandlersProvider = (ValueSupplier)touchHandlers.d();
        // viewStateProvider is read by getViewState, by both report getters and by
        // responseProvider.
        this.viewStateProvider = cached(DispatcherFactory.createViewStateBroadcaster((ValueSupplier)this.touchHandlersProvider));
        // trackerProvider feeds only observerProvider, which is one of the two entries in the
        // observer set behind observerBroadcastProvider.
        this.trackerProvider = cached(HandlerFactory.createTracker((ValueSupplier)this.adRequestProvider, appModule.d1));

        this.observerProvider = (ValueSupplier)ListenerFactory.ofWmExecutor((ValueSupplier)this.trackerProvider, (ValueSupplier)ExecutorHolder.executor);

        final com.google.android.gms.internal.ads.m6_2 observers = SetSupplier.builder(1, 1);
        observers.c(appModule.X1);
        observers.b(this.observerProvider);
        this.observersProvider = (ValueSupplier)observers.d();
        this.observerBroadcastProvider = cached(BroadcasterFactory.createObserverBroadcaster((ValueSupplier)this.observersProvider));
        // The local signals is the same adSignalsProvider given to clientListenersProvider. Client
        // and load listeners therefore share one signals supplier as well as the shared
        // listenerModule.
        final ValueSupplier signals = (ValueSupplier)this.adSignalsProvider;
        this.loadListenerProvider = cached(new LoadListenerProvider(listenerModule, signals));
        this.loadedListenerProvider = (ValueSupplier)HandlerFactory.loadedListener((ValueSupplier)this.adContextProvider, (ValueSupplier)ExecutorHolder.executor);

        // Nine entries: Y1, Z1, a2 and e2 via b; b2, c2 and d2 via c; then the two load listeners
        // via b. That makes six b calls and three c calls.
        final com.google.android.gms.internal.ads.m6_2 loadListeners = SetSupplier.builder(6, 3);
        loadListeners.b(appModule.Y1);
        loadListeners.b(appModule.Z1);
        loadListeners.b(appModule.a2);
        loadListeners.c(appModule.b2);
        loadListeners.c(appModule.c2);
        loadListeners.c(appModule.d2);
        loadListeners.b(appModule.e2);
        loadListeners.b(this.loadListenerProvider);
        loadListeners.b(this.loadedListenerProvider);
        this.loadListenersProvider = (ValueSupplier)loadListeners.d();
        this.loadControllerProvider = cached(BroadcasterFactory.createLoadBroadcaster((ValueSupplier)this.loadListenersProvider));
        // Built from presenterProvider alone, which supplies the AdEventDispatcher that
        // AdLifecycleListener2 forwards onOpened and onFinished to. lifecycleTmProvider then binds
        // it to the shared listenerModule before it joins the lifecycle set.
        this.lifecycleListenerProvider = cached(DispatcherFactory.createLifecycleListener((ValueSupplier)this.presenterProvider));
        this.lifecycleTmProvider = (ValueSupplier)new ModuleBoundProvider(listenerModule, (ValueSupplier)this.lifecycleListenerProvider);

        final com.google.android.gms.internal.ads.m6_2 lifecycleListeners = SetSupplier.builder(1, 1);
        lifecycleListeners.c(appModule.j2);
        lifecycleListeners.b(this.lifecycleTmProvider);
        this.lifecycleListenersProvider = (ValueSupplier)lifecycleListeners.d();
        this.lifecycleRouterProvider = cached(BroadcasterFactory.createLifecycleRouter((ValueSupplier)this.lifecycleListenersProvider));
        // Read from activityModule and shared by the scheduler, logger, settings, reward, client,
        // cookie, storage, http and signal assembler suppliers below.
        this.executorProvider = (ValueSupplier)new ModuleFieldProvider(activityModule);
        // schedulerProvider and loggerProvider use the same CompositeFactory over executorProvider
        // and differ only in the trailing number: 9 here and 8 for the logger.
        this.schedulerProvider = (ValueSupplier)new CompositeFactory(this.executorProvider, 9);
        // The sdk listener is built from serviceBundle, the scheduler and appModule.r2.executor,
        // then joined with k2 in the sdk listener set.
        this.sdkListenerProvider = (ValueSupplier)new SdkListenerProvider(serviceBundle, (ValueSupplier)this.schedulerProvider, appModule.r2.executor);

        final com.google.android.gms.internal.ads.m6_2 sdkListeners = SetSupplier.builder(1, 1);
        sdkListeners.c(appModule.k2);
        sdkListeners.b(this.sdkListenerProvider);
        this.sdkListenersProvider = (ValueSupplier)sdkListeners.d();
        // The set supplier is cast to SetSupplier because MediaSupplier takes that type. The cast
        // succeeds only when the builder's d returns a SetSupplier, and the interstitial set below
        // relies on this as well.
        this.mediaProvider = cached(new MediaSupplier((SetSupplier)this.sdkListenersProvider));
        this.mediaListenerProvider = cached(NetworkListenerFactory.mediaListener((ValueSupplier)this.networkProvider, (ValueSupplier)ExecutorHolder.executor));

        // Single-entry sets use builder(1, 0): one b call and no c call, as the interstitial set
        // below also does.
        final com.google.android.gms.internal.ads.m6_2 mediaListeners = SetSupplier.builder(1, 0);
        mediaListeners.b(this.mediaListenerProvider);
        this.mediaListenersProvider = (ValueSupplier)mediaListeners.d();
        this.mediaControllerProvider = cached(CompositeFactory.createMediaController((ValueSupplier)this.mediaListenersProvider));
        this.headerListenerProvider = cached(ClickListenerFactory.headerListener((ValueSupplier)this.loaderProvider, appModule.r2.executor));

        this.footerListenerProvider = (ValueSupplier)ClickListenerFactory.footerListener((ValueSupplier)this.adContextProvider, (ValueSupplier)ExecutorHolder.executor);

        // Three entries: l2 via c and the header and footer listeners via b, matching builder(2,
        // 1).
        final com.google.android.gms.internal.ads.m6_2 footerListeners = SetSupplier.builder(2, 1);
        footerListeners.c(appModule.l2);
        footerListeners.b(this.headerListenerProvider);
        footerListeners.b(this.footerListenerProvider);
        this.footerListenersProvider = (ValueSupplier)footerListeners.d();
        // bannerProvider is not wrapped by cached and is used only as an input to
        // interstitialProvider.
        this.bannerProvider = (ValueSupplier)CompositeFactory.createEventBroadcaster((ValueSupplier)this.footerListenersProvider);
        this.interstitialListenerProvider = cached(NetworkListenerFactory.interstitialListener((ValueSupplier)this.networkProvider, (ValueSupplier)ExecutorHolder.executor));

        final com.google.android.gms.internal.ads.m6_2 interstitialListeners = SetSupplier.builder(1, 0);
        interstitialListeners.b(this.interstitialListenerProvider);
        this.interstitialListenersProvider = (ValueSupplier)interstitialListeners.d();
        // Combines the banner broadcaster with the interstitial listener set and
        // ExecutorHolder.executor.
        this.interstitialProvider = cached(BindingFactory.createInterstitialBroadcaster((ValueSupplier)this.bannerProvider, (SetSupplier)this.interstitialListenersProvider, (ValueSupplier)ExecutorHolder.executor));
        // adUnitIdProvider reads from baseModule and feeds the content request and the reward,
        // client and cookie suppliers.
        this.adUnitIdProvider = (ValueSupplier)new ModuleFieldProvider(baseModule);

        this.contentProvider = (ValueSupplier)SignalProviderFactory.createSignalRequest(this.adRequestProvider, (ValueSupplier)this.adUnitIdProvider, appModule.U);

        // This is the only use of adStatusProvider and loadControllerProvider in the constructor.
        // signalsProvider in turn is the first input of the signal assembler bound at the end.
        this.signalsProvider = (ValueSupplier)SignalsFactory.create(this.sessionProvider, this.adRequestProvider, this.adStatusProvider, this.loadControllerProvider, appModule.m2, (ValueSupplier)this.contentProvider, this.loaderProvider);

        // inAppProvider and inAppClickProvider are the same ServiceValueProvider over
        // serviceBundle, told apart only by 0 and 1. Both feed responseProvider together with
        // inAppListenerProvider.
        this.inAppProvider = (ValueSupplier)new ServiceValueProvider(serviceBundle, 0);
        this.inAppListenerProvider = (ValueSupplier)new InAppListenerProvider(serviceBundle);
        this.inAppClickProvider = (ValueSupplier)new ServiceValueProvider(serviceBundle, 1);
        // Needs viewStateProvider and adRendererProvider, so it must come after them.
        // requestHandlerProvider then binds it to serviceBundle for the signal assembler.
        this.responseProvider = cached(new ResponseFactory((ValueSupplier)this.inAppProvider, (ValueSupplier)this.inAppListenerProvider, (ValueSupplier)this.inAppClickProvider, this.viewStateProvider, this.adRendererProvider, appModule.B, this.adRequestProvider, appModule.r2.sdkInfo, appModule.i, 1));

        this.requestHandlerProvider = (ValueSupplier)new ModuleBoundProvider(serviceBundle, (ValueSupplier)this.responseProvider);
        // requestBuilderProvider feeds both settingsProvider and the signal assembler.
        this.requestBuilderProvider = cached(new BroadcasterFactory(this.adRequestProvider, 11));

        // eventProvider and debugProvider are NullSupplier over serviceBundle with 0 and 1, and
        // only settingsProvider reads them.
        this.eventProvider = (ValueSupplier)new NullSupplier(serviceBundle, 0);
        this.debugProvider = (ValueSupplier)new NullSupplier(serviceBundle, 1);
        this.loggerProvider = (ValueSupplier)new CompositeFactory(this.executorProvider, 8);
        // reporterProvider wraps loggerProvider and is passed to both settingsProvider and the
        // signal assembler.
        this.reporterProvider = cached(new DispatcherFactory((ValueSupplier)this.loggerProvider, 14));

        // Assigned without cached or a cast. It feeds httpProvider and the signal assembler.
        this.settingsProvider = ResponseFactory.createSettings(appModule.s, appModule.i, this.requestBuilderProvider, this.executorProvider, this.eventProvider, this.debugProvider, appModule.r2.executor, (ValueSupplier)ExecutorHolder.executor, this.reporterProvider);
        // Starts as an empty DeferredSupplier so the reward, client, cookie, storage and http
        // suppliers can take it now. The supplier it is later bound to needs those five, so
        // building in plain order would be circular, and the bind waits until the last statement.
        this.signalProvider = (ValueSupplier)new DeferredSupplier();

        this.rewardProvider = cached(new SignalProviderFactory((ValueSupplier)this.adUnitIdProvider, (ValueSupplier)this.signalProvider, this.executorProvider, 9));

        // clientProvider and cookieProvider use the same BindingFactory with the same three
        // inputs, differing only in 9 versus 10. rewardProvider above takes the same inputs
        // through SignalProviderFactory.
        this.clientProvider = cached(new BindingFactory((ValueSupplier)this.adUnitIdProvider, (ValueSupplier)this.signalProvider, this.executorProvider, 9));

        this.cookieProvider = cached(new BindingFactory((ValueSupplier)this.adUnitIdProvider, (ValueSupplier)this.signalProvider, this.executorProvider, 10));

        // storageProvider takes only signalProvider and executorProvider, without
        // adUnitIdProvider.
        this.storageProvider = cached(new ListenerFactory((ValueSupplier)this.signalProvider, this.executorProvider, 5));

        // httpProvider also reads settingsProvider and appModule.l, so settingsProvider must be
        // assigned before it.
        this.httpProvider = cached(new ComponentFactory(appModule.l, this.executorProvider, (ValueSupplier)this.settingsProvider, (ValueSupplier)this.signalProvider, 4));

        // webSettingsProvider is built straight from activityModule, appModule.l and appModule.i
        // and is not cached.
        this.webSettingsProvider = (ValueSupplier)new ProviderFactory3(activityModule, appModule.l, appModule.i);

        // Binds the deferred signalProvider to a cached assembler over eighteen inputs, including
        // the five suppliers that already hold signalProvider. It must stay after every field it
        // reads, because those fields are read here, and getSignalProvider depends on this bind
        // having run.
        DeferredSupplier.bind(this.signalProvider, cached(SignalProviderAssembler.create((ValueSupplier)this.signalsProvider, appModule.r2.executor, this.executorProvider, (ValueSupplier)this.requestHandlerProvider, (ValueSupplier)this.settingsProvider, (ValueSupplier)this.requestBuilderProvider, appModule.k0, (ValueSupplier)this.rewardProvider, (ValueSupplier)this.clientProvider, (ValueSupplier)this.cookieProvider, (ValueSupplier)this.storageProvider, (ValueSupplier)this.httpProvider, (ValueSupplier)this.webSettingsProvider, appModule.r2.handlerConfig, appModule.r2.sdkInfo, appModule.l, (ValueSupplier)this.reporterProvider, (ValueSupplier)this.metricsProvider)));
    }

    // Wraps the supplier in a CachedSupplier unless it already is one.
    private static ValueSupplier cached(ValueSupplier supplier) {
        // Returning an existing CachedSupplier unchanged means a second wrap never stacks layers.
        // The result is raw-typed, so each assignment to a generic field is unchecked.
        return !(supplier instanceof CachedSupplier) ? new CachedSupplier<>(supplier) : supplier;
    }

    @Override
    public final AdViewBroadcaster getAdStatus() {
        // Like every getter here, this calls get on a supplier assigned in the constructor; the
        // cast only restates the field's own type.
        return ((ValueSupplier<AdViewBroadcaster>)this.adStatusProvider).get();
    }
    
    @Override
    public final AdEventDispatcher getPresenter() {
        return ((ValueSupplier<AdEventDispatcher>)this.presenterProvider).get();
    }
    
    @Override
    public final AdClickBroadcaster getAdRenderer() {
        return ((ValueSupplier<AdClickBroadcaster>)this.adRendererProvider).get();
    }
    
    @Override
    public final ViewStateBroadcaster getViewState() {
        return ((ValueSupplier<ViewStateBroadcaster>)this.viewStateProvider).get();
    }
    
    @Override
    public final AdObserverBroadcaster getObserverBroadcast() {
        return ((ValueSupplier<AdObserverBroadcaster>)this.observerBroadcastProvider).get();
    }
    
    @Override
    public final com.google.android.gms.internal.ads.ud_2 getTrackingInfo() {
        // Builds a new ud_2 on every call from nine values in a fixed order: adRenderer,
        // viewState, presenter, loadController, appModule.i2, lifecycleRouter, media,
        // mediaController and interstitial.
        return new com.google.android.gms.internal.ads.ud_2(((ValueSupplier<AdClickBroadcaster>)this.adRendererProvider).get(), ((ValueSupplier<ViewStateBroadcaster>)this.viewStateProvider).get(), ((ValueSupplier<AdEventDispatcher>)this.presenterProvider).get(), ((ValueSupplier<AdLoadBroadcaster>)this.loadControllerProvider).get(), this.appModule.i2.get(), ((ValueSupplier<LifecycleRouter>)this.lifecycleRouterProvider).get(), ((ValueSupplier<com.google.android.gms.internal.ads.ma_2>)this.mediaProvider).get(), ((ValueSupplier<AdMediaController>)this.mediaControllerProvider).get(), ((ValueSupplier<InterstitialBroadcaster>)this.interstitialProvider).get());
    }
    
    @Override
    public final AnalyticsReport getAnalyticsReport() {
        // Takes the same nine values in the same order as getTrackingInfo, each pulled again, but
        // wraps them in a new AnalyticsReport. Editing one argument list without the other makes
        // the two reports diverge.
        return new AnalyticsReport(((ValueSupplier<AdClickBroadcaster>)this.adRendererProvider).get(), ((ValueSupplier<ViewStateBroadcaster>)this.viewStateProvider).get(), ((ValueSupplier<AdEventDispatcher>)this.presenterProvider).get(), ((ValueSupplier<AdLoadBroadcaster>)this.loadControllerProvider).get(), this.appModule.i2.get(), ((ValueSupplier<LifecycleRouter>)this.lifecycleRouterProvider).get(), ((ValueSupplier<com.google.android.gms.internal.ads.ma_2>)this.mediaProvider).get(), ((ValueSupplier<AdMediaController>)this.mediaControllerProvider).get(), ((ValueSupplier<InterstitialBroadcaster>)this.interstitialProvider).get());
    }
    
    @Override
    public final SignalProvider getSignalProvider() {
        // Reads through the DeferredSupplier bound as the constructor's last step, so it yields
        // the assembled SignalProvider once construction has finished.
        return ((ValueSupplier<SignalProvider>)this.signalProvider).get();
    }
}
