/*
 * Wires a graph of value suppliers for loading, tracking and sending ads, then exposes their
 * values through the overridden accessors. The constructor builds each supplier in dependency
 * order from the parent component's shared suppliers, the service holder and the activity module,
 * and stores each one in a public field. Listener contributions from the parent and from this
 * component are merged into set suppliers through SupplierSet builders, and those sets feed the
 * aggregate objects such as the signal collector, ad source and ad settings. The accessors return
 * a supplier's value, while the create methods build a new controller, presenter, loader or
 * session on every call from values read at that moment.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import events.EventHandler;
import listeners.ListenerModule;
import listeners.RewardListener;
import modules.BaseModule;
import tracking.TrackingModule;

import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * Implements the abstract accessors of AdsComponentBase by delegating to the fields below. Apart
 * from the three final fields, every field is public and non-final, so code outside this class can
 * read or replace a supplier after construction.
 */
public final class AdsComponent extends AdsComponentBase {
    /**
     * Parent component whose suppliers (read as parent.X in the constructor) are shared with this
     * one. The create methods also read a2, e, W0, g2 and j2 from it on each call, so those values
     * come from the parent at call time, not at construction.
     */
    public final com.google.android.gms.internal.ads.d9_2 parentComponent;
    /**
     * Source of request data: the constructor derives requestInfoProvider, adInfoProvider and
     * webViewProvider from it, and createAdLoader queries it again directly through
     * ServiceInfoFactory and ServiceNames.
     */
    public final com.google.android.gms.internal.ads.fg_2 serviceHolder;
    /**
     * Activity module passed into many listener bindings below; createAdLoader also reads its
     * signal and settings fields and asks it for the listeners tied to the ping runner.
     */
    public final ActivityModule activityHolder;

    /**
     * Built straight from the service holder and never wrapped in CachedSupplier. Many suppliers
     * below take it as an input, and it is assigned before any of them reads the field.
     */
    public ValueSupplier<com.google.android.gms.internal.ads.jf_2> requestInfoProvider;

    /**
     * Raw-typed and wrapped in CachedSupplier; both listenerProvider and adCallbackProvider are
     * built on this one supplier with the same ListenerModule.
     */
    public ValueSupplier requestProvider;

    public ValueSupplier<AdConfig> configProvider;

    /**
     * Derived from the request info; it feeds contextProvider and the network-based listener sets
     * settingsProvider, pingSetProvider, adEventHandlersProvider and adSendersProvider.
     */
    public ValueSupplier<JSONObject> jsonProvider;

    public ValueSupplier<RequestContext> contextProvider;

    public ValueSupplier<com.google.android.gms.internal.ads.j9_2> storageProvider;

    public ValueSupplier<DeviceInfo> deviceInfoProvider;

    /**
     * Combines config, storage, device info, the parent's background executor and scheduler; it is
     * an input to four listener sets and to adSenderConfigProvider.
     */
    public ValueSupplier<com.google.android.gms.internal.ads.k9_2> networkProvider;

    public ValueSupplier<ListenerEntry<SignalListener>> listenerProvider;

    public ValueSupplier<Set<ListenerEntry<SignalListener>>> settingsProvider;

    /**
     * Assigned in the same expression as signalProvider and not wrapped in CachedSupplier.
     */
    public ValueSupplier<SignalGenerator> signalGeneratorProvider;

    /**
     * Also read later by the adVerifier factory, so it must stay assigned before that step.
     */
    public ValueSupplier<com.google.android.gms.internal.ads.g8_2> signalProvider;

    /**
     * Unlike listenerProvider, not wrapped in CachedSupplier; it joins listenerSetProvider as a
     * single entry.
     */
    public ValueSupplier<ListenerEntry<SignalListener>> bannerListenerProvider;

    /**
     * Merged set of five contributors: two sets from the parent, two single entries and one set
     * from this component; signalsProvider is built from it.
     */
    public ValueSupplier<Set<ListenerEntry<SignalListener>>> listenerSetProvider;

    /**
     * Returned by signals(); it also feeds adBundleHolderProvider, adSenderConfigProvider and the
     * load context built in createAdLoader.
     */
    public ValueSupplier<SignalCollector> signalsProvider;

    /**
     * Input to the adLoader, event, eventListener, adUrl and adOptions listeners, and read
     * directly in createAdLoader.
     */
    public ValueSupplier<com.google.android.gms.internal.ads.ba_2> clientProvider;

    public ValueSupplier<ListenerEntry<AdLoadListener>> adLoaderProvider;

    public ValueSupplier<AdInfo> adInfoProvider;

    public ValueSupplier<com.google.android.gms.internal.ads.kf_2> webViewProvider;

    public ValueSupplier<AdOverlay> adOverlayProvider;

    public ValueSupplier<View> viewProvider;

    /**
     * Shared by five listener entries: interstitial, pingTask, adEvent, adCallbacks and adOption,
     * each paired with the default executor.
     */
    public ValueSupplier<com.google.android.gms.internal.ads.i9_2> adServiceProvider;

    public ValueSupplier<ListenerEntry<AdLoadListener>> interstitialProvider;

    /**
     * Input to the reward, adData, adConfig and adMeta listener entries.
     */
    public ValueSupplier<AppInfo> appInfoProvider;

    public ValueSupplier<ListenerEntry<RewardListener>> rewardProvider;

    public ValueSupplier<ListenerEntry<RewardListener>> eventProvider;

    public ValueSupplier<ListenerEntry<com.google.android.gms.internal.ads.aa_2>> eventListenerProvider;

    public ValueSupplier<Set<ListenerEntry<com.google.android.gms.internal.ads.aa_2>>> eventSetProvider;

    public ValueSupplier<PingManager> pingProvider;

    public ValueSupplier<ListenerEntry<RewardListener>> pingListenerProvider;

    public ValueSupplier<ListenerEntry<RewardListener>> pingTaskProvider;

    public ValueSupplier<Set<ListenerEntry<RewardListener>>> pingSetProvider;

    /**
     * Nine contributors: six single entries (two from the parent) and three sets (two from the
     * parent).
     */
    public ValueSupplier<Set<ListenerEntry<RewardListener>>> pingsProvider;

    /**
     * Returned by pingResult(); it also drives pingRunnerProvider and is one of the values passed
     * to every create method except createAdLoader.
     */
    public ValueSupplier<PingResult> pingResultProvider;

    /**
     * Handed to the activity module in four places: pingListenersProvider, adConfigsProvider,
     * adOptionsSetProvider and createAdLoader's listener list.
     */
    public ValueSupplier<PingRunner> pingRunnerProvider;

    /**
     * Set-typed and not wrapped; it joins the adListeners set through a set contribution rather
     * than a single entry.
     */
    public ValueSupplier<Set<ListenerEntry<AdLoadListener>>> pingListenersProvider;

    public ValueSupplier<ViewFactory> viewFactoryProvider;

    public ValueSupplier<View> contextHolderProvider;

    /**
     * Cached and used twice: by adListenerProvider and as the extra listener entry createAdLoader
     * appends.
     */
    public ValueSupplier<com.google.android.gms.internal.ads.ua_2> adViewProvider;

    public ValueSupplier<ListenerEntry<AdLoadListener>> adListenerProvider;

    public ValueSupplier<Set<ListenerEntry<AdLoadListener>>> adListenersProvider;

    /**
     * Returned by adSource(); adLoadProvider, adBundleLoadersProvider, adSenderConfigProvider,
     * adSenderSettingsProvider and three create methods depend on it.
     */
    public ValueSupplier<AdSource> adSourceProvider;

    public ValueSupplier<ListenerEntry<AdDataListener>> adDataProvider;

    public ValueSupplier<ListenerEntry<AdDataListener>> adUrlProvider;

    public ValueSupplier<ListenerEntry<AdDataListener>> adEventProvider;

    public ValueSupplier<Set<ListenerEntry<AdDataListener>>> adEventsProvider;

    public ValueSupplier<AdFormat> adFormatProvider;

    public ValueSupplier<AdState> adStateProvider;

    public ValueSupplier<ListenerEntry<AdStateListener>> adStatesProvider;

    public ValueSupplier<Set<ListenerEntry<AdStateListener>>> adStatesSetProvider;

    public ValueSupplier<AdManager> adManagerProvider;

    public ValueSupplier<ListenerEntry<AdCallback>> adCallbackProvider;

    public ValueSupplier<ListenerEntry<AdCallback>> adCallbacksProvider;

    /**
     * Shared by adTrackerProvider and adReceiverProvider, which pair it with the activity module.
     */
    public ValueSupplier<com.google.android.gms.internal.ads.sa_2> adVerifierProvider;

    public ValueSupplier<ListenerEntry<AdCallback>> adTrackerProvider;

    public ValueSupplier<ListenerEntry<AdCallback>> adTrackersProvider;

    public ValueSupplier<Set<ListenerEntry<AdCallback>>> adTrackerSetProvider;

    /**
     * Aggregate of eleven contributors, seven of them from the parent.
     */
    public ValueSupplier<AdSettings> adSettingsProvider;

    /**
     * Derived from adSourceProvider and used both by adEventHandlerProvider and directly in
     * createAdLoader.
     */
    public ValueSupplier<AdLoad> adLoadProvider;

    public ValueSupplier<ListenerEntry<EventHandler>> adEventHandlerProvider;

    public ValueSupplier<Set<ListenerEntry<EventHandler>>> adEventHandlersProvider;

    public ValueSupplier<ListenerEntry<EventHandler>> adReceiverProvider;

    public ValueSupplier<Set<ListenerEntry<EventHandler>>> adReceiversProvider;

    public ValueSupplier<AdRequest> adRequestProvider;

    public ValueSupplier<Set<ListenerEntry<com.google.android.gms.ads.f_2.a_2>>> adRequestsProvider;

    public ValueSupplier<com.google.android.gms.internal.ads.ma_2> adRequestTrackerProvider;

    public ValueSupplier<ListenerEntry<AdConfigListener>> adConfigProvider;

    public ValueSupplier<Set<ListenerEntry<AdConfigListener>>> adConfigsProvider;

    public ValueSupplier<Set<ListenerEntry<AdConfigListener>>> adConfigSetProvider;

    public ValueSupplier<AdConfigHolder> adConfigHolderProvider;

    public ValueSupplier<ListenerEntry<AdOptionListener>> adOptionsProvider;

    public ValueSupplier<ListenerEntry<AdOptionListener>> adOptionProvider;

    public ValueSupplier<Set<ListenerEntry<AdOptionListener>>> adOptionsSetProvider;

    public ValueSupplier<Set<ListenerEntry<AdOptionListener>>> adOptionsListProvider;

    /**
     * Not wrapped in CachedSupplier, unlike most aggregate holders here.
     */
    public ValueSupplier<AdOptionHolder> adOptionHolderProvider;

    public ValueSupplier<ListenerEntry<AdMetaListener>> adMetaProvider;

    public ValueSupplier<Set<ListenerEntry<AdMetaListener>>> adMetaSetProvider;

    /**
     * Built from the option holder, the meta set and the default executor; it is read by
     * createAdLoader and the three other create methods.
     */
    public ValueSupplier<AdBundle> adBundleProvider;

    public ValueSupplier<AdBundleHolder> adBundleHolderProvider;

    public ValueSupplier<Set<ListenerEntry<AdBundleListener>>> adBundleSetProvider;

    public ValueSupplier<Set<ListenerEntry<AdBundleListener>>> adBundleListProvider;

    public ValueSupplier<AdBundleTracker> adBundleTrackerProvider;

    public ValueSupplier<AdBundleLoader> adBundleLoaderProvider;

    public ValueSupplier<com.google.android.gms.internal.ads.ub_2> adBundleLoadersProvider;

    public ValueSupplier<ListenerEntry<AdBundleSender>> adBundleSenderProvider;

    public ValueSupplier<Set<ListenerEntry<AdBundleSender>>> adBundleSendersProvider;

    public ValueSupplier<AdSender> adSenderProvider;

    public ValueSupplier<Set<ListenerEntry<AdSenderListener>>> adSendersProvider;

    public ValueSupplier<Set<ListenerEntry<AdSenderListener>>> adSenderSetProvider;

    public ValueSupplier<com.google.android.gms.internal.ads.la_2> adSenderListProvider;

    public ValueSupplier<AdSenderHolder> adSenderHolderProvider;

    public ValueSupplier<com.google.android.gms.ads.internal.a_2> adSenderTrackerProvider;

    public ValueSupplier<ListenerEntry<AdSenderLoaderListener>> adSenderLoaderProvider;

    public ValueSupplier<Set<ListenerEntry<AdSenderLoaderListener>>> adSenderLoadersProvider;

    public ValueSupplier<AdSenderOptions> adSenderOptionsProvider;

    public ValueSupplier<AdSenderConfig> adSenderConfigProvider;

    public ValueSupplier<com.google.android.gms.internal.ads.qd_2> adSenderSettingsProvider;

    /**
     * Builds each supplier in dependency order: each factory call reads only fields or locals
     * assigned earlier, so moving a step above the assignment it reads would hand that factory a
     * null field. No supplier's get() is called here; values are produced later through the
     * accessors and create methods.
     */
    public AdsComponent(com.google.android.gms.internal.ads.d9_2 parent, com.google.android.gms.internal.ads.fg_2 service,
            ActivityModule module, com.google.android.gms.internal.ads.br extra) {
        this.parentComponent = parent;
        // This one instance is shared by listenerProvider, adCallbackProvider and
        // adEventHandlerProvider.
        ListenerModule listenerModule = new ListenerModule(1);
        // Used only for bannerListenerProvider.
        com.google.android.gms.internal.ads.q2_2 signalModule = new com.google.android.gms.internal.ads.q2_2(3);
        this.serviceHolder = service;
        this.activityHolder = module;
        // trackingModule serves only adSenderTrackerProvider, and senderModule only
        // adSenderHolderProvider.
        TrackingModule trackingModule = new TrackingModule(1);
        SenderModule senderModule = new SenderModule(3);

        // Every scoped binding is wrapped in a CachedSupplier unless it already is one.
        ServiceInfoFactory requestInfoFactory = (ServiceInfoFactory) (this.requestInfoProvider = ServiceInfoFactory.create(service));
        // requestInfoFactory is the same object just stored in requestInfoProvider; the cast above
        // requires ServiceInfoFactory.create to return that concrete type, otherwise a
        // ClassCastException is thrown.
        ValueSupplier request = RequestFactory.request(parent.M, requestInfoFactory, parent.j2.timeSupplier);
        Object uninitialized = CachedSupplier.UNINITIALIZED;
        if (!(request instanceof CachedSupplier)) {
            request = new CachedSupplier<>(request);
        }
        this.requestProvider = request;
        // Built on the cached request supplier, so this listener and adCallbackProvider share one
        // request supplier.
        ValueSupplier listener = new ListenerFactory(listenerModule, request);
        this.listenerProvider = !(listener instanceof CachedSupplier) ? new CachedSupplier<>(listener) : listener;
        ValueSupplier config = HolderFactory.config(parent.j2.configSource);
        this.configProvider = !(config instanceof CachedSupplier) ? new CachedSupplier<>(config) : config;
        ValueSupplier json = SignalFactory.json(this.requestInfoProvider);
        if (!(json instanceof CachedSupplier)) {
            json = new CachedSupplier<>(json);
        }
        this.jsonProvider = json;
        // Takes the local json, which is the same wrapped supplier now stored in jsonProvider.
        ValueSupplier requestContext = ContextFactory.requestContext(this.requestInfoProvider, parent.j2.executorSupplier, json,
                ContextDefaults.INSTANCE);
        if (!(requestContext instanceof CachedSupplier)) {
            requestContext = new CachedSupplier<>(requestContext);
        }
        this.contextProvider = requestContext;
        ValueSupplier storage = StorageFactory.storage(parent.h, requestContext);
        this.storageProvider = !(storage instanceof CachedSupplier) ? new CachedSupplier<>(storage) : storage;
        // Reads contextProvider and configProvider, both assigned in the steps just above.
        ValueSupplier deviceInfo = RequestFactory.deviceInfo(this.contextProvider, this.configProvider,
                (ValueSupplier) DeviceDefaults.INSTANCE);
        if (!(deviceInfo instanceof CachedSupplier)) {
            deviceInfo = new CachedSupplier<>(deviceInfo);
        }
        this.deviceInfoProvider = deviceInfo;
        // Uses the local deviceInfo, already wrapped, rather than re-reading the field.
        ValueSupplier network = NetworkFactory.create(this.configProvider, this.storageProvider, parent.j2.backgroundExecutor,
                deviceInfo, parent.j2.scheduler);
        if (!(network instanceof CachedSupplier)) {
            network = new CachedSupplier<>(network);
        }
        this.networkProvider = network;
        // Captured once and reused as the executor for many listener entries; it is cast to a raw
        // ValueSupplier where a factory method expects one, but passed uncast to the
        // AdListenerFactory and NetworkListenerFactory constructors.
        ExecutorSupplier executor = DefaultExecutors.INSTANCE;
        ValueSupplier signalListeners = RequestFactory.signalListeners(network, (ValueSupplier) executor, this.jsonProvider);
        this.settingsProvider = !(signalListeners instanceof CachedSupplier) ? new CachedSupplier<>(signalListeners)
                : signalListeners;
        // Evaluated inside out: signalProvider is assigned from ActivityFactory.signal(module)
        // first, then SignalFactory.signalGenerator wraps it and the result goes to
        // signalGeneratorProvider. The cast requires that result to be a SignalFactory, otherwise
        // a ClassCastException is thrown.
        SignalFactory signalGenerator = (SignalFactory) (this.signalGeneratorProvider = (ValueSupplier<SignalGenerator>) (ValueSupplier) SignalFactory
                .signalGenerator(this.signalProvider = (ValueSupplier<com.google.android.gms.internal.ads.g8_2>) (ValueSupplier) ActivityFactory
                        .signal(module)));
        this.bannerListenerProvider = (ValueSupplier<ListenerEntry<SignalListener>>) (ValueSupplier) new ListenerBinding(signalModule,
                signalGenerator);
        // The first count equals the number of b calls (single ListenerEntry suppliers) and the
        // second the number of c calls (Set suppliers) that follow: here two and three. Every
        // SupplierSet.builder call in this constructor keeps that pairing, so a contributor added
        // or removed goes with a changed count.
        com.google.android.gms.internal.ads.m6_2 listenerSet = SupplierSet.builder(2, 3);
        listenerSet.c(parent.z1);
        listenerSet.c(parent.A1);
        listenerSet.b(this.listenerProvider);
        listenerSet.c(this.settingsProvider);
        listenerSet.b(this.bannerListenerProvider);
        // d() finishes the builder; the resulting set supplier is stored in listenerSetProvider
        // within the same expression and handed to SourceFactory.signals.
        ValueSupplier signals = SourceFactory.signals(this.listenerSetProvider = listenerSet.d());
        this.signalsProvider = !(signals instanceof CachedSupplier) ? new CachedSupplier<>(signals) : signals;
        // A singleton supplier, yet it still passes through the wrap check.
        ValueSupplier client = ClientSupplier.INSTANCE;
        if (!(client instanceof CachedSupplier)) {
            client = new CachedSupplier<>(client);
        }
        this.clientProvider = client;
        // Uses the local client, the same supplier stored in clientProvider.
        ValueSupplier adLoader = LoaderFactory.adLoader(client, parent.j2.backgroundExecutor);
        this.adLoaderProvider = !(adLoader instanceof CachedSupplier) ? new CachedSupplier<>(adLoader) : adLoader;
        // Not wrapped, so it stays the plain factory result from the service holder.
        this.adInfoProvider = (ValueSupplier<AdInfo>) (ValueSupplier) ServiceInfoFactory.adInfoFactory(service);
        // The cast requires the freshly built WebViewFactory, which it always is; the local is
        // then passed to the overlay factory.
        WebViewFactory webViewFactory = (WebViewFactory) (this.webViewProvider = (ValueSupplier<com.google.android.gms.internal.ads.kf_2>) (ValueSupplier) new WebViewFactory(
                service));
        ValueSupplier adOverlay = OverlayFactory.adOverlay(parent.j2.versionInfo, parent.a1, this.requestInfoProvider,
                (ValueSupplier) webViewFactory);
        if (!(adOverlay instanceof CachedSupplier)) {
            adOverlay = new CachedSupplier<>(adOverlay);
        }
        this.adOverlayProvider = adOverlay;
        // viewProvider holds this ViewBinding directly, without CachedSupplier.
        ViewBinding viewBinding = (ViewBinding) (this.viewProvider = (ValueSupplier<View>) (ValueSupplier) new ViewBinding(module));
        // Eleven inputs, mixing parent suppliers with this component's adInfo, request info,
        // overlay and view bindings.
        ValueSupplier adService = AdServiceFactory.create(parent.h, (ValueSupplier) executor, parent.j2.uiExecutor,
                this.adInfoProvider, this.requestInfoProvider, parent.Z0, adOverlay, (ValueSupplier) viewBinding,
                parent.j2.sdkVersion, parent.k1, parent.j2.overlaySettings);
        if (!(adService instanceof CachedSupplier)) {
            adService = new CachedSupplier<>(adService);
        }
        this.adServiceProvider = adService;
        this.interstitialProvider = (ValueSupplier<ListenerEntry<AdLoadListener>>) (ValueSupplier) InterstitialFactory
                .interstitial(adService, (ValueSupplier) executor);
        ValueSupplier appInfo = AppInfoFactory.create(parent.h, parent.j2.appInfoSource, parent.j2.appMetadata,
                this.adInfoProvider, this.requestInfoProvider, parent.j2.versionInfo);
        if (!(appInfo instanceof CachedSupplier)) {
            appInfo = new CachedSupplier<>(appInfo);
        }
        this.appInfoProvider = appInfo;
        ValueSupplier reward = EventFactory.reward(appInfo, (ValueSupplier) executor);
        this.rewardProvider = !(reward instanceof CachedSupplier) ? new CachedSupplier<>(reward) : reward;
        // event and eventListener both pair the client supplier with the parent's background
        // executor, differing only in the factory used.
        ValueSupplier event = EventFactory.event(this.clientProvider, parent.j2.backgroundExecutor);
        this.eventProvider = !(event instanceof CachedSupplier) ? new CachedSupplier<>(event) : event;
        ValueSupplier eventListener = LoaderFactory.eventListener(this.clientProvider, parent.j2.backgroundExecutor);
        this.eventListenerProvider = !(eventListener instanceof CachedSupplier) ? new CachedSupplier<>(eventListener)
                : eventListener;
        // One parent set (parent.K1) plus one single entry, hence counts 1 and 1.
        com.google.android.gms.internal.ads.m6_2 eventSet = SupplierSet.builder(1, 1);
        eventSet.c(parent.K1);
        eventSet.b(this.eventListenerProvider);
        ValueSupplier ping = EventFactory.ping(this.eventSetProvider = eventSet.d(), this.requestInfoProvider);
        if (!(ping instanceof CachedSupplier)) {
            ping = new CachedSupplier<>(ping);
        }
        this.pingProvider = ping;
        // Uses the local ping, the cached supplier just stored in pingProvider.
        this.pingListenerProvider = (ValueSupplier<ListenerEntry<RewardListener>>) (ValueSupplier) PingFactory.pingListener(ping,
                (ValueSupplier) executor);
        this.pingTaskProvider = (ValueSupplier<ListenerEntry<RewardListener>>) (ValueSupplier) EventFactory
                .pingTask(this.adServiceProvider, (ValueSupplier) executor);
        ValueSupplier pingSet = NetworkListenerFactory.pingSet(this.networkProvider, (ValueSupplier) executor, this.jsonProvider);
        this.pingSetProvider = !(pingSet instanceof CachedSupplier) ? new CachedSupplier<>(pingSet) : pingSet;
        // Six single entries and three sets; four of the nine contributors come from the parent.
        com.google.android.gms.internal.ads.m6_2 pings = SupplierSet.builder(6, 3);
        pings.b(parent.G1);
        pings.b(parent.H1);
        pings.c(parent.I1);
        pings.c(parent.J1);
        pings.b(this.rewardProvider);
        pings.b(this.eventProvider);
        pings.b(this.pingListenerProvider);
        pings.b(this.pingTaskProvider);
        pings.c(this.pingSetProvider);
        ValueSupplier pingResult = SignalFactory.pingResult(this.pingsProvider = pings.d());
        if (!(pingResult instanceof CachedSupplier)) {
            pingResult = new CachedSupplier<>(pingResult);
        }
        this.pingResultProvider = pingResult;
        // Combines the ping result with the parent's UI executor and the default executor, then is
        // cached.
        ValueSupplier pingRunner = ContextFactory.pingRunner(pingResult, this.requestInfoProvider, parent.j2.uiExecutor,
                (ValueSupplier) executor);
        if (!(pingRunner instanceof CachedSupplier)) {
            pingRunner = new CachedSupplier<>(pingRunner);
        }
        this.pingRunnerProvider = pingRunner;
        // This factory is itself the Set supplier for the adListeners builder and is not wrapped.
        this.pingListenersProvider = new PingListenerFactory(module, pingRunner);
        this.viewFactoryProvider = (ValueSupplier<ViewFactory>) (ValueSupplier) new ViewFactoryBinding(module, parent.h, parent.R);
        // The cast requires ActivityFactory.view to return an ActivityFactory; the same supplier
        // is stored in contextHolderProvider.
        ActivityFactory viewSource = (ActivityFactory) (this.contextHolderProvider = ActivityFactory.view(module));
        // Reused later as the last input to the adVerifier factory.
        com.google.android.gms.internal.ads.xb_2 viewDefaults = AdViewDefaults.INSTANCE;
        ValueSupplier adView = com.google.android.gms.internal.ads.ta_2.a(this.viewFactoryProvider, parent.h,
                parent.j2.viewSettings, viewSource, viewDefaults);
        if (!(adView instanceof CachedSupplier)) {
            adView = new CachedSupplier<>(adView);
        }
        this.adViewProvider = adView;
        // Takes the cached adView local and the default executor uncast.
        this.adListenerProvider = (ValueSupplier<ListenerEntry<AdLoadListener>>) (ValueSupplier) new AdListenerFactory(module, adView,
                executor);
        // Five single entries and three sets; four contributors come from the parent and four from
        // this component.
        com.google.android.gms.internal.ads.m6_2 adListeners = SupplierSet.builder(5, 3);
        adListeners.b(parent.B1);
        adListeners.c(parent.C1);
        adListeners.c(parent.D1);
        adListeners.b(parent.F1);
        adListeners.b(this.adLoaderProvider);
        adListeners.b(this.interstitialProvider);
        adListeners.c(this.pingListenersProvider);
        adListeners.b(this.adListenerProvider);
        ValueSupplier adSource = SignalFactory.adSource(this.adListenersProvider = adListeners.d());
        this.adSourceProvider = !(adSource instanceof CachedSupplier) ? new CachedSupplier<>(adSource) : adSource;
        ValueSupplier adData = OptionFactory.adData(this.appInfoProvider, (ValueSupplier) executor);
        this.adDataProvider = !(adData instanceof CachedSupplier) ? new CachedSupplier<>(adData) : adData;
        ValueSupplier adUrl = StorageFactory.adUrlListener(this.clientProvider, parent.j2.backgroundExecutor);
        this.adUrlProvider = !(adUrl instanceof CachedSupplier) ? new CachedSupplier<>(adUrl) : adUrl;
        // Stored without CachedSupplier, unlike adDataProvider and adUrlProvider just above it.
        this.adEventProvider = LoaderFactory.adEventListener(this.adServiceProvider, (ValueSupplier) executor);
        // Seven contributors: five single entries and two sets, four of them from the parent.
        com.google.android.gms.internal.ads.m6_2 adEvents = SupplierSet.builder(5, 2);
        adEvents.b(parent.L1);
        adEvents.b(parent.M1);
        adEvents.c(parent.N1);
        adEvents.c(parent.O1);
        adEvents.b(this.adDataProvider);
        adEvents.b(this.adUrlProvider);
        adEvents.b(this.adEventProvider);
        ValueSupplier adFormat = SignalFactory.adFormat(this.adEventsProvider = adEvents.d());
        this.adFormatProvider = !(adFormat instanceof CachedSupplier) ? new CachedSupplier<>(adFormat) : adFormat;
        ValueSupplier adState = PingFactory.adState(this.requestInfoProvider, parent.a1);
        if (!(adState instanceof CachedSupplier)) {
            adState = new CachedSupplier<>(adState);
        }
        this.adStateProvider = adState;
        this.adStatesProvider = (ValueSupplier<ListenerEntry<AdStateListener>>) (ValueSupplier) StorageFactory.adStateListener(adState,
                (ValueSupplier) executor);
        // One parent set (parent.P1) plus the adState listener.
        com.google.android.gms.internal.ads.m6_2 adStates = SupplierSet.builder(1, 1);
        adStates.c(parent.P1);
        adStates.b(this.adStatesProvider);
        ValueSupplier adManager = SourceFactory.adManager(this.adStatesSetProvider = adStates.d());
        this.adManagerProvider = !(adManager instanceof CachedSupplier) ? new CachedSupplier<>(adManager) : adManager;
        // Re-reads requestProvider, the cached supplier, so CallbackFactory and listenerProvider
        // share the same request supplier.
        ValueSupplier requestSupplier = this.requestProvider;
        ValueSupplier adCallback = new CallbackFactory(listenerModule, requestSupplier);
        this.adCallbackProvider = !(adCallback instanceof CachedSupplier) ? new CachedSupplier<>(adCallback) : adCallback;
        // Not wrapped; it shares adServiceProvider with four other listener entries.
        this.adCallbacksProvider = (ValueSupplier<ListenerEntry<AdCallback>>) (ValueSupplier) PingFactory
                .adCallbacks(this.adServiceProvider, (ValueSupplier) executor);
        // Reads signalProvider, which is assigned inside the signalGenerator expression near the
        // start of the constructor.
        ValueSupplier adVerifier = com.google.android.gms.internal.ads.ra_2.a(parent.h, this.signalProvider,
                this.requestInfoProvider, parent.j2.executorSupplier, viewDefaults);
        if (!(adVerifier instanceof CachedSupplier)) {
            adVerifier = new CachedSupplier<>(adVerifier);
        }
        this.adVerifierProvider = adVerifier;
        this.adTrackerProvider = (ValueSupplier<ListenerEntry<AdCallback>>) (ValueSupplier) new TrackerFactory(module, adVerifier);
        // Not wrapped; built from the activity module, parent.M, parent.R, the parent's executor
        // supplier and the request info.
        this.adTrackersProvider = TrackingFactory.adTrackers(module, parent.M, parent.j2.executorSupplier,
                this.requestInfoProvider, parent.R);
        // Eight single entries and three sets: seven contributors from the parent, four from this
        // component.
        com.google.android.gms.internal.ads.m6_2 adTrackerSet = SupplierSet.builder(8, 3);
        adTrackerSet.b(parent.Q1);
        adTrackerSet.b(parent.R1);
        adTrackerSet.b(parent.S1);
        adTrackerSet.c(parent.T1);
        adTrackerSet.c(parent.U1);
        adTrackerSet.c(parent.V1);
        adTrackerSet.b(parent.W1);
        adTrackerSet.b(this.adCallbackProvider);
        adTrackerSet.b(this.adCallbacksProvider);
        adTrackerSet.b(this.adTrackerProvider);
        adTrackerSet.b(this.adTrackersProvider);
        ValueSupplier adSettings = SourceFactory.adSettings(this.adTrackerSetProvider = adTrackerSet.d());
        this.adSettingsProvider = !(adSettings instanceof CachedSupplier) ? new CachedSupplier<>(adSettings) : adSettings;
        // Derived from adSourceProvider, so adSource must be built before this step.
        ValueSupplier adLoad = SignalFactory.adLoad(this.adSourceProvider);
        if (!(adLoad instanceof CachedSupplier)) {
            adLoad = new CachedSupplier<>(adLoad);
        }
        this.adLoadProvider = adLoad;
        // The same ListenerBinding class wraps a different module and supplier here than at the
        // banner and adConfigs steps.
        this.adEventHandlerProvider = (ValueSupplier<ListenerEntry<EventHandler>>) (ValueSupplier) new ListenerBinding(listenerModule,
                adLoad);
        // Constructed directly with a trailing 2, whereas pingSet and adSenders come from
        // NetworkListenerFactory's static methods with the same network, executor and JSON inputs.
        ValueSupplier adEventHandlers = new NetworkListenerFactory(this.networkProvider, executor, this.jsonProvider, 2);
        this.adEventHandlersProvider = !(adEventHandlers instanceof CachedSupplier) ? new CachedSupplier<>(adEventHandlers)
                : adEventHandlers;
        // ListenerFactory again, now over the activity module and the verifier instead of
        // listenerModule and the request.
        this.adReceiverProvider = (ValueSupplier<ListenerEntry<EventHandler>>) (ValueSupplier) new ListenerFactory(module,
                this.adVerifierProvider);
        // Two sets (one from the parent) and two single entries.
        com.google.android.gms.internal.ads.m6_2 adReceivers = SupplierSet.builder(2, 2);
        adReceivers.c(parent.b2);
        adReceivers.b(this.adEventHandlerProvider);
        adReceivers.c(this.adEventHandlersProvider);
        adReceivers.b(this.adReceiverProvider);
        ValueSupplier adRequest = SourceFactory.adRequest(this.adReceiversProvider = adReceivers.d());
        this.adRequestProvider = !(adRequest instanceof CachedSupplier) ? new CachedSupplier<>(adRequest) : adRequest;
        // No single entries and one parent set, hence counts 0 and 1; the cast below requires d()
        // to return a SupplierSet.
        com.google.android.gms.internal.ads.m6_2 adRequests = SupplierSet.builder(0, 1);
        adRequests.c(parent.c2);
        SupplierSet adRequestSet = (SupplierSet) (this.adRequestsProvider = adRequests.d());
        ValueSupplier adRequestTracker = new RequestTrackerFactory(adRequestSet);
        this.adRequestTrackerProvider = !(adRequestTracker instanceof CachedSupplier) ? new CachedSupplier<>(adRequestTracker)
                : adRequestTracker;
        ValueSupplier adConfig = InterstitialFactory.adConfig(this.appInfoProvider, (ValueSupplier) executor);
        this.adConfigProvider = !(adConfig instanceof CachedSupplier) ? new CachedSupplier<>(adConfig) : adConfig;
        // Built with ListenerBinding but typed as a Set supplier, so it joins adConfigSet through
        // c.
        this.adConfigsProvider = (ValueSupplier<Set<ListenerEntry<AdConfigListener>>>) (ValueSupplier) new ListenerBinding(module,
                this.pingRunnerProvider);
        com.google.android.gms.internal.ads.m6_2 adConfigSet = SupplierSet.builder(1, 1);
        adConfigSet.b(this.adConfigProvider);
        adConfigSet.c(this.adConfigsProvider);
        ValueSupplier adConfigHolder = HolderFactory.adConfigHolder(this.adConfigSetProvider = adConfigSet.d());
        this.adConfigHolderProvider = !(adConfigHolder instanceof CachedSupplier) ? new CachedSupplier<>(adConfigHolder)
                : adConfigHolder;
        ValueSupplier adOptions = OptionFactory.adOptions(this.clientProvider, parent.j2.backgroundExecutor);
        this.adOptionsProvider = !(adOptions instanceof CachedSupplier) ? new CachedSupplier<>(adOptions) : adOptions;
        // Stored unwrapped, like adOptionsSetProvider on the next line.
        this.adOptionProvider = OptionFactory.adOption(this.adServiceProvider, (ValueSupplier) executor);
        this.adOptionsSetProvider = ModuleSetFactory.adOptionListeners(module, this.pingRunnerProvider);
        com.google.android.gms.internal.ads.m6_2 adOptionsList = SupplierSet.builder(2, 2);
        adOptionsList.c(parent.d2);
        adOptionsList.b(this.adOptionsProvider);
        adOptionsList.b(this.adOptionProvider);
        adOptionsList.c(this.adOptionsSetProvider);
        // Four contributors feed the holder, which is stored without CachedSupplier.
        this.adOptionHolderProvider = (ValueSupplier<AdOptionHolder>) (ValueSupplier) HolderFactory
                .adOptionHolder(this.adOptionsListProvider = adOptionsList.d());
        ValueSupplier adMeta = InterstitialFactory.adMeta(this.appInfoProvider, (ValueSupplier) executor);
        this.adMetaProvider = !(adMeta instanceof CachedSupplier) ? new CachedSupplier<>(adMeta) : adMeta;
        // A single entry and no sets, hence counts 1 and 0.
        com.google.android.gms.internal.ads.m6_2 adMetaSet = SupplierSet.builder(1, 0);
        adMetaSet.b(this.adMetaProvider);
        SupplierSet adMetaSupplier = (SupplierSet) (this.adMetaSetProvider = adMetaSet.d());
        ValueSupplier adBundle = RequestFactory.adBundle(this.adOptionHolderProvider, adMetaSupplier, (ValueSupplier) executor);
        this.adBundleProvider = !(adBundle instanceof CachedSupplier) ? new CachedSupplier<>(adBundle) : adBundle;
        // Depends on signalsProvider, so the bundle holder shares the same signal collector that
        // signals() returns.
        ValueSupplier adBundleHolder = HolderFactory.adBundleHolder(this.signalsProvider);
        if (!(adBundleHolder instanceof CachedSupplier)) {
            adBundleHolder = new CachedSupplier<>(adBundleHolder);
        }
        this.adBundleHolderProvider = adBundleHolder;
        this.adBundleSetProvider = (ValueSupplier<Set<ListenerEntry<AdBundleListener>>>) (ValueSupplier) SourceFactory
                .adBundleListeners(adBundleHolder);
        com.google.android.gms.internal.ads.m6_2 adBundleList = SupplierSet.builder(0, 1);
        adBundleList.c(this.adBundleSetProvider);
        // Built from a set holding only adBundleSetProvider.
        ValueSupplier adBundleTracker = HolderFactory.adBundleTracker(this.adBundleListProvider = adBundleList.d());
        if (!(adBundleTracker instanceof CachedSupplier)) {
            adBundleTracker = new CachedSupplier<>(adBundleTracker);
        }
        this.adBundleTrackerProvider = adBundleTracker;
        // Pairs the cached request aggregate with the bundle tracker; adBundleLoader() returns its
        // value.
        ValueSupplier adBundleLoader = StorageFactory.adBundleLoader(this.adRequestProvider, adBundleTracker);
        this.adBundleLoaderProvider = !(adBundleLoader instanceof CachedSupplier) ? new CachedSupplier<>(adBundleLoader)
                : adBundleLoader;
        // Constructed directly with a trailing 6 over the ad source and request info, then cached.
        ValueSupplier adBundleLoaders = new EventFactory(this.adSourceProvider, this.requestInfoProvider, 6);
        if (!(adBundleLoaders instanceof CachedSupplier)) {
            adBundleLoaders = new CachedSupplier<>(adBundleLoaders);
        }
        this.adBundleLoadersProvider = adBundleLoaders;
        this.adBundleSenderProvider = (ValueSupplier<ListenerEntry<AdBundleSender>>) (ValueSupplier) new BundleSenderFactory(module,
                adBundleLoaders);
        com.google.android.gms.internal.ads.m6_2 adBundleSenders = SupplierSet.builder(1, 0);
        adBundleSenders.b(this.adBundleSenderProvider);
        SupplierSet bundleSenderSet = (SupplierSet) (this.adBundleSendersProvider = adBundleSenders.d());
        // SignalFactory constructed directly with a trailing 12 over the bundle-sender set.
        ValueSupplier adSender = new SignalFactory(bundleSenderSet, 12);
        this.adSenderProvider = !(adSender instanceof CachedSupplier) ? new CachedSupplier<>(adSender) : adSender;
        ValueSupplier adSenders = NetworkListenerFactory.adSenders(this.networkProvider, (ValueSupplier) executor, this.jsonProvider);
        this.adSendersProvider = !(adSenders instanceof CachedSupplier) ? new CachedSupplier<>(adSenders) : adSenders;
        // Two sets, one from the parent and one from the network listener factory.
        com.google.android.gms.internal.ads.m6_2 adSenderSet = SupplierSet.builder(0, 2);
        adSenderSet.c(parent.h2);
        adSenderSet.c(this.adSendersProvider);
        SupplierSet senderSet = (SupplierSet) (this.adSenderSetProvider = adSenderSet.d());
        ValueSupplier adSenderList = RequestFactory.adSenderList(parent.M, senderSet, this.requestInfoProvider);
        this.adSenderListProvider = !(adSenderList instanceof CachedSupplier) ? new CachedSupplier<>(adSenderList)
                : adSenderList;
        // The only user of senderModule; its value also feeds adSenderTrackerProvider and
        // adSenderConfigProvider.
        ValueSupplier adSenderHolder = TrackingFactory.adSenderHolder(senderModule, parent.M, parent.j2.executorSupplier,
                this.requestInfoProvider, parent.j2.trackingSettings);
        if (!(adSenderHolder instanceof CachedSupplier)) {
            adSenderHolder = new CachedSupplier<>(adSenderHolder);
        }
        this.adSenderHolderProvider = adSenderHolder;
        // ViewFactoryBinding reused with trackingModule, parent.M and the sender holder, unlike
        // its activity-module use for viewFactoryProvider.
        ValueSupplier adSenderTracker = new ViewFactoryBinding(trackingModule, parent.M, adSenderHolder);
        this.adSenderTrackerProvider = !(adSenderTracker instanceof CachedSupplier) ? new CachedSupplier<>(adSenderTracker)
                : adSenderTracker;
        this.adSenderLoaderProvider = (ValueSupplier<ListenerEntry<AdSenderLoaderListener>>) (ValueSupplier) ModuleSetFactory
                .adSenderLoader(module, parent.j2.backgroundExecutor);
        com.google.android.gms.internal.ads.m6_2 adSenderLoaders = SupplierSet.builder(1, 1);
        adSenderLoaders.c(parent.i2);
        adSenderLoaders.b(this.adSenderLoaderProvider);
        ValueSupplier adSenderOptions = SourceFactory.adSenderOptions(this.adSenderLoadersProvider = adSenderLoaders.d());
        this.adSenderOptionsProvider = !(adSenderOptions instanceof CachedSupplier) ? new CachedSupplier<>(adSenderOptions)
                : adSenderOptions;
        // Thirteen inputs, the last of them adSenderOptionsProvider assigned just above, so this
        // must remain after every step it reads.
        ValueSupplier adSenderConfig = AdSenderConfigFactory.create(this.adFormatProvider, this.adSourceProvider, parent.g2,
                this.adRequestProvider, parent.a2, parent.j2.backgroundExecutor, this.adSenderListProvider,
                this.networkProvider, this.adSenderTrackerProvider, this.signalsProvider, this.adSenderHolderProvider,
                parent.j2.sdkVersion, this.adSenderOptionsProvider);
        this.adSenderConfigProvider = !(adSenderConfig instanceof CachedSupplier) ? new CachedSupplier<>(adSenderConfig)
                : adSenderConfig;
        // Ten suppliers plus a trailing 3; the order matches the arguments of createAdSession, so
        // that method and this supplier draw on the same bindings.
        ValueSupplier adSenderSettings = new AdSettingsFactory(this.adFormatProvider, this.pingResultProvider,
                this.adSourceProvider, this.adSettingsProvider, this.adBundleProvider, parent.a2,
                this.adRequestTrackerProvider, this.adRequestProvider, this.adSenderProvider, this.adConfigHolderProvider, 3);
        this.adSenderSettingsProvider = !(adSenderSettings instanceof CachedSupplier) ? new CachedSupplier<>(adSenderSettings)
                : adSenderSettings;
    }

    /**
     * Delegates to the cached signalsProvider, so repeated calls go through one caching supplier.
     */
    @Override
    public final SignalCollector signals() {
        return this.signalsProvider.get();
    }

    @Override
    public final AdSource adSource() {
        return this.adSourceProvider.get();
    }

    @Override
    public final AdFormat adFormat() {
        return this.adFormatProvider.get();
    }

    @Override
    public final PingResult pingResult() {
        return this.pingResultProvider.get();
    }

    @Override
    public final AdManager adManager() {
        return this.adManagerProvider.get();
    }

    /**
     * Builds a new controller on each call from nine values read now, including parent.a2 taken
     * from the parent component rather than a field here.
     */
    @Override
    public final com.google.android.gms.internal.ads.ud_2 createAdController() {
        return new com.google.android.gms.internal.ads.ud_2(this.adFormatProvider.get(), this.pingResultProvider.get(), this.adSourceProvider.get(), this.adSettingsProvider.get(), this.parentComponent.a2.get(), this.adRequestProvider.get(), this.adRequestTrackerProvider.get(), this.adConfigHolderProvider.get(), this.adBundleProvider.get());
    }

    /**
     * Passes the same nine values, in the same order as createAdController, to an
     * AdPresenterBuilder that the new presenter wraps.
     */
    @Override
    public final AdPresenter createAdPresenter() {
        return new AdPresenter(new AdPresenterBuilder(this.adFormatProvider.get(), this.pingResultProvider.get(), this.adSourceProvider.get(), this.adSettingsProvider.get(), this.parentComponent.a2.get(), this.adRequestProvider.get(), this.adRequestTrackerProvider.get(), this.adConfigHolderProvider.get(), this.adBundleProvider.get()));
    }

    @Override
    public final AdSenderConfig adSenderConfig() {
        return this.adSenderConfigProvider.get();
    }

    @Override
    public final AdBundleLoader adBundleLoader() {
        return this.adBundleLoaderProvider.get();
    }

    @Override
    public final AdRequest adRequest() {
        return this.adRequestProvider.get();
    }

    /**
     * Assembles a new loader on each call; unlike the other create methods it queries the service
     * holder directly several times instead of using requestInfoProvider.
     */
    @Override
    public final com.google.android.gms.internal.ads.vb_2 createAdLoader() {
        AdInfo adInfo = ServiceInfoFactory.adInfo(this.serviceHolder);
        // A separate call from the one at descriptorInfo and loaderInfo below, so each constructor
        // receives its own fetched value.
        com.google.android.gms.internal.ads.jf_2 requestInfo = ServiceInfoFactory.requestInfo(this.serviceHolder);
        SignalCollector signals = this.signalsProvider.get();
        AdSettings adSettings = this.adSettingsProvider.get();
        // Read as a plain field chain on the parent, not through a supplier.
        AdMetrics metrics = this.parentComponent.e.l;
        com.google.android.gms.internal.ads.jf_2 descriptorInfo = ServiceInfoFactory.requestInfo(this.serviceHolder);
        String requestName = ServiceNames.requestName(this.serviceHolder);
        AdCache cache = this.parentComponent.W0.get();
        // The descriptor combines request info, the service name and the parent's cache supplier
        // value.
        RequestDescriptor descriptor = new RequestDescriptor(descriptorInfo, requestName, cache);
        com.google.android.gms.internal.ads.ba_2 client = this.clientProvider.get();
        AdLoadContext loadContext = new AdLoadContext(adInfo, requestInfo, signals, adSettings, metrics, descriptor, client);
        Context context = this.parentComponent.M.get();
        BaseModule module = this.activityHolder;
        // Both module fields are cast to their concrete types; a value of another type throws a
        // ClassCastException.
        com.google.android.gms.internal.ads.g8_2 signal = (com.google.android.gms.internal.ads.g8_2) module.signal;
        com.google.android.gms.internal.ads.qa_2 settings = (com.google.android.gms.internal.ads.qa_2) module.settings;
        // Throws NullPointerException with this message if the module holds no settings.
        Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        com.google.android.gms.internal.ads.nh_2 listenersBuilder = com.google.android.gms.internal.ads.lh_2.V(2);
        // The module returns the listeners tied to the current ping runner; a null result fails
        // the check on the next line.
        Set<ListenerEntry<AdEventListener>> listeners = this.activityHolder.listenersFor(this.pingRunnerProvider.get());
        Objects.requireNonNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        listenersBuilder.d(listeners);
        com.google.android.gms.internal.ads.ua_2 adView = this.adViewProvider.get();
        ListenerExecutor executor = ListenerExecutors.DEFAULT;
        // Appends the cached ad view as one more entry, paired with the default listener executor,
        // after the module's listeners.
        listenersBuilder.a(new ListenerEntry<>(adView, executor));
        com.google.android.gms.internal.ads.lh_2 listenerList = listenersBuilder.e();
        ListenerSet listenerSet = new ListenerSet(listenerList);
        AdBundle adBundle = this.adBundleProvider.get();
        AdCoordinator coordinator = this.parentComponent.g2.get();
        AdLoad adLoad = this.adLoadProvider.get();
        com.google.android.gms.internal.ads.jf_2 loaderInfo = ServiceInfoFactory.requestInfo(this.serviceHolder);
        // Read through the parent's j2 supplier at call time.
        com.google.android.gms.internal.ads.hg_2 loaderConfig = this.parentComponent.j2.adLoaderConfig.get();
        return new com.google.android.gms.internal.ads.vb_2(loadContext, context, signal, settings, listenerSet, adBundle, coordinator, adLoad, loaderInfo, loaderConfig);
    }

    @Override
    public final AdSender adSender() {
        return this.adSenderProvider.get();
    }

    @Override
    public final com.google.android.gms.internal.ads.qd_2 adSenderSettings() {
        return this.adSenderSettingsProvider.get();
    }

    /**
     * Builds a new session on each call from ten values, one more than createAdController, since
     * the ad sender value is also passed.
     */
    @Override
    public final AdSession createAdSession() {
        return new AdSession(this.adFormatProvider.get(), this.pingResultProvider.get(), this.adSourceProvider.get(), this.adSettingsProvider.get(), this.adBundleProvider.get(), this.parentComponent.a2.get(), this.adRequestTrackerProvider.get(), this.adRequestProvider.get(), this.adSenderProvider.get(), this.adConfigHolderProvider.get());
    }
}
