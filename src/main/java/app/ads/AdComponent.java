/*
 * Wires an ad component's object graph. The constructor turns the app module, the per-ad config
 * and the host into a chain of ValueSupplier bindings held in public fields, most of them built
 * from bindings created earlier in the same constructor. Single keyed entries and whole sets are
 * gathered by SetBuilder into set suppliers, which then feed broadcasters, holders and caches. The
 * overridden accessors call get on those fields, while the two snapshot methods and
 * createAdFactoryOutput assemble larger objects from several of them at call time. Each factory
 * receives field values at construction, so the assignment order in the constructor is a
 * dependency order and must be kept.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * Within this class the supplier fields are assigned only in the constructor, so every accessor
 * call reaches the supplier instance set there.
 */
public final class AdComponent extends ComponentBase {

    /**
     * Per-ad config passed in as adContext; the constructor hands it to SdkFactory and
     * AppStateSource, and createAdFactoryOutput reads SDK state, request info and the request id
     * from it again on each call.
     */
    public final com.google.android.gms.internal.ads.fg_2 adConfig;
    /**
     * Host passed in as host; besides feeding several constructor factories, it supplies adSpec,
     * the tracker set and the host adapter in createAdFactoryOutput.
     */
    public final hosting.ComponentHost adEnvironment;
    /**
     * App-level module; its suppliers and settings root feed many bindings here, and the snapshot
     * and output methods also read c2, e, W0, M and l2 from it directly.
     */
    public final com.google.android.gms.internal.ads.c9_2 module;

    /**
     * Holds the supplier from SdkFactory.create unchanged, without the CachedSupplier check, and
     * is passed as the request input to many factories below.
     */
    public ValueSupplier<com.google.android.gms.internal.ads.jf_2> requestInfo;
    public ValueSupplier contextSource;
    public ValueSupplier<Keyed<SignalEntry>> sessionSignals;
    public ValueSupplier<CacheSettings> cacheSettings;
    public ValueSupplier<JSONObject> configJson;
    public ValueSupplier<AdStorage> adStorage;
    public ValueSupplier<com.google.android.gms.internal.ads.j9_2> pingSender;
    public ValueSupplier<RequestBuilder> activityTracker;
    public ValueSupplier<com.google.android.gms.internal.ads.k9_2> networkInfo;
    /**
     * Set binding from ProviderCombiner.createSignalSet over networkInfo; it is added whole to the
     * signal-entry set rather than as one entry.
     */
    public ValueSupplier<Set<Keyed<SignalEntry>>> signalSet;
    public ValueSupplier<com.google.android.gms.internal.ads.g8_2> adFormat;
    public ValueSupplier<SignalsHolder> adContent;
    public ValueSupplier<Keyed<SignalEntry>> contentSignal;
    public ValueSupplier<Set<Keyed<SignalEntry>>> signalEntries;
    public ValueSupplier<AdViewBroadcaster> viewBroadcaster;
    public ValueSupplier<com.google.android.gms.internal.ads.ba_2> adSize;
    public ValueSupplier<Keyed<AdEventListener2>> listenerProvider;
    public ValueSupplier<SdkState> viewTracker;
    public ValueSupplier<com.google.android.gms.internal.ads.kf_2> appState;
    public ValueSupplier<WebViewBridge> webViewBridge;
    public ValueSupplier<View> nativeView;
    public ValueSupplier<com.google.android.gms.internal.ads.i9_2> adLoader;
    public ValueSupplier<Keyed<AdEventListener2>> bannerPresenterListener;
    public ValueSupplier<BannerPresenter> bannerPresenter;
    public ValueSupplier<Keyed<SignalHandle>> bannerSignals;
    public ValueSupplier<Keyed<SignalHandle>> videoSignals;
    public ValueSupplier<Keyed<com.google.android.gms.internal.ads.aa_2>> videoPresenter;
    /**
     * Set of video presenters formed from the module's M1 set plus videoPresenter; it is the only
     * set input of overlayPresenter.
     */
    public ValueSupplier<Set<Keyed<com.google.android.gms.internal.ads.aa_2>>> overlaySource;
    public ValueSupplier<OverlayPresenter> overlayPresenter;
    public ValueSupplier<Keyed<SignalHandle>> overlaySignals;
    public ValueSupplier<Keyed<SignalHandle>> nativeSignals;
    public ValueSupplier<Set<Keyed<SignalHandle>>> mediaSignals;
    public ValueSupplier<Set<Keyed<SignalHandle>>> signalHandles;
    public ValueSupplier<AdReporter> trackerProvider;
    public ValueSupplier<AdAdapterHolder> eventSource;
    public ValueSupplier<Set<Keyed<AdEventListener2>>> eventSet;
    public ValueSupplier<PresenterHolder> eventProvider;
    public ValueSupplier<View> eventHolder;
    public ValueSupplier<com.google.android.gms.internal.ads.ua_2> eventPublisher;
    public ValueSupplier<Keyed<AdEventListener2>> eventListener;
    /**
     * Aggregated listener set; it is the only input of publisherSettings.
     */
    public ValueSupplier<Set<Keyed<AdEventListener2>>> eventSetProvider;
    public ValueSupplier<PublisherSettingsHolder> publisherSettings;
    public ValueSupplier<Keyed<AdClickListener>> rewardPresenter;
    public ValueSupplier<Keyed<AdClickListener>> rewardSignals;
    public ValueSupplier<Keyed<AdClickListener>> rewardListener;
    public ValueSupplier<Set<Keyed<AdClickListener>>> rewardSet2;
    public ValueSupplier<ViewTracker2> adSignalsProvider;
    public ValueSupplier<AdPayload> adSignalsSource;
    public ValueSupplier<Keyed<AdPayloadListener>> adSignalsListener;
    public ValueSupplier<Set<Keyed<AdPayloadListener>>> adSignalsSet;
    public ValueSupplier<AdObserverBroadcaster> adMeasurement;
    public ValueSupplier<Keyed<AdLoadListener>> urlProvider;
    public ValueSupplier<Keyed<AdLoadListener>> urlListener;
    public ValueSupplier<com.google.android.gms.internal.ads.sa_2> dataSource;
    public ValueSupplier<Keyed<AdLoadListener>> dataListener;
    public ValueSupplier<Keyed<AdLoadListener>> dataProvider;
    public ValueSupplier<Set<Keyed<AdLoadListener>>> dataSet;
    public ValueSupplier<SettingsHolder> dataSetProvider;
    public ValueSupplier<AdPresenterFactory> dataPresenter;
    public ValueSupplier<Keyed<ub.AdHandler>> dataHolder;
    public ValueSupplier<Set<Keyed<ub.AdHandler>>> dataSetHolder;
    public ValueSupplier<Keyed<ub.AdHandler>> dataRelay;
    public ValueSupplier<Set<Keyed<ub.AdHandler>>> dataSetRelay;
    public ValueSupplier<AdCache> adSettings;
    public ValueSupplier<Set<Keyed<com.google.android.gms.ads.f_2.a_2>>> adListenerSet;
    public ValueSupplier<com.google.android.gms.internal.ads.ma_2> eventDispatcher;
    public ValueSupplier<Keyed<CacheEntry>> settingsSource;
    public ValueSupplier<Set<Keyed<CacheEntry>>> settingsListeners;
    public ValueSupplier<Set<Keyed<CacheEntry>>> settingsEntries;
    public ValueSupplier<CacheSet> cacheSet;
    public ValueSupplier<Keyed<EventHandle>> flagProvider;
    public ValueSupplier<Keyed<EventHandle>> flagSource;
    public ValueSupplier<Set<Keyed<EventHandle>>> flagSet;
    public ValueSupplier<Set<Keyed<EventHandle>>> flagEntries;
    public ValueSupplier<AdMonitor> flagHolder;
    public ValueSupplier<Keyed<MonitorListener>> monitorListener;
    public ValueSupplier<Set<Keyed<MonitorListener>>> monitorListeners;
    public ValueSupplier<AdValidator> adValidator;
    public ValueSupplier<ProviderPair> providerPair;
    public ValueSupplier<Set<Keyed<PingHandle>>> pingHandles;
    public ValueSupplier<Set<Keyed<PingHandle>>> allPingHandles;
    public ValueSupplier<PingSet> pingSet;
    public ValueSupplier<PingDispatcher> pingDispatcher;
    public ValueSupplier<Set<Keyed<ConfigSource>>> configSources;
    public ValueSupplier<Set<Keyed<ConfigSource>>> allConfigSources;
    public ValueSupplier<com.google.android.gms.internal.ads.la_2> configHolder;
    public ValueSupplier<ConfigWriter> configWriter;
    public ValueSupplier<com.google.android.gms.ads.internal.a_2> adInternal;
    public ValueSupplier<Keyed<OutputListener>> outputListener;
    public ValueSupplier<Set<Keyed<OutputListener>>> outputListeners;
    public ValueSupplier<OutputBuffer> outputBuffer;
    public ValueSupplier<ListenerSet> listenerSet;

    /**
     * Fields read by a later factory must already be assigned at that point, since an unassigned
     * reference field is still null when passed in.
     */
    public AdComponent(com.google.android.gms.internal.ads.c9_2 appModule, com.google.android.gms.internal.ads.fg_2 adContext, hosting.ComponentHost host, com.google.android.gms.internal.ads.br retryPolicy) {
        module = appModule;
        // The four small factories created here are shared: setFactory backs sessionSignals,
        // urlProvider and dataHolder, mapFactory backs contentSignal, valueFactory backs
        // adInternal and argHolder backs configWriter.
        pa.SetFactory setFactory = new pa.SetFactory(1);
        com.google.android.gms.internal.ads.q2_2 mapFactory = new com.google.android.gms.internal.ads.q2_2(3);
        this.adConfig = adContext;
        adEnvironment = host;
        factories.ValueFactory valueFactory = new factories.ValueFactory(1);
        ArgHolder argHolder = new ArgHolder(3);
        // Every binding is wrapped in a CachedSupplier unless it already is one, so it is built only once.
        SdkFactory sdkFactory = SdkFactory.create(adContext);
        requestInfo = sdkFactory;
        // The cached result is reused for sessionSignals now and for urlProvider later, so both
        // read the same supplier.
        ValueSupplier adRequestFactory = ProviderCombiner.createContextSource(appModule.M, sdkFactory, appModule.l2.requestConfig);
        ValueSupplier cachedAdRequestFactory = adRequestFactory instanceof CachedSupplier ? adRequestFactory : new CachedSupplier(adRequestFactory);
        contextSource = cachedAdRequestFactory;
        ValueSupplier lazyFactory = new LazyFactory(setFactory, cachedAdRequestFactory);
        sessionSignals = lazyFactory instanceof CachedSupplier ? lazyFactory : new CachedSupplier(lazyFactory);
        ValueSupplier cacheSettingsFactory = CacheProviders.createCacheSettings(appModule.l2.cacheConfig);
        this.cacheSettings = cacheSettingsFactory instanceof CachedSupplier ? cacheSettingsFactory : new CachedSupplier(cacheSettingsFactory);
        // Reads requestInfo, so it has to follow that assignment; the cached JSON supplier then
        // feeds adStorage and four signal-set bindings built on networkInfo.
        ValueSupplier jsonFactory = BindingFactory.createConfigJson(requestInfo);
        ValueSupplier cachedJsonObject = jsonFactory instanceof CachedSupplier ? jsonFactory : new CachedSupplier(jsonFactory);
        configJson = cachedJsonObject;
        // StorageDefaults.INSTANCE is passed as a plain argument; the storage result feeds both
        // pingSender and the RequestBuilder binding.
        ValueSupplier storageFactory = ComponentFactory.create(requestInfo, appModule.l2.versionInfo, cachedJsonObject, StorageDefaults.INSTANCE);
        ValueSupplier cachedAdStorage = storageFactory instanceof CachedSupplier ? storageFactory : new CachedSupplier(storageFactory);
        adStorage = cachedAdStorage;
        ValueSupplier pingSenderFactory = DependencyFactory.forClientInfo(appModule.h, cachedAdStorage);
        pingSender = pingSenderFactory instanceof CachedSupplier ? pingSenderFactory : new CachedSupplier(pingSenderFactory);
        // BuilderDefaults.INSTANCE is cast to the raw ValueSupplier type to fit the parameter; at
        // run time the cast checks only the class, never a type argument.
        ValueSupplier requestBuilderFactory = ProviderCombiner.createRequestBuilder(adStorage, cacheSettings, (ValueSupplier) BuilderDefaults.INSTANCE);
        ValueSupplier cachedRequestBuilder = requestBuilderFactory instanceof CachedSupplier ? requestBuilderFactory : new CachedSupplier(requestBuilderFactory);
        activityTracker = cachedRequestBuilder;
        SettingsRoot networkSettings = appModule.l2;
        // networkInfo combines cacheSettings, pingSender, the RequestBuilder binding and two
        // settings-root executors, and later feeds signalSet, mediaSignals, dataSetHolder,
        // configSources and listenerSet.
        ValueSupplier networkFactory = ProviderMerger.createNetworkInfo(cacheSettings, pingSender, networkSettings.backgroundExecutor, cachedRequestBuilder, networkSettings.scheduler);
        ValueSupplier cachedNetworkProbe = networkFactory instanceof CachedSupplier ? networkFactory : new CachedSupplier(networkFactory);
        networkInfo = cachedNetworkProbe;
        // AdConstants.INSTANCE is kept as adProvider and passed, mostly cast to the raw
        // ValueSupplier, to most keyed-listener factories in the rest of the constructor.
        AdProvider adProvider = AdConstants.INSTANCE;
        ValueSupplier signalSetFactory = ProviderCombiner.createSignalSet(cachedNetworkProbe, (ValueSupplier) adProvider, configJson);
        signalSet = signalSetFactory instanceof CachedSupplier ? signalSetFactory : new CachedSupplier(signalSetFactory);
        // Stored as returned; the double cast through raw ValueSupplier only changes the static
        // type, since generic type arguments are erased at run time.
        adFormat = (ValueSupplier<com.google.android.gms.internal.ads.g8_2>) (ValueSupplier) ListenerHolder.createAdFormat(host);
        // The nested assignment stores adContent and also keeps it typed as BindingFactory for the
        // KeyedFactory on the next line; any other returned class would throw ClassCastException
        // here.
        BindingFactory signalsHolderFactory = (BindingFactory) (adContent = (ValueSupplier<SignalsHolder>) (ValueSupplier) BindingFactory.createSignalsHolder(adFormat));
        contentSignal = (ValueSupplier<Keyed<SignalEntry>>) (ValueSupplier) new KeyedFactory(mapFactory, signalsHolderFactory);
        // The two counts match the calls that follow: the first equals the number of b calls, the
        // second the number of c calls, here 2 (sessionSignals, contentSignal) and 3 (B1, C1,
        // signalSet). Every builder in this constructor keeps that match, so adding or removing an
        // entry means changing its count.
        com.google.android.gms.internal.ads.m6_2 signalBuilder = SetBuilder.builder(2, 3);
        // Judging by the declared types of this class's fields, c receives Set suppliers and b
        // receives single Keyed suppliers.
        signalBuilder.c(appModule.B1);
        signalBuilder.c(appModule.C1);
        signalBuilder.b(sessionSignals);
        signalBuilder.c(signalSet);
        signalBuilder.b(contentSignal);
        // The value returned by d becomes signalEntries, the only input of viewBroadcaster.
        signalEntries = signalBuilder.d();
        ValueSupplier broadcasterFactory = ListProviders.createBroadcaster(signalEntries);
        viewBroadcaster = broadcasterFactory instanceof CachedSupplier ? broadcasterFactory : new CachedSupplier(broadcasterFactory);
        // Even this constant goes through the CachedSupplier check; adSize is then shared by
        // listenerProvider, videoSignals, videoPresenter, rewardSignals, flagProvider and
        // createAdFactoryOutput.
        ValueSupplier adSizeFactory = AdSizeDefaults.INSTANCE;
        ValueSupplier cachedAdSize = adSizeFactory instanceof CachedSupplier ? adSizeFactory : new CachedSupplier(adSizeFactory);
        adSize = cachedAdSize;
        ValueSupplier adListenerFactory = ListenerFactories.createAdListener(cachedAdSize, appModule.l2.backgroundExecutor);
        listenerProvider = adListenerFactory instanceof CachedSupplier ? adListenerFactory : new CachedSupplier(adListenerFactory);
        // viewTracker and appState both come straight from adContext and are stored without the
        // CachedSupplier check.
        viewTracker = (ValueSupplier<SdkState>) (ValueSupplier) SdkFactory.createSdkStateSource(adContext);
        // The nested assignment keeps appState typed as AppStateSource so the bridge factory below
        // can take it as a raw ValueSupplier.
        AppStateSource appStateSource = (AppStateSource) (appState = (ValueSupplier<com.google.android.gms.internal.ads.kf_2>) (ValueSupplier) new AppStateSource(adContext));
        ValueSupplier bridgeFactory = ServiceFactory.createProviderFactory(appModule.l2.bridgeConfig, appModule.a1, requestInfo, (ValueSupplier) appStateSource);
        ValueSupplier cachedWebViewBridge = bridgeFactory instanceof CachedSupplier ? bridgeFactory : new CachedSupplier(bridgeFactory);
        webViewBridge = cachedWebViewBridge;
        // The same ViewHolderProvider stored in nativeView is passed to AdLoaderFactory as its
        // view input.
        ViewHolderProvider viewHolderProvider = (ViewHolderProvider) (nativeView = (ValueSupplier<View>) (ValueSupplier) new ViewHolderProvider(host));
        SettingsRoot settingsRoot = appModule.l2;
        // adLoader takes eleven inputs and in turn backs bannerPresenterListener, nativeSignals,
        // rewardListener, urlListener and flagSource.
        ValueSupplier adLoaderFactory = AdLoaderFactory.create(appModule.h, (ValueSupplier) adProvider, settingsRoot.mainExecutor, viewTracker, requestInfo, appModule.Z0, cachedWebViewBridge, (ValueSupplier) viewHolderProvider, settingsRoot.experimentFlags, appModule.h1, settingsRoot.webViewFactory);
        ValueSupplier cachedAdLoader = adLoaderFactory instanceof CachedSupplier ? adLoaderFactory : new CachedSupplier(adLoaderFactory);
        adLoader = cachedAdLoader;
        this.bannerPresenterListener = (ValueSupplier<Keyed<AdEventListener2>>) (ValueSupplier) PresenterListeners.createAdListener(cachedAdLoader, (ValueSupplier) adProvider);
        SettingsRoot settingsRoot2 = appModule.l2;
        // bannerPresenter is read by four keyed factories: bannerSignals, rewardPresenter,
        // settingsSource and monitorListener.
        ValueSupplier bannerFactory = BannerPresenterFactory.create(appModule.h, settingsRoot2.bannerConfig, settingsRoot2.bannerSettings, viewTracker, requestInfo, settingsRoot2.bridgeConfig);
        ValueSupplier cachedBannerPresenter = bannerFactory instanceof CachedSupplier ? bannerFactory : new CachedSupplier(bannerFactory);
        bannerPresenter = cachedBannerPresenter;
        ValueSupplier bannerSignalFactory = SignalHandleFactories.createBannerSignals(cachedBannerPresenter, (ValueSupplier) adProvider);
        bannerSignals = bannerSignalFactory instanceof CachedSupplier ? bannerSignalFactory : new CachedSupplier(bannerSignalFactory);
        ValueSupplier videoSignalFactory = SignalHandleFactories.createVideoSignals(adSize, appModule.l2.backgroundExecutor);
        videoSignals = videoSignalFactory instanceof CachedSupplier ? videoSignalFactory : new CachedSupplier(videoSignalFactory);
        ValueSupplier videoPresenterFactory = ListenerFactories.createMediaListener(adSize, appModule.l2.backgroundExecutor);
        videoPresenter = videoPresenterFactory instanceof CachedSupplier ? videoPresenterFactory : new CachedSupplier(videoPresenterFactory);
        // Counts 1 and 1: one set from appModule.M1 and the single videoPresenter entry.
        com.google.android.gms.internal.ads.m6_2 overlayBuilder = SetBuilder.builder(1, 1);
        overlayBuilder.c(appModule.M1);
        overlayBuilder.b(videoPresenter);
        overlaySource = overlayBuilder.d();
        ValueSupplier overlayFactory = SignalHandleFactories.createOverlayPresenter(overlaySource, requestInfo);
        ValueSupplier cachedOverlayPresenter = overlayFactory instanceof CachedSupplier ? overlayFactory : new CachedSupplier(overlayFactory);
        overlayPresenter = cachedOverlayPresenter;
        overlaySignals = (ValueSupplier<Keyed<SignalHandle>>) (ValueSupplier) OverlayFactories.createOverlaySignals(cachedOverlayPresenter, (ValueSupplier) adProvider);
        nativeSignals = (ValueSupplier<Keyed<SignalHandle>>) (ValueSupplier) SignalHandleFactories.createNativeSignals(adLoader, (ValueSupplier) adProvider);
        ValueSupplier mediaSignalFactory = SignalProviderFactory.createPrimarySignalSet(networkInfo, (ValueSupplier) adProvider, configJson);
        mediaSignals = mediaSignalFactory instanceof CachedSupplier ? mediaSignalFactory : new CachedSupplier(mediaSignalFactory);
        // Counts 6 and 3: I1, J1 and the four handles built above go through b, while K1, L1 and
        // mediaSignals go through c.
        com.google.android.gms.internal.ads.m6_2 handleBuilder = SetBuilder.builder(6, 3);
        handleBuilder.b(appModule.I1);
        handleBuilder.b(appModule.J1);
        handleBuilder.c(appModule.K1);
        handleBuilder.c(appModule.L1);
        handleBuilder.b(bannerSignals);
        handleBuilder.b(videoSignals);
        handleBuilder.b(overlaySignals);
        handleBuilder.b(nativeSignals);
        handleBuilder.c(mediaSignals);
        signalHandles = handleBuilder.d();
        // trackerProvider depends on the whole handle set, so every handle above must exist first;
        // it then feeds eventSource, whose value createAdFactoryOutput hands to the host's
        // provideTrackers.
        ValueSupplier reporterFactory = BindingFactory.createReporter(signalHandles);
        ValueSupplier cachedAdReporter = reporterFactory instanceof CachedSupplier ? reporterFactory : new CachedSupplier(reporterFactory);
        trackerProvider = cachedAdReporter;
        ValueSupplier adapterFactory = ComponentFactory.createScheduled(cachedAdReporter, requestInfo, appModule.l2.mainExecutor, (ValueSupplier) adProvider);
        ValueSupplier cachedAdAdapterHolder = adapterFactory instanceof CachedSupplier ? adapterFactory : new CachedSupplier(adapterFactory);
        eventSource = cachedAdAdapterHolder;
        // eventSet, eventProvider and eventHolder are built straight from the host and stored
        // without the CachedSupplier check.
        this.eventSet = new AdapterListeners(host, cachedAdAdapterHolder);
        this.eventProvider = (ValueSupplier<PresenterHolder>) (ValueSupplier) new ContextBoundFactory(host, appModule.h, appModule.R);
        ListenerHolder viewSource = (ListenerHolder) (eventHolder = ListenerHolder.createView(host));
        // One SharedExecutor.INSTANCE goes to both the impression factory here and the data-source
        // factory later.
        com.google.android.gms.internal.ads.pa_2 sharedExecutor = SharedExecutor.INSTANCE;
        // The binding stored as eventPublisher is also read by createAdFactoryOutput, which adds
        // it to the tracker list under the default tag.
        ValueSupplier impressionFactory = com.google.android.gms.internal.ads.ta_2.a(eventProvider, appModule.h, appModule.l2.impressionConfig, viewSource, sharedExecutor);
        ValueSupplier cachedImpressionReporter = impressionFactory instanceof CachedSupplier ? impressionFactory : new CachedSupplier(impressionFactory);
        eventPublisher = cachedImpressionReporter;
        this.eventListener = (ValueSupplier<Keyed<AdEventListener2>>) (ValueSupplier) new ImpressionListenerFactory(host, cachedImpressionReporter, adProvider);
        // Counts 5 and 3: D1, H1, listenerProvider, bannerPresenterListener and eventListener go
        // through b, while E1, F1 and eventSet go through c.
        com.google.android.gms.internal.ads.m6_2 eventBuilder = SetBuilder.builder(5, 3);
        eventBuilder.b(appModule.D1);
        eventBuilder.c(appModule.E1);
        eventBuilder.c(appModule.F1);
        eventBuilder.b(appModule.H1);
        eventBuilder.b(listenerProvider);
        eventBuilder.b(bannerPresenterListener);
        eventBuilder.c(eventSet);
        eventBuilder.b(eventListener);
        eventSetProvider = eventBuilder.d();
        // publisherSettings is reused by dataPresenter, listenerSet, both snapshot methods and
        // getPublisherSettings.
        ValueSupplier publisherFactory = BindingFactory.createPublisherSettings(eventSetProvider);
        ValueSupplier cachedPublisherSettingsHolder = publisherFactory instanceof CachedSupplier ? publisherFactory : new CachedSupplier(publisherFactory);
        publisherSettings = cachedPublisherSettingsHolder;
        ValueSupplier clickFactory = EventFactories.createClickListener(bannerPresenter, (ValueSupplier) adProvider);
        ValueSupplier cachedAdClickHandler = clickFactory instanceof CachedSupplier ? clickFactory : new CachedSupplier(clickFactory);
        rewardPresenter = cachedAdClickHandler;
        ValueSupplier clickSignalFactory = DependencyFactory.forAdFactoryListener(adSize, appModule.l2.backgroundExecutor);
        ValueSupplier cachedAdClickListener = clickSignalFactory instanceof CachedSupplier ? clickSignalFactory : new CachedSupplier(clickSignalFactory);
        rewardSignals = cachedAdClickListener;
        this.rewardListener = ListenerFactories.createClickListener(adLoader, (ValueSupplier) adProvider);
        // Counts 5 and 2: N1, O1 and the three click bindings above go through b, while P1 and Q1
        // go through c.
        com.google.android.gms.internal.ads.m6_2 clickBuilder = SetBuilder.builder(5, 2);
        clickBuilder.b(appModule.N1);
        clickBuilder.b(appModule.O1);
        clickBuilder.c(appModule.P1);
        clickBuilder.c(appModule.Q1);
        clickBuilder.b(rewardPresenter);
        clickBuilder.b(rewardSignals);
        clickBuilder.b(rewardListener);
        rewardSet2 = clickBuilder.d();
        // The ViewTracker2 binding stored in adSignalsProvider is what getViewTracker, both
        // snapshots and listenerSet read.
        ValueSupplier viewTrackerFactory = BindingFactory.createViewTracker(rewardSet2);
        ValueSupplier cachedViewTracker2 = viewTrackerFactory instanceof CachedSupplier ? viewTrackerFactory : new CachedSupplier(viewTrackerFactory);
        adSignalsProvider = cachedViewTracker2;
        ValueSupplier payloadFactory = OverlayFactories.createPayload(requestInfo, appModule.a1);
        ValueSupplier cachedAdPayload = payloadFactory instanceof CachedSupplier ? payloadFactory : new CachedSupplier(payloadFactory);
        adSignalsSource = cachedAdPayload;
        this.adSignalsListener = (ValueSupplier<Keyed<AdPayloadListener>>) (ValueSupplier) ListenerFactories.createPayloadListener(cachedAdPayload, (ValueSupplier) adProvider);
        // Counts 1 and 1: the module's R1 set and adSignalsListener.
        com.google.android.gms.internal.ads.m6_2 payloadBuilder = SetBuilder.builder(1, 1);
        payloadBuilder.c(appModule.R1);
        payloadBuilder.b(adSignalsListener);
        adSignalsSet = payloadBuilder.d();
        ValueSupplier observerFactory = ListProviders.createObserverBroadcaster(adSignalsSet);
        adMeasurement = observerFactory instanceof CachedSupplier ? observerFactory : new CachedSupplier(observerFactory);
        // Reads the field assigned near the top, so urlProvider receives the cached
        // request-factory supplier.
        ValueSupplier sessionContext = this.contextSource;
        ValueSupplier loadListenerFactory = new LoadListenerFactory(setFactory, sessionContext);
        urlProvider = loadListenerFactory instanceof CachedSupplier ? loadListenerFactory : new CachedSupplier(loadListenerFactory);
        this.urlListener = (ValueSupplier<Keyed<AdLoadListener>>) (ValueSupplier) OverlayFactories.createLoadListener(adLoader, (ValueSupplier) adProvider);
        // The data source takes adFormat from the host, requestInfo, version info and the shared
        // executor; dataListener and dataRelay both wrap it.
        ValueSupplier dataSourceFactory = com.google.android.gms.internal.ads.ra_2.a(appModule.h, adFormat, requestInfo, appModule.l2.versionInfo, sharedExecutor);
        ValueSupplier cachedDataSource = dataSourceFactory instanceof CachedSupplier ? dataSourceFactory : new CachedSupplier(dataSourceFactory);
        dataSource = cachedDataSource;
        this.dataListener = (ValueSupplier<Keyed<AdLoadListener>>) (ValueSupplier) new RequestListenerFactory(host, cachedDataSource);
        dataProvider = WriterFactories.createLoadListener(host, appModule.M, appModule.l2.versionInfo, requestInfo, appModule.R);
        // Counts 8 and 3: S1, T1, U1, Y1 and the four load listeners go through b, while V1, W1
        // and X1 go through c.
        com.google.android.gms.internal.ads.m6_2 loadBuilder = SetBuilder.builder(8, 3);
        loadBuilder.b(appModule.S1);
        loadBuilder.b(appModule.T1);
        loadBuilder.b(appModule.U1);
        loadBuilder.c(appModule.V1);
        loadBuilder.c(appModule.W1);
        loadBuilder.c(appModule.X1);
        loadBuilder.b(appModule.Y1);
        loadBuilder.b(urlProvider);
        loadBuilder.b(urlListener);
        loadBuilder.b(dataListener);
        loadBuilder.b(dataProvider);
        dataSet = loadBuilder.d();
        // dataSetProvider is read by both snapshot methods and by createAdFactoryOutput.
        ValueSupplier settingsHolderFactory = ListProviders.createSettingsHolder(dataSet);
        dataSetProvider = settingsHolderFactory instanceof CachedSupplier ? settingsHolderFactory : new CachedSupplier(settingsHolderFactory);
        ValueSupplier presenterFactory = BindingFactory.createPresenterFactory(publisherSettings);
        ValueSupplier cachedAdPresenterFactory = presenterFactory instanceof CachedSupplier ? presenterFactory : new CachedSupplier(presenterFactory);
        dataPresenter = cachedAdPresenterFactory;
        this.dataHolder = (ValueSupplier<Keyed<ub.AdHandler>>) (ValueSupplier) new KeyedFactory(setFactory, cachedAdPresenterFactory);
        // Uses the SignalProviderFactory constructor rather than a static create method, with the
        // same networkInfo, adProvider and configJson inputs as mediaSignals and configSources.
        ValueSupplier handlerSetFactory = new SignalProviderFactory(networkInfo, adProvider, configJson, 2);
        dataSetHolder = handlerSetFactory instanceof CachedSupplier ? handlerSetFactory : new CachedSupplier(handlerSetFactory);
        this.dataRelay = (ValueSupplier<Keyed<ub.AdHandler>>) (ValueSupplier) new LazyFactory(host, dataSource);
        // Counts 2 and 2: dataHolder and dataRelay go through b, while appModule.d2 and
        // dataSetHolder go through c.
        com.google.android.gms.internal.ads.m6_2 handlerBuilder = SetBuilder.builder(2, 2);
        handlerBuilder.c(appModule.d2);
        handlerBuilder.b(dataHolder);
        handlerBuilder.c(dataSetHolder);
        handlerBuilder.b(dataRelay);
        dataSetRelay = handlerBuilder.d();
        // adSettings, the AdCache built from this set, is shared by pingDispatcher, listenerSet,
        // both snapshots and getAdCache.
        ValueSupplier adCacheFactory = ListProviders.createAdCache(dataSetRelay);
        this.adSettings = adCacheFactory instanceof CachedSupplier ? adCacheFactory : new CachedSupplier(adCacheFactory);
        // Counts 0 and 1: only the module's e2 set is added.
        com.google.android.gms.internal.ads.m6_2 adListenerBuilder = SetBuilder.builder(0, 1);
        adListenerBuilder.c(appModule.e2);
        // The builder result is kept typed as SetBuilder for DispatcherFactory; any other returned
        // class would throw ClassCastException.
        SetBuilder adListeners = (SetBuilder) (adListenerSet = adListenerBuilder.d());
        ValueSupplier dispatcherFactory = new DispatcherFactory(adListeners);
        eventDispatcher = dispatcherFactory instanceof CachedSupplier ? dispatcherFactory : new CachedSupplier(dispatcherFactory);
        ValueSupplier cacheEntryFactory = PresenterListeners.createCacheEntry(bannerPresenter, (ValueSupplier) adProvider);
        settingsSource = cacheEntryFactory instanceof CachedSupplier ? cacheEntryFactory : new CachedSupplier(cacheEntryFactory);
        // Although built by KeyedFactory, this binding is typed and added as a set supplier, which
        // is why it goes through c below.
        this.settingsListeners = (ValueSupplier<Set<Keyed<CacheEntry>>>) (ValueSupplier) new KeyedFactory(host, eventSource);
        // Counts 1 and 1: settingsSource as the single entry and settingsListeners as the set.
        com.google.android.gms.internal.ads.m6_2 cacheEntryBuilder = SetBuilder.builder(1, 1);
        cacheEntryBuilder.b(settingsSource);
        cacheEntryBuilder.c(settingsListeners);
        settingsEntries = cacheEntryBuilder.d();
        ValueSupplier cacheSetFactory = CacheProviders.createCacheSet(settingsEntries);
        cacheSet = cacheSetFactory instanceof CachedSupplier ? cacheSetFactory : new CachedSupplier(cacheSetFactory);
        // flagProvider, flagSource and flagSet join appModule.f2 in the event-handle set built
        // next with counts 2 and 2.
        ValueSupplier eventHandleFactory = EventFactories.createEventHandle(adSize, appModule.l2.backgroundExecutor);
        flagProvider = eventHandleFactory instanceof CachedSupplier ? eventHandleFactory : new CachedSupplier(eventHandleFactory);
        flagSource = EventFactories.createAdEventHandle(adLoader, (ValueSupplier) adProvider);
        this.flagSet = HandleFactories.createEventHandles(host, eventSource);
        com.google.android.gms.internal.ads.m6_2 flagBuilder = SetBuilder.builder(2, 2);
        flagBuilder.c(appModule.f2);
        flagBuilder.b(flagProvider);
        flagBuilder.b(flagSource);
        flagBuilder.c(flagSet);
        flagEntries = flagBuilder.d();
        // flagHolder is stored without the CachedSupplier check and, in this class, is read only
        // by the validator factory below.
        this.flagHolder = (ValueSupplier<AdMonitor>) (ValueSupplier) CacheProviders.createMonitor(flagEntries);
        ValueSupplier monitorListenerFactory = PresenterListeners.createMonitorListener(bannerPresenter, (ValueSupplier) adProvider);
        monitorListener = monitorListenerFactory instanceof CachedSupplier ? monitorListenerFactory : new CachedSupplier(monitorListenerFactory);
        // Counts 1 and 0: monitorListener is the only entry.
        com.google.android.gms.internal.ads.m6_2 monitorBuilder = SetBuilder.builder(1, 0);
        monitorBuilder.b(monitorListener);
        SetBuilder monitorListenerSet = (SetBuilder) (monitorListeners = monitorBuilder.d());
        // adValidator combines the monitor built from the event handles with the monitor
        // listeners; both snapshots and createAdFactoryOutput read it.
        ValueSupplier validatorFactory = ProviderCombiner.createAdValidator(flagHolder, monitorListenerSet, (ValueSupplier) adProvider);
        adValidator = validatorFactory instanceof CachedSupplier ? validatorFactory : new CachedSupplier(validatorFactory);
        // The ping chain runs from viewBroadcaster through providerPair, pingHandles,
        // allPingHandles and pingSet to pingDispatcher, which also needs adSettings.
        ValueSupplier providerPairFactory = CacheProviders.createProviderPair(viewBroadcaster);
        ValueSupplier cachedProviderPair = providerPairFactory instanceof CachedSupplier ? providerPairFactory : new CachedSupplier(providerPairFactory);
        providerPair = cachedProviderPair;
        this.pingHandles = (ValueSupplier<Set<Keyed<PingHandle>>>) (ValueSupplier) ListProviders.createPingHandles(cachedProviderPair);
        // Counts 0 and 1: pingHandles is the only set added.
        com.google.android.gms.internal.ads.m6_2 pingBuilder = SetBuilder.builder(0, 1);
        pingBuilder.c(pingHandles);
        allPingHandles = pingBuilder.d();
        ValueSupplier pingSetFactory = CacheProviders.createPingSet(allPingHandles);
        ValueSupplier cachedPingSet = pingSetFactory instanceof CachedSupplier ? pingSetFactory : new CachedSupplier(pingSetFactory);
        pingSet = cachedPingSet;
        ValueSupplier pingDispatcherFactory = CacheProviders.createPingDispatcher(adSettings, cachedPingSet);
        pingDispatcher = pingDispatcherFactory instanceof CachedSupplier ? pingDispatcherFactory : new CachedSupplier(pingDispatcherFactory);
        ValueSupplier configSourceFactory = SignalProviderFactory.createSecondarySignalSet(networkInfo, (ValueSupplier) adProvider, configJson);
        configSources = configSourceFactory instanceof CachedSupplier ? configSourceFactory : new CachedSupplier(configSourceFactory);
        // Counts 0 and 2: the module's j2 set and configSources.
        com.google.android.gms.internal.ads.m6_2 configBuilder = SetBuilder.builder(0, 2);
        configBuilder.c(appModule.j2);
        configBuilder.c(configSources);
        SetBuilder configSourceSet = (SetBuilder) (allConfigSources = configBuilder.d());
        // appModule.M is the supplier that createAdFactoryOutput reads as a Context; configHolder
        // pairs it with the config-source set and requestInfo.
        ValueSupplier configHolderFactory = ProviderCombiner.createConfigHolder(appModule.M, configSourceSet, requestInfo);
        ValueSupplier cachedConfigHolder = configHolderFactory instanceof CachedSupplier ? configHolderFactory : new CachedSupplier(configHolderFactory);
        configHolder = cachedConfigHolder;
        SettingsRoot settingsRoot4 = appModule.l2;
        // configWriter feeds both adInternal here and listenerSet directly.
        ValueSupplier configWriterFactory = WriterFactories.createConfigWriter(argHolder, appModule.M, settingsRoot4.versionInfo, requestInfo, settingsRoot4.writerConfig);
        ValueSupplier cachedConfigWriter = configWriterFactory instanceof CachedSupplier ? configWriterFactory : new CachedSupplier(configWriterFactory);
        configWriter = cachedConfigWriter;
        // The same ContextBoundFactory class also built eventProvider from the host; here it takes
        // valueFactory, the Context supplier and configWriter.
        ValueSupplier adInternalFactory = new ContextBoundFactory(valueFactory, appModule.M, cachedConfigWriter);
        adInternal = adInternalFactory instanceof CachedSupplier ? adInternalFactory : new CachedSupplier(adInternalFactory);
        this.outputListener = (ValueSupplier<Keyed<OutputListener>>) (ValueSupplier) HandleFactories.createOutputListener(host, appModule.l2.backgroundExecutor);
        // Counts 1 and 1: the module's k2 set and outputListener.
        com.google.android.gms.internal.ads.m6_2 outputBuilder = SetBuilder.builder(1, 1);
        outputBuilder.c(appModule.k2);
        outputBuilder.b(outputListener);
        outputListeners = outputBuilder.d();
        ValueSupplier outputBufferFactory = ListProviders.createOutputBuffer(outputListeners);
        ValueSupplier cachedOutputBuffer = outputBufferFactory instanceof CachedSupplier ? outputBufferFactory : new CachedSupplier(outputBufferFactory);
        outputBuffer = cachedOutputBuffer;
        SettingsRoot settingsRoot5 = appModule.l2;
        // listenerSet comes last because its thirteen inputs span the graph, including
        // outputBuffer built just above; moving it earlier would pass fields that are still null.
        ValueSupplier listenerSetFactory = ListenerSetFactory.create(adSignalsProvider, publisherSettings, appModule.i2, adSettings, appModule.c2, settingsRoot5.backgroundExecutor, configHolder, networkInfo, adInternal, viewBroadcaster, configWriter, settingsRoot5.experimentFlags, cachedOutputBuffer);
        listenerSet = listenerSetFactory instanceof CachedSupplier ? listenerSetFactory : new CachedSupplier(listenerSetFactory);
    }

    /**
     * Goes through viewBroadcaster.get on every call, returning the broadcaster over the
     * aggregated signal-entry set.
     */
    @Override
    public final AdViewBroadcaster getViewBroadcaster() {
        return viewBroadcaster.get();
    }

    /**
     * Returns the holder built from the aggregated listener set.
     */
    @Override
    public final PublisherSettingsHolder getPublisherSettings() {
        return publisherSettings.get();
    }

    /**
     * Reads adSignalsProvider, the ViewTracker2 built from the click-listener set.
     */
    @Override
    public final ViewTracker2 getViewTracker() {
        return adSignalsProvider.get();
    }

    /**
     * Reads trackerProvider, the AdReporter built from the signal-handle set.
     */
    @Override
    public final AdReporter getReporter() {
        return trackerProvider.get();
    }

    /**
     * Reads adMeasurement, the broadcaster over the payload-listener set.
     */
    @Override
    public final AdObserverBroadcaster getObserverBroadcaster() {
        return adMeasurement.get();
    }

    /**
     * Collects nine values in a fixed order at call time; module.c2 is the only one taken from the
     * app module rather than from this component's fields.
     */
    @Override
    public final com.google.android.gms.internal.ads.ud_2 createSnapshot() {
        return new com.google.android.gms.internal.ads.ud_2(adSignalsProvider.get(), trackerProvider.get(), publisherSettings.get(), dataSetProvider.get(), module.c2.get(), adSettings.get(), eventDispatcher.get(), cacheSet.get(), adValidator.get());
    }

    /**
     * Takes the same nine values in the same order as createSnapshot and differs only in the
     * result type.
     */
    @Override
    public final AdSnapshotV2 createSnapshotV2() {
        return new AdSnapshotV2(adSignalsProvider.get(), trackerProvider.get(), publisherSettings.get(), dataSetProvider.get(), module.c2.get(), adSettings.get(), eventDispatcher.get(), cacheSet.get(), adValidator.get());
    }

    /**
     * Returns the binding assembled last in the constructor.
     */
    @Override
    public final ListenerSet getListenerSet() {
        return listenerSet.get();
    }

    /**
     * Returns the dispatcher built from adSettings and the ping set.
     */
    @Override
    public final PingDispatcher getPingDispatcher() {
        return pingDispatcher.get();
    }

    /**
     * Builds the output at call time from three groups: an AdStateBundle of config-derived state,
     * broadcaster, settings, a RequestSpec and the ad size; a tracker list of the host's trackers
     * plus the impression reporter; and the host adapter, presenter factory, loader settings and
     * validator.
     */
    @Override
    public final com.google.android.gms.internal.ads.oa_2 createAdFactoryOutput() {
        SdkState sdkState = SdkFactory.sdkState(adConfig);
        com.google.android.gms.internal.ads.jf_2 request = SdkFactory.requestInfo(adConfig);
        AdViewBroadcaster broadcaster = viewBroadcaster.get();
        SettingsHolder settings = dataSetProvider.get();
        Listener listener = module.e.l;
        // Request info is read from adConfig a second time for RequestSpec, which pairs it with
        // the request id and the module's clock.
        com.google.android.gms.internal.ads.jf_2 specRequest = SdkFactory.requestInfo(adConfig);
        String requestId = RequestStrings.requestId(adConfig);
        ClockSource clock = module.W0.get();
        RequestSpec spec = new RequestSpec(specRequest, requestId, clock);
        com.google.android.gms.internal.ads.ba_2 size = adSize.get();
        AdStateBundle bundle = new AdStateBundle(sdkState, request, broadcaster, settings, listener, spec, size);
        Context context = module.M.get();
        // The host's adSpec is cast to g8_2; a value of another class throws ClassCastException
        // here.
        com.google.android.gms.internal.ads.g8_2 format = (com.google.android.gms.internal.ads.g8_2) adEnvironment.adSpec;
        com.google.android.gms.internal.ads.nh_2 trackerBuilder = com.google.android.gms.internal.ads.lh_2.V(2);
        // The host builds the tracker set from eventSource's current value; a null result fails at
        // once with a NullPointerException carrying the message below, before reaching the
        // builder.
        Set<Keyed<Tracker>> trackers = adEnvironment.provideTrackers(eventSource.get());
        Objects.requireNonNull(trackers, "Cannot return null from a non-@Nullable @Provides method");
        trackerBuilder.d(trackers);
        com.google.android.gms.internal.ads.ua_2 impressionReporter = eventPublisher.get();
        Tag tag = TagConstants.DEFAULT_TAG;
        // The impression reporter is added to the same builder after the host's trackers, keyed
        // with TagConstants.DEFAULT_TAG.
        trackerBuilder.a(new Keyed<>(impressionReporter, tag));
        com.google.android.gms.internal.ads.lh_2 trackerList = trackerBuilder.e();
        ListHolder trackerHolder = new ListHolder(trackerList);
        // HostAdapters.create receives the host object itself, not one of its values.
        com.google.android.gms.internal.ads.qa_2 hostAdapter = HostAdapters.create(adEnvironment);
        AdPresenterFactory presenterFactory = dataPresenter.get();
        com.google.android.gms.internal.ads.hg_2 loaderSettings = module.l2.loaderSettings.get();
        AdValidator validator = adValidator.get();
        return new com.google.android.gms.internal.ads.oa_2(bundle, context, format, trackerHolder, hostAdapter, presenterFactory, loaderSettings, validator);
    }

    /**
     * Returns adSettings, the cache built from the handler set.
     */
    @Override
    public final AdCache getAdCache() {
        return adSettings.get();
    }
}
