/*
 * Builds the supplier graph for one ad. The constructor combines the parent component, the three
 * passed-in modules and suppliers it creates itself, and stores each in a public field. It never
 * calls get(), so no value is produced during construction. For most event kinds, entry suppliers
 * from the parent and from this component's session, renderer, monitor and dispatcher are merged
 * into one set supplier, which feeds a broadcaster supplier. The accessor methods call get() on
 * those fields and return one broadcaster or bundle several. Field order in the constructor
 * matters because each factory call reads fields assigned above it.
 */
package app.ads;

import android.view.View;

import java.util.Set;

import lifecycle.LifecycleOwnerModule;
import listeners.ListenerModule;
import org.json.JSONObject;
import video.VideoListener;
import web.WebModule;

/**
 * Apart from parent and the three modules, every field holds a supplier assigned once in the
 * constructor. The merged set fields and several single-entry fields are stored without the
 * ScopedSupplier wrap that the other bindings get.
 */
public final class ComponentImpl extends AdComponentBase {
    /**
     * Source of the shared executors, configs, timer and context, the parent's own listener
     * entries and sets, and the overlay and reward broadcasters. Every one of these is read
     * directly, so parent must be non-null.
     */
    public final ParentComponent parent;
    /**
     * Read in the constructor to create the request, tracker and module suppliers, and again by
     * getAdRenderer for request, settings and format values.
     */
    public final com.google.android.gms.internal.ads.fg_2 applicationContextModule;
    /**
     * Passed to many bindings. getAdRenderer also casts its adView field to g8_2, so that field
     * must hold such an object when the renderer is requested.
     */
    public final LifecycleOwnerModule lifecycleOwnerModule;
    /**
     * Only its renderType, isDirect and isMuted fields are read directly, in getAdRenderer. It
     * also backs the tracker-derived state and report listener sets.
     */
    public final ClientInfoModule clientInfoModule;
    /**
     * Holds the AdRequestSupplier created first in the constructor. Many later bindings read it,
     * so it must be assigned before any of them.
     */
    public ValueSupplier<com.google.android.gms.internal.ads.jf_2> requestSupplier;
    /**
     * Raw type. It is read twice, for the ad-view entry and for the state entry, so both wrap the
     * same supplier object.
     */
    public ValueSupplier sharedListener;
    public ValueSupplier<ListenerEntry<AdViewListener>> sharedListenerEntry;
    public ValueSupplier<ConfigSnapshot> configSnapshot;
    public ValueSupplier<JSONObject> requestJson;
    public ValueSupplier<RequestRecorder> requestRecorder;
    public ValueSupplier<com.google.android.gms.internal.ads.j9_2> eventFactory;
    public ValueSupplier<RecorderBridge> recorderBridge;
    public ValueSupplier<com.google.android.gms.internal.ads.k9_2> eventSource;
    /**
     * Only this component's event-source contribution. adViewListeners below is the merged set
     * that includes it.
     */
    public ValueSupplier<Set<ListenerEntry<AdViewListener>>> eventAdViewListeners;
    public ValueSupplier<Set<ListenerEntry<AdViewListener>>> adViewListeners;
    public ValueSupplier<AdViewBroadcaster> adViewBroadcaster;
    public ValueSupplier<com.google.android.gms.internal.ads.ba_2> session;
    public ValueSupplier<ListenerEntry<ClickListener>> sessionClickEntry;
    public ValueSupplier<AdTracker> adTracker;
    public ValueSupplier<com.google.android.gms.internal.ads.kf_2> adModule;
    public ValueSupplier<TrackerService> trackerService;
    public ValueSupplier<View> adView;
    public ValueSupplier<com.google.android.gms.internal.ads.i9_2> renderer;
    public ValueSupplier<ListenerEntry<ClickListener>> rendererClickEntry;
    public ValueSupplier<ActiveViewMonitor> activeViewMonitor;
    public ValueSupplier<ListenerEntry<ImpressionListener>> monitorImpressionEntry;
    public ValueSupplier<ListenerEntry<ImpressionListener>> sessionImpressionEntry;
    public ValueSupplier<ListenerEntry<com.google.android.gms.internal.ads.aa_2>> sessionAppEventEntry;
    public ValueSupplier<Set<ListenerEntry<com.google.android.gms.internal.ads.aa_2>>> appEventEntries;
    public ValueSupplier<AppEventDispatcher> appEventDispatcher;
    public ValueSupplier<ListenerEntry<ImpressionListener>> dispatcherImpressionEntry;
    public ValueSupplier<ListenerEntry<ImpressionListener>> rendererImpressionEntry;
    public ValueSupplier<Set<ListenerEntry<ImpressionListener>>> eventImpressionListeners;
    public ValueSupplier<Set<ListenerEntry<ImpressionListener>>> impressionListeners;
    public ValueSupplier<ImpressionBroadcaster> impressionBroadcaster;
    /**
     * Shared by the click, response and ad-event listener sets, so an impression-side object also
     * receives those events.
     */
    public ValueSupplier<ImpressionTimeoutListener> impressionTimeoutListener;
    public ValueSupplier<Set<ListenerEntry<ClickListener>>> timeoutClickListeners;
    public ValueSupplier<AdViewWrapper> adViewWrapper;
    public ValueSupplier<View> containerView;
    public ValueSupplier<com.google.android.gms.internal.ads.ua_2> clickHandler;
    public ValueSupplier<ListenerEntry<ClickListener>> handlerClickEntry;
    public ValueSupplier<Set<ListenerEntry<ClickListener>>> clickListeners;
    public ValueSupplier<ClickBroadcaster> clickBroadcaster;
    public ValueSupplier<ListenerEntry<LoadListener>> monitorLoadEntry;
    public ValueSupplier<ListenerEntry<LoadListener>> sessionLoadEntry;
    public ValueSupplier<ListenerEntry<LoadListener>> rendererLoadEntry;
    public ValueSupplier<Set<ListenerEntry<LoadListener>>> loadListeners;
    public ValueSupplier<LoadBroadcaster> loadBroadcaster;
    public ValueSupplier<RequestObserver> requestObserver;
    public ValueSupplier<ListenerEntry<AdObserver>> requestObserverEntry;
    public ValueSupplier<Set<ListenerEntry<AdObserver>>> observerListeners;
    public ValueSupplier<AdObserverBroadcaster> observerBroadcaster;
    public ValueSupplier<ListenerEntry<MetadataListener>> sessionMetadataEntry;
    public ValueSupplier<ListenerEntry<MetadataListener>> dispatcherMetadataEntry;
    public ValueSupplier<Set<ListenerEntry<MetadataListener>>> metadataListeners;
    public ValueSupplier<MetadataBroadcaster> metadataBroadcaster;
    public ValueSupplier<AdStateTracker> stateTracker;
    public ValueSupplier<Set<ListenerEntry<StateListener>>> trackerStateListeners;
    public ValueSupplier<ListenerEntry<StateListener>> sharedStateEntry;
    public ValueSupplier<ListenerEntry<StateListener>> rendererStateEntry;
    public ValueSupplier<com.google.android.gms.internal.ads.g8_2> adViewHolder;
    public ValueSupplier<com.google.android.gms.internal.ads.sa_2> viewRenderer;
    public ValueSupplier<ListenerEntry<StateListener>> viewRendererStateEntry;
    public ValueSupplier<ListenerEntry<StateListener>> sdkStateEntry;
    public ValueSupplier<Set<ListenerEntry<StateListener>>> stateListeners;
    public ValueSupplier<StateBroadcaster> stateBroadcaster;
    public ValueSupplier<ClickForwarder> clickForwarder;
    public ValueSupplier<ListenerEntry<VideoListener>> forwarderVideoEntry;
    public ValueSupplier<ListenerEntry<VideoListener>> rendererVideoEntry;
    public ValueSupplier<Set<ListenerEntry<VideoListener>>> videoListeners;
    public ValueSupplier<VideoBroadcaster> videoBroadcaster;
    public ValueSupplier<Set<ListenerEntry<com.google.android.gms.ads.f_2.a_2>>> videoOptionListeners;
    public ValueSupplier<com.google.android.gms.internal.ads.ma_2> videoOptions;
    public ValueSupplier<ListenerEntry<ResponseListener>> monitorResponseEntry;
    public ValueSupplier<Set<ListenerEntry<ResponseListener>>> timeoutResponseListeners;
    public ValueSupplier<Set<ListenerEntry<ResponseListener>>> responseListeners;
    public ValueSupplier<ResponseBroadcaster> responseBroadcaster;
    public ValueSupplier<ListenerEntry<AdEventListener>> sessionEventEntry;
    public ValueSupplier<ListenerEntry<AdEventListener>> rendererEventEntry;
    public ValueSupplier<Set<ListenerEntry<AdEventListener>>> timeoutEventListeners;
    public ValueSupplier<Set<ListenerEntry<AdEventListener>>> adEventListeners;
    public ValueSupplier<AdEventBroadcaster> adEventBroadcaster;
    public ValueSupplier<ListenerEntry<CloseListener>> monitorCloseEntry;
    public ValueSupplier<Set<ListenerEntry<CloseListener>>> closeListeners;
    public ValueSupplier<CloseBroadcaster> closeBroadcaster;
    public ValueSupplier<Set<ListenerEntry<ReportListener>>> trackerReportListeners;
    public ValueSupplier<Set<ListenerEntry<ReportListener>>> eventReportListeners;
    public ValueSupplier<Set<ListenerEntry<ReportListener>>> reportListeners;
    public ValueSupplier<com.google.android.gms.internal.ads.la_2> reportBroadcaster;
    public ValueSupplier<AdWebInterface> adWebInterface;
    public ValueSupplier<com.google.android.gms.ads.internal.a_2> webInterfaceHost;
    public ValueSupplier<ListenerEntry<ShowListener>> lifecycleShowEntry;
    public ValueSupplier<Set<ListenerEntry<ShowListener>>> showListeners;
    public ValueSupplier<ShowBroadcaster> showBroadcaster;
    public ValueSupplier<AdController> adController;
    public ValueSupplier<ViewabilityTracker> viewabilityTracker;
    public ValueSupplier<Set<ListenerEntry<TrackingListener>>> trackingEntries;
    public ValueSupplier<Set<ListenerEntry<TrackingListener>>> trackingListeners;
    public ValueSupplier<TrackingBroadcaster> trackingBroadcaster;
    public ValueSupplier<AdSettings> adSettings;

    /**
     * Assigns and reads fields strictly top to bottom. A binding that reads a field before that
     * field's line passes null into its factory, so new bindings must go below everything they
     * depend on.
     */
    public ComponentImpl(
            ParentComponent parent, com.google.android.gms.internal.ads.fg_2 applicationContextModule,
            LifecycleOwnerModule lifecycleOwnerModule, ClientInfoModule clientInfoModule,
            com.google.android.gms.internal.ads.br unusedModule) {
        super();
        this.parent = parent;
        // One module instance is shared by three bindings: the shared ad-view entry, the shared
        // state entry and the forwarder video entry.
        ListenerModule listenerModule = new ListenerModule(1);
        this.applicationContextModule = applicationContextModule;
        this.lifecycleOwnerModule = lifecycleOwnerModule;
        this.clientInfoModule = clientInfoModule;
        // Used only for the web interface host binding near the end.
        WebModule webModule = new WebModule(1);
        // Used only by the web interface factory.
        ReportingModule reportingModule = new ReportingModule(3);
        // The assignment sits inside the cast, so create must return an AdRequestSupplier or
        // construction fails with ClassCastException. The local is used only for the shared
        // listener below.
        AdRequestSupplier requestProvider =
                (AdRequestSupplier) (this.requestSupplier = AdRequestSupplier.create(applicationContextModule));

        // Every binding is cached in a ScopedSupplier unless it already is one.
        ValueSupplier sharedListenerSupplier = SharedFactories.sharedListener(parent.applicationContext, requestProvider, parent.shared.listenerExecutor);
        Object emptyValue = ScopedSupplier.EMPTY;
        if (!(sharedListenerSupplier instanceof ScopedSupplier)) sharedListenerSupplier = new ScopedSupplier(sharedListenerSupplier);
        // Stored only after wrapping, so the entry bindings that read this field get the wrapped
        // supplier, not the raw factory.
        this.sharedListener = sharedListenerSupplier;

        ValueSupplier sharedEntry = new EntryFactory(listenerModule, sharedListenerSupplier);
        if (!(sharedEntry instanceof ScopedSupplier)) sharedEntry = new ScopedSupplier(sharedEntry);
        this.sharedListenerEntry = sharedEntry;

        // The config snapshot is read by both the recorder bridge and the event source.
        ValueSupplier snapshot = TrackerFactories.configSnapshot(parent.shared.configSource);
        if (!(snapshot instanceof ScopedSupplier)) snapshot = new ScopedSupplier(snapshot);
        this.configSnapshot = snapshot;

        // The request JSON comes from the request supplier. It is reused by the recorder and by
        // the three event-source listener sets.
        ValueSupplier json = BroadcasterFactories.requestJson(this.requestSupplier);
        if (!(json instanceof ScopedSupplier)) json = new ScopedSupplier(json);
        this.requestJson = json;

        // Receives the local json, the same wrapped object just stored in requestJson.
        ValueSupplier recorder = ComponentFactory.create(this.requestSupplier, parent.shared.requestConfig, json, RequestDefaults.INSTANCE);
        if (!(recorder instanceof ScopedSupplier)) recorder = new ScopedSupplier(recorder);
        this.requestRecorder = recorder;

        // The event factory depends on the recorder just built, which in turn depends on
        // requestJson.
        ValueSupplier events = DependencyFactory.forClientInfo(parent.context, recorder);
        if (!(events instanceof ScopedSupplier)) events = new ScopedSupplier(events);
        this.eventFactory = events;

        // Reads this.requestRecorder and this.configSnapshot. Moving this above either assignment
        // would pass null.
        ValueSupplier bridge = SharedFactories.recorderBridge(this.requestRecorder, this.configSnapshot, (ValueSupplier) DefaultRecorder.INSTANCE);
        if (!(bridge instanceof ScopedSupplier)) bridge = new ScopedSupplier(bridge);
        this.recorderBridge = bridge;

        SharedComponent shared = parent.shared;
        // The event source combines the snapshot, the event factory, the UI executor, the bridge
        // and the event logger. It later feeds the ad-view, impression and report signal sets and
        // the controller.
        ValueSupplier source = EventSourceFactory.create(this.configSnapshot, this.eventFactory, shared.uiExecutor, bridge, shared.eventLogger);
        if (!(source instanceof ScopedSupplier)) source = new ScopedSupplier(source);
        this.eventSource = source;

        // Renderer, monitor, dispatcher, forwarder and timeout bindings use this one executor
        // supplier. Session-based entries and the show entry use parent.shared.uiExecutor instead.
        ExecutorSupplier executorSupplier = ExecutorSuppliers.DEFAULT;
        ValueSupplier eventViewListeners = SharedFactories.adViewListeners(source, (ValueSupplier) executorSupplier, this.requestJson);
        if (!(eventViewListeners instanceof ScopedSupplier)) eventViewListeners = new ScopedSupplier(eventViewListeners);
        this.eventAdViewListeners = eventViewListeners;

        // In every builder call in this class, the first argument equals the number of b calls
        // that follow and the second the number of c calls. b receives a single-entry supplier and
        // c a set supplier. Here there is one b call (sharedListenerEntry) and three c calls (two
        // parent sets and eventAdViewListeners), giving (1, 3). Adjust both numbers when adding a
        // contributor.
        com.google.android.gms.internal.ads.m6_2 adViewSet = SetSupplier.builder(1, 3);
        adViewSet.c(parent.primaryAdViewListeners);
        adViewSet.c(parent.secondaryAdViewListeners);
        adViewSet.b(this.sharedListenerEntry);
        adViewSet.c(this.eventAdViewListeners);
        // The merged set supplier is stored unwrapped, and the broadcaster built from it is
        // wrapped.
        this.adViewListeners = adViewSet.d();
        ValueSupplier viewBroadcaster = BroadcasterProviders.adViewBroadcaster(this.adViewListeners);
        if (!(viewBroadcaster instanceof ScopedSupplier)) viewBroadcaster = new ScopedSupplier(viewBroadcaster);
        this.adViewBroadcaster = viewBroadcaster;

        // The session comes from a singleton INSTANCE and is wrapped here. It feeds six entries
        // (click, impression, app event, load, metadata, ad event), and getAdRenderer reads it
        // too.
        ValueSupplier sessionSupplier = SessionSupplier.INSTANCE;
        if (!(sessionSupplier instanceof ScopedSupplier)) sessionSupplier = new ScopedSupplier(sessionSupplier);
        this.session = sessionSupplier;

        ValueSupplier clickEntry = SessionEntries.clickEntry(sessionSupplier, parent.shared.uiExecutor);
        if (!(clickEntry instanceof ScopedSupplier)) clickEntry = new ScopedSupplier(clickEntry);
        this.sessionClickEntry = clickEntry;

        // Stored without a ScopedSupplier wrap and read by the renderer and monitor factories. The
        // double cast only changes the static type.
        this.adTracker = (ValueSupplier<AdTracker>) (ValueSupplier) AdRequestSupplier.tracker(applicationContextModule);
        // The module supplier is kept both as a field and as a local, because the service factory
        // below takes the local.
        AdModuleSupplier adModuleProvider = new AdModuleSupplier(applicationContextModule);
        this.adModule = (ValueSupplier<com.google.android.gms.internal.ads.kf_2>) (ValueSupplier) adModuleProvider;

        // The tracker service needs the parent's service supplier and timer together with the
        // request and module suppliers.
        ValueSupplier service = ServiceFactory.createProviderFactory(parent.shared.serviceSupplier, parent.timer, this.requestSupplier, (ValueSupplier) adModuleProvider);
        if (!(service instanceof ScopedSupplier)) service = new ScopedSupplier(service);
        this.trackerService = service;

        // Unwrapped view supplier over the lifecycle module, passed to the renderer factory.
        AdViewSupplier adViewProvider = new AdViewSupplier(lifecycleOwnerModule);
        this.adView = (ValueSupplier<View>) (ValueSupplier) adViewProvider;

        SharedComponent rendererShared = parent.shared;
        // The renderer needs the tracker, request, service and view suppliers built above. It then
        // feeds five entries: click, impression, load, state and ad event.
        ValueSupplier rendererSupplier = RendererFactory.create(parent.context, (ValueSupplier) executorSupplier, rendererShared.scheduler,
                this.adTracker, this.requestSupplier, parent.webViewSupplier, service, (ValueSupplier) adViewProvider,
                rendererShared.flagStore, parent.trackingSupplier, rendererShared.webViewFactory);
        if (!(rendererSupplier instanceof ScopedSupplier)) rendererSupplier = new ScopedSupplier(rendererSupplier);
        this.renderer = rendererSupplier;

        // The renderer click entry is stored unwrapped, as are the other renderer-derived entries
        // except those built by wrapped factories.
        this.rendererClickEntry = (ValueSupplier<ListenerEntry<ClickListener>>) (ValueSupplier) MonitorEntries.rendererClickEntry(rendererSupplier, (ValueSupplier) executorSupplier);

        SharedComponent monitorShared = parent.shared;
        // The active-view monitor feeds four entries from this one field: impression, load,
        // response and close.
        ValueSupplier monitor = ProviderFactory.createCoreFactory(parent.context, monitorShared.activeViewConfig, monitorShared.activeViewState,
                (ValueSupplier) this.adTracker, this.requestSupplier, monitorShared.serviceSupplier);
        if (!(monitor instanceof ScopedSupplier)) monitor = new ScopedSupplier(monitor);
        this.activeViewMonitor = monitor;

        ValueSupplier monitorEntry = ImpressionEntries.monitorEntry(monitor, (ValueSupplier) executorSupplier);
        if (!(monitorEntry instanceof ScopedSupplier)) monitorEntry = new ScopedSupplier(monitorEntry);
        this.monitorImpressionEntry = monitorEntry;

        ValueSupplier sessionEntry = ImpressionEntries.sessionEntry(this.session, parent.shared.uiExecutor);
        if (!(sessionEntry instanceof ScopedSupplier)) sessionEntry = new ScopedSupplier(sessionEntry);
        this.sessionImpressionEntry = sessionEntry;

        ValueSupplier appEventEntry = SessionEntries.appEventEntry(this.session, parent.shared.uiExecutor);
        if (!(appEventEntry instanceof ScopedSupplier)) appEventEntry = new ScopedSupplier(appEventEntry);
        this.sessionAppEventEntry = appEventEntry;

        // Parent app-event listeners plus the session app-event entry, giving (1, 1). This set
        // feeds only the dispatcher, not a broadcaster.
        com.google.android.gms.internal.ads.m6_2 appEventSet = SetSupplier.builder(1, 1);
        appEventSet.c(parent.appEventListeners);
        appEventSet.b(this.sessionAppEventEntry);
        this.appEventEntries = appEventSet.d();
        // The dispatcher reads the merged app-event set and the request. It then yields both an
        // impression entry and a metadata entry.
        ValueSupplier dispatcher = ImpressionEntries.appEventDispatcher(this.appEventEntries, this.requestSupplier);
        if (!(dispatcher instanceof ScopedSupplier)) dispatcher = new ScopedSupplier(dispatcher);
        this.appEventDispatcher = dispatcher;

        this.dispatcherImpressionEntry = (ValueSupplier<ListenerEntry<ImpressionListener>>) (ValueSupplier) DispatcherEntries.impressionEntry(dispatcher, (ValueSupplier) executorSupplier);
        this.rendererImpressionEntry = (ValueSupplier<ListenerEntry<ImpressionListener>>) (ValueSupplier) ImpressionEntries.rendererEntry(this.renderer, (ValueSupplier) executorSupplier);

        ValueSupplier signalSet = SignalProviderFactory.createPrimarySignalSet(this.eventSource, (ValueSupplier) executorSupplier, this.requestJson);
        if (!(signalSet instanceof ScopedSupplier)) signalSet = new ScopedSupplier(signalSet);
        this.eventImpressionListeners = signalSet;

        // (6, 3): six single entries (two parent, monitor, session, dispatcher, renderer) and
        // three sets (two parent, event source).
        com.google.android.gms.internal.ads.m6_2 impressionSet = SetSupplier.builder(6, 3);
        impressionSet.b(parent.primaryImpressionEntry);
        impressionSet.b(parent.secondaryImpressionEntry);
        impressionSet.c(parent.primaryImpressionListeners);
        impressionSet.c(parent.secondaryImpressionListeners);
        impressionSet.b(this.monitorImpressionEntry);
        impressionSet.b(this.sessionImpressionEntry);
        impressionSet.b(this.dispatcherImpressionEntry);
        impressionSet.b(this.rendererImpressionEntry);
        impressionSet.c(this.eventImpressionListeners);
        this.impressionListeners = impressionSet.d();
        // The impression broadcaster has to exist before the timeout listener, the state tracker
        // and the bundles are built.
        ValueSupplier impressions = BroadcasterFactories.impressionBroadcaster(this.impressionListeners);
        if (!(impressions instanceof ScopedSupplier)) impressions = new ScopedSupplier(impressions);
        this.impressionBroadcaster = impressions;

        // The timeout listener is built from the impression broadcaster plus the request, the
        // scheduler and the default executor. It then contributes to the click, response and
        // ad-event sets, so the click broadcaster depends on the impression broadcaster through
        // it.
        ValueSupplier timeoutListener = ComponentFactory.createScheduled(impressions, this.requestSupplier, parent.shared.scheduler, (ValueSupplier) executorSupplier);
        if (!(timeoutListener instanceof ScopedSupplier)) timeoutListener = new ScopedSupplier(timeoutListener);
        this.impressionTimeoutListener = timeoutListener;
        // A set supplier stored unwrapped. It is added to the click set with c, not b.
        this.timeoutClickListeners = new TimeoutClickListeners(lifecycleOwnerModule, timeoutListener);

        // Stored unwrapped and passed to the click handler factory below.
        this.adViewWrapper = (ValueSupplier<AdViewWrapper>) (ValueSupplier) new ViewFactoryBinding(lifecycleOwnerModule, parent.context, parent.adViewFactory);
        // containerView is assigned inside the cast, so the supplier returned must be a
        // LifecycleViewSupplier.
        LifecycleViewSupplier containerProvider = (LifecycleViewSupplier) (this.containerView = LifecycleViewSupplier.containerView(lifecycleOwnerModule));
        // The same default factory instance is passed to both the click handler and the view
        // renderer.
        com.google.android.gms.internal.ads.o9_2 defaultFactory = FactoryDefaults.INSTANCE;
        // The click handler takes the wrapper, context, ad config and container supplier. Its
        // entry at the next step is stored unwrapped.
        ValueSupplier handler = com.google.android.gms.internal.ads.ta_2.a(this.adViewWrapper, parent.context, parent.shared.adConfig, containerProvider, defaultFactory);
        if (!(handler instanceof ScopedSupplier)) handler = new ScopedSupplier(handler);
        this.clickHandler = handler;
        this.handlerClickEntry = (ValueSupplier<ListenerEntry<ClickListener>>) (ValueSupplier) new ClickEntryFactory(lifecycleOwnerModule, handler, executorSupplier);

        // (4, 3): entries from the parent, session, renderer and handler, and sets from two parent
        // sources and the timeout listener.
        com.google.android.gms.internal.ads.m6_2 clickSet = SetSupplier.builder(4, 3);
        clickSet.b(parent.clickEntry);
        clickSet.c(parent.primaryClickListeners);
        clickSet.c(parent.secondaryClickListeners);
        clickSet.b(this.sessionClickEntry);
        clickSet.b(this.rendererClickEntry);
        clickSet.c(this.timeoutClickListeners);
        clickSet.b(this.handlerClickEntry);
        this.clickListeners = clickSet.d();
        ValueSupplier clicks = BroadcasterFactories.clickBroadcaster(this.clickListeners);
        if (!(clicks instanceof ScopedSupplier)) clicks = new ScopedSupplier(clicks);
        this.clickBroadcaster = clicks;

        // Load entry from the same monitor field as the impression entry above.
        ValueSupplier monitorLoad = EventEntries.monitorLoadEntry(this.activeViewMonitor, (ValueSupplier) executorSupplier);
        if (!(monitorLoad instanceof ScopedSupplier)) monitorLoad = new ScopedSupplier(monitorLoad);
        this.monitorLoadEntry = monitorLoad;

        // The session load entry is built by DependencyFactory rather than an entries helper, and
        // like the other session entries it uses the UI executor.
        ValueSupplier sessionLoad = DependencyFactory.forAdFactoryListener(this.session, parent.shared.uiExecutor);
        if (!(sessionLoad instanceof ScopedSupplier)) sessionLoad = new ScopedSupplier(sessionLoad);
        this.sessionLoadEntry = sessionLoad;

        this.rendererLoadEntry = SessionEntries.rendererLoadEntry(this.renderer, (ValueSupplier) executorSupplier);

        // (5, 2): two parent entries plus monitor, session and renderer entries, and two parent
        // sets.
        com.google.android.gms.internal.ads.m6_2 loadSet = SetSupplier.builder(5, 2);
        loadSet.b(parent.primaryLoadEntry);
        loadSet.b(parent.secondaryLoadEntry);
        loadSet.c(parent.primaryLoadListeners);
        loadSet.c(parent.secondaryLoadListeners);
        loadSet.b(this.monitorLoadEntry);
        loadSet.b(this.sessionLoadEntry);
        loadSet.b(this.rendererLoadEntry);
        this.loadListeners = loadSet.d();
        ValueSupplier loads = BroadcasterFactories.loadBroadcaster(this.loadListeners);
        if (!(loads instanceof ScopedSupplier)) loads = new ScopedSupplier(loads);
        this.loadBroadcaster = loads;

        // The request observer is driven by the request supplier and the parent's timer. Its entry
        // uses the default executor.
        ValueSupplier observer = DispatcherEntries.requestObserver(this.requestSupplier, parent.timer);
        if (!(observer instanceof ScopedSupplier)) observer = new ScopedSupplier(observer);
        this.requestObserver = observer;
        this.requestObserverEntry = (ValueSupplier<ListenerEntry<AdObserver>>) (ValueSupplier) DispatcherEntries.ofObserverEntry(observer, (ValueSupplier) executorSupplier);

        // Parent observers plus the request-observer entry, giving (1, 1).
        com.google.android.gms.internal.ads.m6_2 observerSet = SetSupplier.builder(1, 1);
        observerSet.c(parent.observerListeners);
        observerSet.b(this.requestObserverEntry);
        this.observerListeners = observerSet.d();
        ValueSupplier observers = BroadcasterProviders.observerBroadcaster(this.observerListeners);
        if (!(observers instanceof ScopedSupplier)) observers = new ScopedSupplier(observers);
        this.observerBroadcaster = observers;

        ValueSupplier sessionMetadata = DispatcherEntries.sessionMetadataEntry(this.session, parent.shared.uiExecutor);
        if (!(sessionMetadata instanceof ScopedSupplier)) sessionMetadata = new ScopedSupplier(sessionMetadata);
        this.sessionMetadataEntry = sessionMetadata;
        // A second product of the dispatcher, stored unwrapped.
        this.dispatcherMetadataEntry = ImpressionEntries.metadataEntry(this.appEventDispatcher, (ValueSupplier) executorSupplier);

        // (2, 1): session and dispatcher entries, and the parent set.
        com.google.android.gms.internal.ads.m6_2 metadataSet = SetSupplier.builder(2, 1);
        metadataSet.c(parent.metadataListeners);
        metadataSet.b(this.sessionMetadataEntry);
        metadataSet.b(this.dispatcherMetadataEntry);
        this.metadataListeners = metadataSet.d();
        ValueSupplier metadata = BroadcasterFactories.metadataBroadcaster(this.metadataListeners);
        if (!(metadata instanceof ScopedSupplier)) metadata = new ScopedSupplier(metadata);
        this.metadataBroadcaster = metadata;

        // The state tracker reads both the impression and metadata broadcasters, so it must follow
        // both. It then contributes to the state set and, at a later step, to the report set.
        ValueSupplier tracker = TrackerFactories.createStateTracker(this.requestSupplier, this.impressionBroadcaster, metadata);
        if (!(tracker instanceof ScopedSupplier)) tracker = new ScopedSupplier(tracker);
        this.stateTracker = tracker;
        // A set supplier over the tracker, keyed by the client info module and added with c.
        this.trackerStateListeners = (ValueSupplier<Set<ListenerEntry<StateListener>>>) (ValueSupplier) new ModuleBinding(clientInfoModule, tracker);

        // Reads sharedListener, the same supplier behind sharedListenerEntry, through a different
        // entry factory.
        ValueSupplier sharedState = new StateEntryFactory(listenerModule, this.sharedListener);
        if (!(sharedState instanceof ScopedSupplier)) sharedState = new ScopedSupplier(sharedState);
        this.sharedStateEntry = sharedState;
        this.rendererStateEntry = (ValueSupplier<ListenerEntry<StateListener>>) (ValueSupplier) DispatcherEntries.rendererStateEntry(this.renderer, (ValueSupplier) executorSupplier);

        // The holder supplier is assigned to adViewHolder and cast in one expression. It is the
        // input the view renderer receives.
        LifecycleViewSupplier holderProvider = (LifecycleViewSupplier) (this.adViewHolder =
                (ValueSupplier<com.google.android.gms.internal.ads.g8_2>) (ValueSupplier) LifecycleViewSupplier.adViewHolder(lifecycleOwnerModule));
        // The view renderer needs the holder, the request, the parent request config and the same
        // default factory as the click handler.
        ValueSupplier viewRendererSupplier = com.google.android.gms.internal.ads.ra_2.a(parent.context, (ValueSupplier) holderProvider, this.requestSupplier,
                parent.shared.requestConfig, defaultFactory);
        if (!(viewRendererSupplier instanceof ScopedSupplier)) viewRendererSupplier = new ScopedSupplier(viewRendererSupplier);
        this.viewRenderer = viewRendererSupplier;
        // State entry over the view renderer. The same renderer also feeds a video entry later.
        this.viewRendererStateEntry = (ValueSupplier<ListenerEntry<StateListener>>) (ValueSupplier) new TrackerBinding(lifecycleOwnerModule, viewRendererSupplier);
        // The SDK state entry is stored unwrapped and reuses the parent's ad view factory.
        this.sdkStateEntry = ProviderFactory2.createSdkFactory(lifecycleOwnerModule, parent.applicationContext, parent.shared.requestConfig,
                this.requestSupplier, parent.adViewFactory);

        // (8, 4): four parent entries, shared, renderer, view renderer and SDK entries, and three
        // parent sets plus the tracker set.
        com.google.android.gms.internal.ads.m6_2 stateSet = SetSupplier.builder(8, 4);
        stateSet.b(parent.primaryStateEntry);
        stateSet.b(parent.secondaryStateEntry);
        stateSet.b(parent.tertiaryStateEntry);
        stateSet.c(parent.primaryStateListeners);
        stateSet.c(parent.secondaryStateListeners);
        stateSet.c(parent.tertiaryStateListeners);
        stateSet.b(parent.finalStateEntry);
        stateSet.c(this.trackerStateListeners);
        stateSet.b(this.sharedStateEntry);
        stateSet.b(this.rendererStateEntry);
        stateSet.b(this.viewRendererStateEntry);
        stateSet.b(this.sdkStateEntry);
        this.stateListeners = stateSet.d();
        ValueSupplier states = BroadcasterProviders.stateBroadcaster(this.stateListeners);
        if (!(states instanceof ScopedSupplier)) states = new ScopedSupplier(states);
        this.stateBroadcaster = states;

        // The forwarder is built from the click broadcaster and then added as a video entry. That
        // makes the click broadcaster a prerequisite of the video broadcaster.
        ValueSupplier forwarder = BroadcasterFactories.clickForwarder(this.clickBroadcaster);
        if (!(forwarder instanceof ScopedSupplier)) forwarder = new ScopedSupplier(forwarder);
        this.clickForwarder = forwarder;
        this.forwarderVideoEntry = (ValueSupplier<ListenerEntry<VideoListener>>) (ValueSupplier) new ModuleBinding(listenerModule, forwarder);
        // The same EntryFactory type as the shared ad-view entry, here keyed by the lifecycle
        // module over the view renderer.
        this.rendererVideoEntry = (ValueSupplier<ListenerEntry<VideoListener>>) (ValueSupplier) new EntryFactory(lifecycleOwnerModule, this.viewRenderer);

        // (2, 1): forwarder and view renderer entries, and the parent video set.
        com.google.android.gms.internal.ads.m6_2 videoSet = SetSupplier.builder(2, 1);
        videoSet.c(parent.videoListeners);
        videoSet.b(this.forwarderVideoEntry);
        videoSet.b(this.rendererVideoEntry);
        this.videoListeners = videoSet.d();
        ValueSupplier videos = BroadcasterProviders.videoBroadcaster(this.videoListeners);
        if (!(videos instanceof ScopedSupplier)) videos = new ScopedSupplier(videos);
        this.videoBroadcaster = videos;

        // (0, 1): only the parent's video option set. The supplier returned by d is cast to
        // SetSupplier for the options supplier.
        com.google.android.gms.internal.ads.m6_2 videoOptionSet = SetSupplier.builder(0, 1);
        videoOptionSet.c(parent.videoOptionListeners);
        SetSupplier videoOptionSupplier = (SetSupplier) (this.videoOptionListeners = videoOptionSet.d());
        // The video options take the option set directly, not through a broadcaster.
        ValueSupplier options = new VideoOptionsSupplier(videoOptionSupplier);
        if (!(options instanceof ScopedSupplier)) options = new ScopedSupplier(options);
        this.videoOptions = options;

        // Response entry from the monitor. This response set has no parent contribution.
        ValueSupplier responseEntry = MonitorEntries.responseEntry(this.activeViewMonitor, (ValueSupplier) executorSupplier);
        if (!(responseEntry instanceof ScopedSupplier)) responseEntry = new ScopedSupplier(responseEntry);
        this.monitorResponseEntry = responseEntry;
        // The timeout listener's response contribution, added as a set.
        this.timeoutResponseListeners = (ValueSupplier<Set<ListenerEntry<ResponseListener>>>) (ValueSupplier) new ModuleBinding(lifecycleOwnerModule, this.impressionTimeoutListener);

        // (1, 1): the monitor entry and the timeout set.
        com.google.android.gms.internal.ads.m6_2 responseSet = SetSupplier.builder(1, 1);
        responseSet.b(this.monitorResponseEntry);
        responseSet.c(this.timeoutResponseListeners);
        this.responseListeners = responseSet.d();
        ValueSupplier responses = TrackerFactories.responseBroadcaster(this.responseListeners);
        if (!(responses instanceof ScopedSupplier)) responses = new ScopedSupplier(responses);
        this.responseBroadcaster = responses;

        // Session ad-event entry. The next two bindings, renderer and timeout, are stored
        // unwrapped.
        ValueSupplier sessionEvent = EventEntries.sessionEventEntry(this.session, parent.shared.uiExecutor);
        if (!(sessionEvent instanceof ScopedSupplier)) sessionEvent = new ScopedSupplier(sessionEvent);
        this.sessionEventEntry = sessionEvent;
        this.rendererEventEntry = EventEntries.rendererEventEntry(this.renderer, (ValueSupplier) executorSupplier);
        this.timeoutEventListeners = LifecycleBindings.timeoutEventListeners(lifecycleOwnerModule, this.impressionTimeoutListener);

        // (2, 2): session and renderer entries, and the parent and timeout sets.
        com.google.android.gms.internal.ads.m6_2 adEventSet = SetSupplier.builder(2, 2);
        adEventSet.c(parent.adEventListeners);
        adEventSet.b(this.sessionEventEntry);
        adEventSet.b(this.rendererEventEntry);
        adEventSet.c(this.timeoutEventListeners);
        this.adEventListeners = adEventSet.d();
        // The ad-event broadcaster is stored unwrapped and then read by the close broadcaster.
        this.adEventBroadcaster = (ValueSupplier<AdEventBroadcaster>) (ValueSupplier) TrackerFactories.adEventBroadcaster(this.adEventListeners);

        ValueSupplier closeEntry = MonitorEntries.closeEntry(this.activeViewMonitor, (ValueSupplier) executorSupplier);
        if (!(closeEntry instanceof ScopedSupplier)) closeEntry = new ScopedSupplier(closeEntry);
        this.monitorCloseEntry = closeEntry;

        // (1, 0): only the monitor's close entry.
        com.google.android.gms.internal.ads.m6_2 closeSet = SetSupplier.builder(1, 0);
        closeSet.b(this.monitorCloseEntry);
        SetSupplier closeSupplier = (SetSupplier) (this.closeListeners = closeSet.d());
        // The close broadcaster needs the ad-event broadcaster, the close set and the default
        // executor, so it comes after both.
        ValueSupplier closes = SharedFactories.closeBroadcaster(this.adEventBroadcaster, closeSupplier, (ValueSupplier) executorSupplier);
        if (!(closes instanceof ScopedSupplier)) closes = new ScopedSupplier(closes);
        this.closeBroadcaster = closes;

        // The report listeners reuse the state tracker, through TrackerBinding keyed by the client
        // info module.
        this.trackerReportListeners = (ValueSupplier<Set<ListenerEntry<ReportListener>>>) (ValueSupplier) new TrackerBinding(clientInfoModule, this.stateTracker);
        // A second signal set from the same event source and request JSON as the impression signal
        // set.
        ValueSupplier reportSignals = SignalProviderFactory.createSecondarySignalSet(this.eventSource, (ValueSupplier) executorSupplier, this.requestJson);
        if (!(reportSignals instanceof ScopedSupplier)) reportSignals = new ScopedSupplier(reportSignals);
        this.eventReportListeners = reportSignals;

        // (0, 3): parent, tracker and event-source sets, with no single entries.
        com.google.android.gms.internal.ads.m6_2 reportSet = SetSupplier.builder(0, 3);
        reportSet.c(parent.reportListeners);
        reportSet.c(this.trackerReportListeners);
        reportSet.c(this.eventReportListeners);
        SetSupplier reportSupplier = (SetSupplier) (this.reportListeners = reportSet.d());
        // The report broadcaster also takes the application context and the request supplier.
        ValueSupplier reports = SharedFactories.reportBroadcaster(parent.applicationContext, reportSupplier, this.requestSupplier);
        if (!(reports instanceof ScopedSupplier)) reports = new ScopedSupplier(reports);
        this.reportBroadcaster = reports;

        SharedComponent webShared = parent.shared;
        // The web interface uses the local reportingModule, the parent request config and the
        // parent web interface config.
        ValueSupplier webInterface = TrackerFactories.createWebInterfaceFactory(reportingModule, parent.applicationContext, webShared.requestConfig,
                this.requestSupplier, webShared.webInterfaceConfig);
        if (!(webInterface instanceof ScopedSupplier)) webInterface = new ScopedSupplier(webInterface);
        this.adWebInterface = webInterface;

        // The host is a ViewFactoryBinding over webModule, and it wraps the web interface just
        // built.
        ValueSupplier host = new ViewFactoryBinding(webModule, parent.applicationContext, webInterface);
        if (!(host instanceof ScopedSupplier)) host = new ScopedSupplier(host);
        this.webInterfaceHost = host;

        // The lifecycle show entry uses the UI executor and is stored unwrapped.
        this.lifecycleShowEntry = (ValueSupplier<ListenerEntry<ShowListener>>) (ValueSupplier) LifecycleBindings.showEntry(lifecycleOwnerModule, parent.shared.uiExecutor);
        // (1, 1): the lifecycle show entry and the parent show set.
        com.google.android.gms.internal.ads.m6_2 showSet = SetSupplier.builder(1, 1);
        showSet.c(parent.showListeners);
        showSet.b(this.lifecycleShowEntry);
        this.showListeners = showSet.d();
        ValueSupplier shows = BroadcasterProviders.showBroadcaster(this.showListeners);
        if (!(shows instanceof ScopedSupplier)) shows = new ScopedSupplier(shows);
        this.showBroadcaster = shows;

        SharedComponent controllerShared = parent.shared;
        // The controller takes thirteen inputs: eight of this component's suppliers, two parent
        // broadcasters, the UI executor, the flag store and the show broadcaster. It must come
        // after every one of them.
        ValueSupplier controller = ControllerFactory.create(this.loadBroadcaster, this.clickBroadcaster, parent.overlayBroadcaster,
                this.videoBroadcaster, parent.rewardBroadcaster, controllerShared.uiExecutor, this.reportBroadcaster, this.eventSource,
                this.webInterfaceHost, this.adViewBroadcaster, this.adWebInterface, controllerShared.flagStore, shows);
        if (!(controller instanceof ScopedSupplier)) controller = new ScopedSupplier(controller);
        this.adController = controller;

        // The viewability tracker reads the ad-view broadcaster. Its tracking entries form the
        // only input to the tracking set.
        ValueSupplier viewability = TrackerFactories.viewabilityTracker(this.adViewBroadcaster);
        if (!(viewability instanceof ScopedSupplier)) viewability = new ScopedSupplier(viewability);
        this.viewabilityTracker = viewability;
        this.trackingEntries = (ValueSupplier<Set<ListenerEntry<TrackingListener>>>) (ValueSupplier) BroadcasterProviders.trackingEntries(viewability);

        // (0, 1): only the viewability tracking set.
        com.google.android.gms.internal.ads.m6_2 trackingSet = SetSupplier.builder(0, 1);
        trackingSet.c(this.trackingEntries);
        this.trackingListeners = trackingSet.d();
        ValueSupplier tracking = TrackerFactories.trackingBroadcaster(this.trackingListeners);
        if (!(tracking instanceof ScopedSupplier)) tracking = new ScopedSupplier(tracking);
        this.trackingBroadcaster = tracking;

        // The settings depend on the video and tracking broadcasters, so they are built last.
        ValueSupplier settings = TrackerFactories.ofSettings(this.videoBroadcaster, tracking);
        if (!(settings instanceof ScopedSupplier)) settings = new ScopedSupplier(settings);
        this.adSettings = settings;
    }

    @Override
    public final AdViewBroadcaster getAdViewBroadcaster() {
        // Produces the value by calling get on the ad-view broadcaster supplier.
        return this.adViewBroadcaster.get();
    }

    @Override
    public final ClickBroadcaster getClickBroadcaster() {
        return this.clickBroadcaster.get();
    }

    @Override
    public final LoadBroadcaster getLoadBroadcaster() {
        return this.loadBroadcaster.get();
    }

    @Override
    public final ImpressionBroadcaster getImpressionBroadcaster() {
        return this.impressionBroadcaster.get();
    }

    @Override
    public final AdObserverBroadcaster getObserverBroadcaster() {
        return this.observerBroadcaster.get();
    }

    @Override
    public final com.google.android.gms.internal.ads.ud_2 getListenerBundle() {
        // Calls get on nine suppliers, eight from this component plus the parent reward
        // broadcaster, and builds a new bundle on every call.
        return new com.google.android.gms.internal.ads.ud_2(this.loadBroadcaster.get(), this.impressionBroadcaster.get(),
                this.clickBroadcaster.get(), this.stateBroadcaster.get(), this.parent.rewardBroadcaster.get(),
                this.videoBroadcaster.get(), this.videoOptions.get(), this.responseBroadcaster.get(), this.closeBroadcaster.get());
    }

    @Override
    public final AdListenerBundle getAdListenerBundle() {
        // The same nine values in the same order as getListenerBundle, placed in an
        // AdListenerBundle instead.
        return new AdListenerBundle(this.loadBroadcaster.get(), this.impressionBroadcaster.get(), this.clickBroadcaster.get(),
                this.stateBroadcaster.get(), this.parent.rewardBroadcaster.get(), this.videoBroadcaster.get(),
                this.videoOptions.get(), this.responseBroadcaster.get(), this.closeBroadcaster.get());
    }

    @Override
    public final com.google.android.gms.internal.ads.p9_2 getAdRenderer() {
        // Built anew per call. AdRequestSupplier.request and settings are each called twice, once
        // for the context and once for the state module or session.
        AdRenderContext renderContext = new AdRenderContext(AdRequestSupplier.request(this.applicationContextModule),
                AdRequestSupplier.settings(this.applicationContextModule), this.adViewBroadcaster.get(), this.stateBroadcaster.get(),
                this.parent.environment.info,
                new AdSession(AdRequestSupplier.settings(this.applicationContextModule), AdModuleValues.format(this.applicationContextModule),
                        this.parent.timeSource.get()),
                this.session.get());
        // Throws ClassCastException if the lifecycle module's adView is not a g8_2.
        com.google.android.gms.internal.ads.g8_2 holder = (com.google.android.gms.internal.ads.g8_2) this.lifecycleOwnerModule.adView;
        ClientInfoModule info = this.clientInfoModule;
        // These three flags are read at call time, so changes to the client info module after
        // construction are picked up.
        int renderType = info.renderType;
        boolean isDirect = info.isDirect;
        boolean isMuted = info.isMuted;
        // A new LifecycleOwnerModule per call, built from the current active-view state and the
        // request. It is separate from the lifecycleOwnerModule field.
        LifecycleOwnerModule stateModule = new LifecycleOwnerModule(this.parent.shared.activeViewState.get(),
                AdRequestSupplier.request(this.applicationContextModule));
        // The handle is built from the field module, not the new stateModule.
        com.google.android.gms.internal.ads.qa_2 handle = LifecycleProviders.createHandle(this.lifecycleOwnerModule);
        return new com.google.android.gms.internal.ads.p9_2(renderContext, holder, renderType, isDirect, isMuted, stateModule, handle);
    }

    @Override
    public final AdController getDataStore() {
        // Returns the value of the controller supplier.
        return this.adController.get();
    }

    @Override
    public final AdSettings getSettings() {
        // Returns the value of the settings supplier built last in the constructor.
        return this.adSettings.get();
    }
}
