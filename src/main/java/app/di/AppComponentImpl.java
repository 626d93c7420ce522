/*
 * Builds the application's object graph by hand. The constructor creates a provider for each
 * binding and stores it in a public field, ordering the steps so that every provider exists before
 * a later factory takes it as an argument. The injectMembers methods and the nested injector
 * classes then read those fields to fill fields of MainApplication, MainActivity,
 * AutoDownloadService and six fragments. getAdClient, createDownloadInputController and
 * createHistoryInteractor hand out objects on request. MainActivitySubcomponentImpl adds a
 * per-activity layer whose fragment injectors reach back into the outer component's providers. One
 * dependency cycle, around the reward ad manager, is closed through a DelegateProvider that is
 * filled once, late in the constructor.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import ads.AdProvider;
import ads.AppAdManagerFactory;
import adunits.AdLoader;
import adunits.AdRenderer;
import adunits.BannerAd;
import adunits.InterstitialAd;
import app.ads2.AdManager;
import app.ads2.AdSettings;
import app.di.providers.AdProviderFactory;
import app.di3.ServiceProvider;
import app.di.providers.AppModule;
import app.di.providers.AppServicesFactory;
import app.di.providers.DataModule;
import app.di.providers.ManagerAdSettingsFactory;
import app.di.providers.PreferencesFactory;
import app.di.providers.RetrofitServiceFactory;
import app.di.providers.UiThreadFactory;
import app.di2.ProviderFactory;
import app.di2.ViewModelFactory;
import app.dialog.PromotionDialogHelper;
import app.download.actions.DownloadInputController;
import app.download.actions.DownloadModuleProvider;
import app.di3.DownloadClient;
import app.di.providers.DownloaderFactory;
import app.inject.provider.AppAssetsManagerProvider;
import app.interactor.HistoryInteractor;
import app.interactor.MediaLoader;
import app.interactor.MediaLoaderImpl;
import app.media.mapping.InstagramMediaMapper;
import app.media.mapping.InstagramMapperFactory;
import app.media.mapping.PinterestMediaMapper;
import app.media.mapping.PinterestMapperFactory;
import app.media.mapping.WebViewMediaMapper;
import app.media.mapping.WebViewMapperFactory;
import app.media.services.ConfigApi;
import app.media.services.InstagramApi;
import app.media.services.ServiceKeys;
import app.media.services.TwitchAuthApi;
import app.media.services.TwitchVideoApi;
import app.media2.ApiMediaResolver;
import app.media.ServiceDependencies;
import app.media2.ConfigMediaFetcher;
import app.media.MediaExtractorConfig;
import app.media.WebViewResolverDeps;
import app.media.PinResolverDeps;
import app.media.ApiResolverDeps;
import app.media.InstagramResolverDeps;
import app.media.TwitchWebViewHelper;
import app.media2.MediaRepository;
import app.media.services.MediaResolver;
import app.media2.TwitchMediaResolver;
import app.media2.AppConfigRepository;
import app.download.list.FragmentNavigator;
import app.media2.MediaUrlResolver;
import app.media2.SelectorMediaFetcher;
import app.media2.ShortCodeMediaFetcher;
import app.media2.WebViewMediaRepository;
import report.ErrorReporter;
import app.report.ErrorReporterProvider;
import app.reward.RewardAdManager;
import app.reward.RewardAdProviderFactory;
import lj.k_2;
import binding.DelegateProvider;
import binding.InstanceProvider;
import binding.MapProvider;
import binding.SingletonProvider;
import config.AppConfigManager;
import com.code.data.utils.DataUtils;
import config.CoroutineDispatcherFactory;
import app.downloader.DownloadObserver;
import app.helpers.ContextHelper;
import app.download.filelist.FileInfoListViewModelFactory;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import injection.MembersInjector;
import injection.MembersInjectorMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import loader.ConfigLoader;
import manager.ManagerModule;
import moreapps.MoreAppListViewModelFactory;
import b8.MoreMenuViewModelProvider;
import media.MediaInteractor;
import queue.DownloadQueueFactory;
import thread.UiThread;
import scheduler.MainThreadSchedulerFactory;
import executor.PostExecutionThread;
import store.ProductCatalogProvider;
import theme.ThemeHelper;
import com.google.common.collect.Maps;

import com.code.app.MainApplication;
import com.code.app.view.download.AutoDownloadService;
import com.code.app.view.download.DownloadListFragment;
import com.code.app.view.download.DownloadListViewModel;
import com.code.app.view.download.WebSignInFragment;
import com.code.app.view.download.filelist.FileInfoListViewModel;
import com.code.app.view.main.MainActivity;
import com.code.app.view.main.reward.CongratulationFragment;
import com.code.app.view.main.reward.RewardProfileFragment;
import com.code.app.view.main.reward.RewardProfileViewModel;
import com.code.app.view.main.utils.AppAssetsManager;
import com.code.app.view.more.MoreMenuViewModel;
import com.code.app.view.more.MoreTabFragment;
import com.code.app.view.more.PrivacyFragment;
import com.code.app.view.more.apps.MoreAppListViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Implements DiComponent with one public provider field per binding. The inner injector classes
 * read these fields, and so can the two injector factory providers, which receive this component
 * in the constructor.
 */
public final class AppComponentImpl implements DiComponent {
  /**
   * Holds the DataModule argument of the constructor. injectMembers(MainApplication) null-checks
   * it, so a null module makes that call throw before any application field is set.
   */
  public final DataModule appModule;

  public final Application application;

  /**
   * Injector factory providers for the two classes covered by the application-level map. Both are
   * listed again in every map that dispatchingAndroidInjectorOfObject builds.
   */
  public Provider<Object> mainActivityInjectorProvider;

  public Provider<Object> autoDownloadServiceInjectorProvider;

  public Provider<Application> applicationProvider;

  public Provider<AppAssetsManager> appAssetsManagerProvider;

  public Provider<ContextHelper> executorProvider;

  /**
   * Holds the RewardAdManager binding. It starts as an empty DelegateProvider and gets its target
   * only after the whole ad manager chain has been built.
   */
  public Provider<RewardAdManager> downloadTaskProvider;

  public Provider<ads.AdSettings> downloadDaoProvider;

  public Provider<AdSettings> adSettingsProvider;

  public Provider<InterstitialAd> settingsProvider;

  public Provider<AdLoader> storageProvider;

  public Provider<BannerAd> fileCacheProvider;

  public Provider<AdRenderer> prefsProvider;

  public Provider<AdRenderer> readerProvider;

  public Provider<AdRenderer> sessionProvider;

  public Provider<AdManager> assetsRepositoryProvider;

  public Provider<AdManager> adClientProvider;

  public Provider<Gson> gsonProvider;

  public Provider<FragmentNavigator> fileSyncerProvider;

  public Provider<MediaLoaderImpl> taskQueueProvider;

  public Provider<MediaLoader> downloadServiceHelperProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<ConfigApi> cookieStoreProvider;

  public Provider<DataUtils> dispatchProvider;

  public Provider<ServiceDependencies> instanceProvider;

  public Provider<AppConfigRepository> okHttpClientProvider2;

  public Provider<k_2> dispatcherProvider;

  public Provider<UiThread> mainThreadSchedulerProvider;

  public Provider<PostExecutionThread> postExecutionThreadProvider;

  public Provider<ConfigLoader> configLoaderProvider;

  public Provider<AppConfigManager> appConfigManagerProvider;

  public Provider<DownloadClient> downloaderProvider;

  public Provider<DownloadObserver> downloadObserverProvider;

  public Provider<ErrorReporter> errorReporterProvider;

  public Provider<PinterestMediaMapper> mediaMapperProvider;

  public Provider<WebViewMediaMapper> sharedMediaMapperProvider;

  public Provider<MediaResolver> mediaRepositoryProvider;

  public Provider<ConfigMediaFetcher> mediaInteractorProvider;

  public Provider<InstagramApi> mediaApiProvider;

  public Provider<InstagramMediaMapper> configMediaMapperProvider;

  public Provider<InstagramResolverDeps> configMediaFetcherProvider;

  public Provider<ShortCodeMediaFetcher> configMediaInteractorProvider;

  public Provider<MediaExtractorConfig> selectorMediaFetcherProvider;

  public Provider<MediaRepository> selectorMediaInteractorProvider;

  public Provider<WebViewResolverDeps> shortCodeMediaFetcherProvider;

  public Provider<SelectorMediaFetcher> shortCodeMediaInteractorProvider;

  public Provider<PinResolverDeps> webViewMediaRepositoryProvider;

  public Provider<MediaUrlResolver> webViewMediaInteractorProvider;

  public Provider<TwitchAuthApi> resolverApiProvider;

  public Provider<TwitchVideoApi> resolverAuthApiProvider;

  public Provider<TwitchWebViewHelper> apiMediaResolverProvider;

  public Provider<TwitchMediaResolver> apiMediaInteractorProvider;

  public Provider<ServiceKeys> mediaStoreApiProvider;

  public Provider<ApiResolverDeps> mediaUrlResolverProvider;

  public Provider<WebViewMediaRepository> mediaUrlInteractorProvider;

  public Provider<k_2> queueDispatcherProvider;

  public Provider<MediaInteractor> downloadQueueProvider;

  public Provider<DownloadListViewModel> downloadListViewModelProvider;

  public Provider<RewardProfileViewModel> rewardProfileViewModelProvider;

  /**
   * Maps each ViewModel class to its provider, and viewModelFactoryProvider is built on top of it.
   * A new view model therefore needs an entry in the map filled at the end of the constructor.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public Provider<ViewModelFactory> viewModelFactoryProvider;

  public Provider<ProductCatalogProvider> iabProductsProvider;

  /**
   * Wires every field in dependency order. A field may be read only after the line that assigns
   * it, because a factory given an unassigned field receives null. appModuleParam is read only by
   * the k_2 dispatcher, post-execution-thread and queue dispatcher factories, while the appModule
   * field keeps the DataModule.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public AppComponentImpl(AppModule appModuleParam, ManagerModule managerModuleParam,
      DataModule dataModuleParam, Application applicationParam,
      MainActivityInjectorFactoryProvider marker) {
    this.appModule = dataModuleParam;
    this.application = applicationParam;
    // Both providers receive the component while its other fields are still null. Anything they
    // read from it at construction time would see null.
    this.mainActivityInjectorProvider = new MainActivityInjectorFactoryProvider(this);
    this.autoDownloadServiceInjectorProvider = new AutoDownloadServiceInjectorFactoryProvider(this);
    // A null Application throws NullPointerException with this message, so the constructor fails
    // before any Application-based provider is created.
    Objects.requireNonNull(applicationParam, "instance cannot be null");
    this.applicationProvider = new InstanceProvider<>(applicationParam);
    // The assets manager comes from a static holder. It is wrapped in SingletonProvider only when
    // it is not one already, and nearly every binding below uses the same guard, which keeps a
    // provider from being wrapped twice.
    Provider assetsManager = AppAssetsManagerProvider.SingletonHolder.instance;
    Object uninitialized = SingletonProvider.UNINITIALIZED;
    this.appAssetsManagerProvider = !(assetsManager instanceof SingletonProvider)
        ? new SingletonProvider<>(assetsManager) : assetsManager;
    // The field type shows that selector 5 picks the ContextHelper product of ProviderFactory.
    // This binding later fills MainActivity.iabManager and MoreTabFragment.analyticsProvider.
    Provider executor = new ProviderFactory(applicationProvider, 5);
    if (!(executor instanceof SingletonProvider)) {
      executor = new SingletonProvider<>(executor);
    }
    this.executorProvider = executor;
    // The reward ad manager depends on the cache store and the other way round, so it is wired in later.
    this.downloadTaskProvider = new DelegateProvider<>();
    // The raw cast keeps a handle on the DelegateProvider, so its delegate can be assigned once
    // the reward ad manager provider exists.
    DelegateProvider rewardAdManagerDelegate = (DelegateProvider) this.downloadTaskProvider;
    // The ad cache store (ads.AdSettings) takes the still-empty delegate. The chain is cacheStore,
    // then adSettings, then adData, then adClient, and rewardAdManager then takes
    // adClientProvider, so the reward ad manager reaches back to this store. That is the cycle the
    // delegate breaks.
    Provider cacheStore = new AdProvider(executor, rewardAdManagerDelegate);
    if (!(cacheStore instanceof SingletonProvider)) {
      cacheStore = new SingletonProvider<>(cacheStore);
    }
    this.downloadDaoProvider = cacheStore;
    // Builds the app.ads2.AdSettings binding from the manager module and the cache store. The ad
    // unit and renderer factories below read this.adSettingsProvider, so it must be assigned
    // before them.
    Provider adSettings = new UiThreadFactory(managerModuleParam, cacheStore);
    if (!(adSettings instanceof SingletonProvider)) {
      adSettings = new SingletonProvider<>(adSettings);
    }
    this.adSettingsProvider = adSettings;
    // InterstitialAd binding, stored in settingsProvider and later handed to AppAdManagerFactory
    // as its second argument.
    Provider adTracker = new DownloaderFactory(managerModuleParam, adSettings);
    this.settingsProvider = !(adTracker instanceof SingletonProvider)
        ? new SingletonProvider<>(adTracker) : adTracker;
    // Same factory class as the BannerAd binding below; selector 1 produces the AdLoader (the
    // rewarded unit) and 0 the BannerAd.
    Provider adLoader = new AdProviderFactory(managerModuleParam, this.adSettingsProvider, 1);
    this.storageProvider = !(adLoader instanceof SingletonProvider)
        ? new SingletonProvider<>(adLoader) : adLoader;
    Provider bannerAd = new AdProviderFactory(managerModuleParam, this.adSettingsProvider, 0);
    this.fileCacheProvider = !(bannerAd instanceof SingletonProvider)
        ? new SingletonProvider<>(bannerAd) : bannerAd;
    // Three AdRenderer bindings come from three different factories: AdProvider,
    // PreferencesFactory, and ManagerAdSettingsFactory with selector 1. They land in
    // prefsProvider, readerProvider and sessionProvider and are passed to AppAdManagerFactory in
    // that order.
    Provider prefsRenderer = new AdProvider(managerModuleParam, this.adSettingsProvider);
    this.prefsProvider = !(prefsRenderer instanceof SingletonProvider)
        ? new SingletonProvider<>(prefsRenderer) : prefsRenderer;
    Provider readerRenderer = new PreferencesFactory(managerModuleParam, this.adSettingsProvider);
    this.readerProvider = !(readerRenderer instanceof SingletonProvider)
        ? new SingletonProvider<>(readerRenderer) : readerRenderer;
    // Selector 1 yields an AdRenderer here. The same factory with selector 0, given the ad manager
    // provider instead of the ad settings, yields the AdManager further down.
    Provider sessionRenderer = new ManagerAdSettingsFactory(managerModuleParam, this.adSettingsProvider, 1);
    if (!(sessionRenderer instanceof SingletonProvider)) {
      sessionRenderer = new SingletonProvider<>(sessionRenderer);
    }
    this.sessionProvider = sessionRenderer;
    // Collects the assets manager and all ad unit and renderer providers into one AdManager
    // binding. Because of the raw Provider cast, swapping two arguments, for example two of the
    // AdRenderer providers, would still compile, so the order must match the factory's
    // constructor.
    Provider adData = new AppAdManagerFactory((Provider) appAssetsManagerProvider, settingsProvider, storageProvider,
        fileCacheProvider, prefsProvider, readerProvider, sessionRenderer, adSettingsProvider);
    if (!(adData instanceof SingletonProvider)) {
      adData = new SingletonProvider<>(adData);
    }
    this.assetsRepositoryProvider = adData;
    // This is the AdManager handed out by getAdClient and injected into MainActivity,
    // DownloadListFragment and DownloadInputController. It is derived from
    // assetsRepositoryProvider rather than taken from it directly.
    Provider adClient = new ManagerAdSettingsFactory(managerModuleParam, adData, 0);
    this.adClientProvider = !(adClient instanceof SingletonProvider)
        ? new SingletonProvider<>(adClient) : adClient;
    // Gson comes from the data module through the one-argument ProviderFactory constructor. It is
    // used by the reward ad manager, ConfigApi, the media resolver and the Retrofit-style API
    // factories.
    Provider gson = new ProviderFactory(dataModuleParam);
    if (!(gson instanceof SingletonProvider)) {
      gson = new SingletonProvider<>(gson);
    }
    this.gsonProvider = gson;
    // Left unwrapped. The same factory object feeds both fileSyncerProvider and the reward ad
    // manager, and MoreTabFragment and DownloadInputController resolve it again later.
    ServiceProvider fileSyncerFactory = new ServiceProvider(applicationProvider, 1);
    this.fileSyncerProvider = fileSyncerFactory;
    // Selector 0 gives the RewardAdManager. The same factory with selector 1 builds
    // InstagramResolverDeps further down.
    Provider rewardAdManager = new RewardAdProviderFactory(applicationProvider, adClientProvider, gson,
        appAssetsManagerProvider, fileSyncerFactory, 0);
    if (!(rewardAdManager instanceof SingletonProvider)) {
      rewardAdManager = new SingletonProvider<>(rewardAdManager);
    }
    // Guards the one-time assignment: a second wiring of the delegate throws IllegalStateException
    // instead of silently replacing the first target.
    if (rewardAdManagerDelegate.delegate != null) {
      throw new IllegalStateException();
    }
    // From here downloadTaskProvider has a target. The cache store built earlier holds this same
    // DelegateProvider object, so it sees the assignment as well.
    rewardAdManagerDelegate.delegate = rewardAdManager;
    // The MediaLoaderImpl binding is left unwrapped. Its only consumer here is the
    // AppServicesFactory call with selector 1, which produces the MediaLoader.
    ProviderFactory mediaLoaderImplFactory = new ProviderFactory(applicationProvider, 1);
    this.taskQueueProvider = mediaLoaderImplFactory;
    // The MediaLoader binding is unwrapped too. MainApplication, AutoDownloadService and
    // DownloadInputController all resolve it.
    this.downloadServiceHelperProvider = new AppServicesFactory(dataModuleParam, applicationProvider,
        mediaLoaderImplFactory, 1);
    // SharedPreferences is built from the data module and wrapped. The OkHttpClient is built from
    // it next, so the preferences provider must exist first.
    Provider preferences = new PreferencesFactory(dataModuleParam, applicationProvider);
    if (!(preferences instanceof SingletonProvider)) {
      preferences = new SingletonProvider<>(preferences);
    }
    this.sharedPreferencesProvider = preferences;
    // Selector 0 of AppServicesFactory yields the OkHttpClient. Selector 1 gave the MediaLoader
    // above and selector 2 gives TwitchVideoApi below.
    Provider okHttpClient = new AppServicesFactory(dataModuleParam, applicationProvider, preferences, 0);
    if (!(okHttpClient instanceof SingletonProvider)) {
      okHttpClient = new SingletonProvider<>(okHttpClient);
    }
    this.okHttpClientProvider = okHttpClient;
    // ConfigApi needs the HTTP client, Gson and the assets manager. gsonProvider and
    // appAssetsManagerProvider are already assigned at this point; otherwise null would be passed.
    Provider configApi = new DownloadModuleProvider(dataModuleParam, okHttpClient, gsonProvider,
        appAssetsManagerProvider);
    this.cookieStoreProvider = !(configApi instanceof SingletonProvider)
        ? new SingletonProvider<>(configApi) : configApi;
    // The DataUtils-typed dispatcher comes from a static holder. It is passed as dispatchProvider
    // to the media resolver and to most of the fetcher bundles below.
    Provider coroutineDispatcher = CoroutineDispatcherFactory.InstanceHolder.INSTANCE;
    if (!(coroutineDispatcher instanceof SingletonProvider)) {
      coroutineDispatcher = new SingletonProvider<>(coroutineDispatcher);
    }
    this.dispatchProvider = coroutineDispatcher;
    // Selector 1 on DownloadQueueFactory yields the config store (ServiceDependencies); selector 0
    // and 2 further down yield the media use case and the config loader.
    Provider cache = new DownloadQueueFactory(applicationProvider, cookieStoreProvider, coroutineDispatcher, 1);
    if (!(cache instanceof SingletonProvider)) {
      cache = new SingletonProvider<>(cache);
    }
    this.instanceProvider = cache;
    // The AppConfigRepository sits on the config store (ServiceDependencies) through selector 0.
    // Selectors 2 and 1 of the same factory later produce ShortCodeMediaFetcher and
    // TwitchMediaResolver.
    Provider cookieManager = new app.media2.ProviderFactory(cache, 0);
    this.okHttpClientProvider2 = !(cookieManager instanceof SingletonProvider)
        ? new SingletonProvider<>(cookieManager) : cookieManager;
    // k_2 binding from the AppModule. A second, separate k_2 binding, queueDispatcherProvider, is
    // built near the end for the download list.
    Provider dispatcher = new app.media2.ProviderFactory(appModuleParam);
    this.dispatcherProvider = !(dispatcher instanceof SingletonProvider)
        ? new SingletonProvider<>(dispatcher) : dispatcher;
    Provider mainThreadScheduler = MainThreadSchedulerFactory.InstanceHolder.INSTANCE;
    if (!(mainThreadScheduler instanceof SingletonProvider)) {
      mainThreadScheduler = new SingletonProvider<>(mainThreadScheduler);
    }
    this.mainThreadSchedulerProvider = mainThreadScheduler;
    // PostExecutionThread depends on the main-thread scheduler. The config loader, most media
    // fetchers, the download queue and createHistoryInteractor all take it.
    Provider postExecutionThread = new UiThreadFactory(appModuleParam, mainThreadScheduler);
    if (!(postExecutionThread instanceof SingletonProvider)) {
      postExecutionThread = new SingletonProvider<>(postExecutionThread);
    }
    this.postExecutionThreadProvider = postExecutionThread;
    // ConfigLoader is left unwrapped. Its only reader here is the AppConfigManager factory on the
    // next line, and that factory's result is wrapped.
    DownloadQueueFactory configLoaderFactory = new DownloadQueueFactory(dispatcherProvider,
        postExecutionThread, okHttpClientProvider2, 2);
    this.configLoaderProvider = configLoaderFactory;
    Provider appConfigManager = new AdProviderFactory(applicationProvider, configLoaderFactory);
    this.appConfigManagerProvider = !(appConfigManager instanceof SingletonProvider)
        ? new SingletonProvider<>(appConfigManager) : appConfigManager;
    // This DownloadClient binding feeds only DownloadObserver. injectMembers(MainApplication)
    // creates its own DownloadClient with new instead of asking this provider.
    ServiceProvider downloaderFactory = new ServiceProvider(applicationProvider, 0);
    this.downloaderProvider = downloaderFactory;
    this.downloadObserverProvider = new DownloaderFactory(dataModuleParam, downloaderFactory);
    Provider errorReporter = ErrorReporterProvider.InstanceHolder.INSTANCE;
    this.errorReporterProvider = !(errorReporter instanceof SingletonProvider)
        ? new SingletonProvider<>(errorReporter) : errorReporter;
    Provider mediaMapper = PinterestMapperFactory.InstanceHolder.INSTANCE;
    this.mediaMapperProvider = !(mediaMapper instanceof SingletonProvider)
        ? new SingletonProvider<>(mediaMapper) : mediaMapper;
    Provider sharedMediaMapper = WebViewMapperFactory.InstanceHolder.INSTANCE;
    if (!(sharedMediaMapper instanceof SingletonProvider)) {
      sharedMediaMapper = new SingletonProvider<>(sharedMediaMapper);
    }
    this.sharedMediaMapperProvider = sharedMediaMapper;
    // The general media resolver gathers nine providers. With raw types, a swapped argument
    // compiles without error, so the order must match app.media.ResolverFactory's constructor.
    Provider mediaRepository = new app.media.ResolverFactory((Provider) applicationProvider, gsonProvider,
        okHttpClientProvider, mediaMapperProvider, sharedMediaMapper, dispatcherProvider,
        postExecutionThreadProvider, dispatchProvider, errorReporterProvider);
    if (!(mediaRepository instanceof SingletonProvider)) {
      mediaRepository = new SingletonProvider<>(mediaRepository);
    }
    this.mediaRepositoryProvider = mediaRepository;
    // Each media source has the same two-step shape: a wrapped dependency bundle, then a fetcher
    // or repository built on it by a selector-driven factory. Here ProviderFactory selector 3
    // turns the resolver into a ConfigMediaFetcher.
    Provider mediaInteractor = new ProviderFactory(mediaRepository, 3);
    this.mediaInteractorProvider = !(mediaInteractor instanceof SingletonProvider)
        ? new SingletonProvider<>(mediaInteractor) : mediaInteractor;
    // Selector 0 yields InstagramApi. Selector 1 of the same factory yields TwitchAuthApi below.
    Provider mediaApi = new RetrofitServiceFactory(dataModuleParam, okHttpClientProvider, gsonProvider, 0);
    this.mediaApiProvider = !(mediaApi instanceof SingletonProvider)
        ? new SingletonProvider<>(mediaApi) : mediaApi;
    Provider configMediaMapper = InstagramMapperFactory.InstanceHolder.INSTANCE;
    this.configMediaMapperProvider = !(configMediaMapper instanceof SingletonProvider)
        ? new SingletonProvider<>(configMediaMapper) : configMediaMapper;
    // Selector 1 builds InstagramResolverDeps from the Instagram API, its mapper, the
    // post-execution thread and the dispatcher.
    Provider configMediaFetcher = new RewardAdProviderFactory(applicationProvider, mediaApiProvider,
        configMediaMapperProvider, postExecutionThreadProvider, dispatchProvider, 1);
    if (!(configMediaFetcher instanceof SingletonProvider)) {
      configMediaFetcher = new SingletonProvider<>(configMediaFetcher);
    }
    this.configMediaFetcherProvider = configMediaFetcher;
    // Selector 2 of app.media2.ProviderFactory turns the Instagram bundle into a
    // ShortCodeMediaFetcher.
    Provider configMediaInteractor = new app.media2.ProviderFactory(configMediaFetcher, 2);
    this.configMediaInteractorProvider = !(configMediaInteractor instanceof SingletonProvider)
        ? new SingletonProvider<>(configMediaInteractor) : configMediaInteractor;
    // Three bundles come from app.media.ProviderFactory with identical inputs, differing only in
    // the selector. Selector 0 gives MediaExtractorConfig, 1 gives WebViewResolverDeps and 2 gives
    // PinResolverDeps.
    Provider selectorMediaFetcher = new app.media.ProviderFactory(applicationProvider,
        postExecutionThreadProvider, dispatchProvider, 0);
    if (!(selectorMediaFetcher instanceof SingletonProvider)) {
      selectorMediaFetcher = new SingletonProvider<>(selectorMediaFetcher);
    }
    this.selectorMediaFetcherProvider = selectorMediaFetcher;
    Provider selectorMediaInteractor = new ProviderFactory(selectorMediaFetcher, 2);
    this.selectorMediaInteractorProvider = !(selectorMediaInteractor instanceof SingletonProvider)
        ? new SingletonProvider<>(selectorMediaInteractor) : selectorMediaInteractor;
    Provider shortCodeMediaFetcher = new app.media.ProviderFactory(applicationProvider,
        postExecutionThreadProvider, dispatchProvider, 1);
    if (!(shortCodeMediaFetcher instanceof SingletonProvider)) {
      shortCodeMediaFetcher = new SingletonProvider<>(shortCodeMediaFetcher);
    }
    this.shortCodeMediaFetcherProvider = shortCodeMediaFetcher;
    // ServiceProvider selector 4 turns the WebViewResolverDeps into a SelectorMediaFetcher.
    // Selector 3 later does the same for ApiResolverDeps, producing a WebViewMediaRepository.
    Provider shortCodeMediaInteractor = new ServiceProvider(shortCodeMediaFetcher, 4);
    this.shortCodeMediaInteractorProvider = !(shortCodeMediaInteractor instanceof SingletonProvider)
        ? new SingletonProvider<>(shortCodeMediaInteractor) : shortCodeMediaInteractor;
    Provider webViewMediaRepository = new app.media.ProviderFactory(applicationProvider,
        postExecutionThreadProvider, dispatchProvider, 2);
    if (!(webViewMediaRepository instanceof SingletonProvider)) {
      webViewMediaRepository = new SingletonProvider<>(webViewMediaRepository);
    }
    this.webViewMediaRepositoryProvider = webViewMediaRepository;
    Provider webViewMediaInteractor = new ProviderFactory(webViewMediaRepository, 4);
    this.webViewMediaInteractorProvider = !(webViewMediaInteractor instanceof SingletonProvider)
        ? new SingletonProvider<>(webViewMediaInteractor) : webViewMediaInteractor;
    Provider resolverApi = new RetrofitServiceFactory(dataModuleParam, okHttpClientProvider, gsonProvider, 1);
    this.resolverApiProvider = !(resolverApi instanceof SingletonProvider)
        ? new SingletonProvider<>(resolverApi) : resolverApi;
    // TwitchVideoApi comes from AppServicesFactory with selector 2, not from
    // RetrofitServiceFactory, although it takes the same client and Gson.
    Provider resolverAuthApi = new AppServicesFactory(dataModuleParam, okHttpClientProvider, gsonProvider, 2);
    this.resolverAuthApiProvider = !(resolverAuthApi instanceof SingletonProvider)
        ? new SingletonProvider<>(resolverAuthApi) : resolverAuthApi;
    // Selector 1 builds TwitchWebViewHelper from both Twitch APIs and the WebView mapper. Selector
    // 0 of the same factory builds ApiResolverDeps from the HTTP client and ServiceKeys.
    Provider apiMediaResolver = new app.media.ServiceFactory(applicationProvider, postExecutionThreadProvider,
        dispatchProvider, sharedMediaMapperProvider, resolverApiProvider, resolverAuthApiProvider, 1);
    if (!(apiMediaResolver instanceof SingletonProvider)) {
      apiMediaResolver = new SingletonProvider<>(apiMediaResolver);
    }
    this.apiMediaResolverProvider = apiMediaResolver;
    Provider apiMediaInteractor = new app.media2.ProviderFactory(apiMediaResolver, 1);
    this.apiMediaInteractorProvider = !(apiMediaInteractor instanceof SingletonProvider)
        ? new SingletonProvider<>(apiMediaInteractor) : apiMediaInteractor;
    // ServiceKeys come from the data module and the Application, through AdProvider's two-argument
    // form.
    Provider mediaStoreApi = new AdProvider(dataModuleParam, applicationProvider);
    this.mediaStoreApiProvider = !(mediaStoreApi instanceof SingletonProvider)
        ? new SingletonProvider<>(mediaStoreApi) : mediaStoreApi;
    Provider mediaUrlResolver = new app.media.ServiceFactory(applicationProvider, okHttpClientProvider,
        postExecutionThreadProvider, dispatchProvider, sharedMediaMapperProvider, mediaStoreApiProvider, 0);
    if (!(mediaUrlResolver instanceof SingletonProvider)) {
      mediaUrlResolver = new SingletonProvider<>(mediaUrlResolver);
    }
    this.mediaUrlResolverProvider = mediaUrlResolver;
    // createHistoryInteractor reads the WebViewMediaRepository produced here.
    Provider mediaUrlInteractor = new ServiceProvider(mediaUrlResolver, 3);
    this.mediaUrlInteractorProvider = !(mediaUrlInteractor instanceof SingletonProvider)
        ? new SingletonProvider<>(mediaUrlInteractor) : mediaUrlInteractor;
    // The second k_2 binding, built from the AppModule through ServiceProvider's one-argument
    // form. Only downloadQueueProvider reads it.
    Provider queueDispatcher = new ServiceProvider(appModuleParam);
    if (!(queueDispatcher instanceof SingletonProvider)) {
      queueDispatcher = new SingletonProvider<>(queueDispatcher);
    }
    this.queueDispatcherProvider = queueDispatcher;
    // Unwrapped, so each view model that asks for it gets a new MediaInteractor over the shared
    // dispatcher.
    this.downloadQueueProvider = new DownloadQueueFactory(queueDispatcher, postExecutionThreadProvider,
        applicationProvider, 0);
    // Selector 0 gives the DownloadListViewModel provider. It takes the unwrapped download queue
    // and download observer providers, so it receives whatever those factories return on each
    // call.
    this.downloadListViewModelProvider = new DownloadModuleProvider(sharedPreferencesProvider,
        applicationProvider, downloadQueueProvider, downloadObserverProvider, 0);
    // The RewardProfileViewModel is built on the reward ad manager delegate, which has its target
    // by now.
    this.rewardProfileViewModelProvider = new ServiceProvider(downloadTaskProvider, 2);
    // Sized for the five view models put below. LinkedHashMap keeps insertion order as the map's
    // iteration order.
    LinkedHashMap map = Maps.newLinkedHashMapWithExpectedSize(5);
    map.put(MoreMenuViewModel.class, MoreMenuViewModelProvider.InstanceHolder.INSTANCE);
    map.put(MoreAppListViewModel.class, MoreAppListViewModelFactory.InstanceHolder.INSTANCE);
    Provider<DownloadListViewModel> downloadListViewModel = this.downloadListViewModelProvider;
    // Rejects a null provider before it enters the map; the resulting NullPointerException carries
    // the message "provider".
    Objects.requireNonNull(downloadListViewModel, "provider");
    map.put(DownloadListViewModel.class, downloadListViewModel);
    map.put(FileInfoListViewModel.class, FileInfoListViewModelFactory.SingletonHolder.INSTANCE);
    Provider<RewardProfileViewModel> rewardProfileViewModel = this.rewardProfileViewModelProvider;
    Objects.requireNonNull(rewardProfileViewModel, "provider");
    map.put(RewardProfileViewModel.class, rewardProfileViewModel);
    // From here the class-to-provider map is read only through MapProvider. A ViewModel class left
    // out of the map above has no entry for the factory to use.
    this.viewModelMapProvider = new MapProvider<>(map, null);
    MapProvider viewModelMap = (MapProvider) this.viewModelMapProvider;
    // Selector 0 of ProviderFactory builds the ViewModelFactory over the map. MainActivity and all
    // six fragment injectors resolve it from viewModelFactoryProvider.
    Provider viewModelFactory = new ProviderFactory(viewModelMap, 0);
    this.viewModelFactoryProvider = !(viewModelFactory instanceof SingletonProvider)
        ? new SingletonProvider<>(viewModelFactory) : viewModelFactory;
    // The in-app product catalog comes from a static holder and is injected only into
    // MainActivity.
    Provider productCatalog = ProductCatalogProvider.SingletonHolder.INSTANCE;
    this.iabProductsProvider = !(productCatalog instanceof SingletonProvider)
        ? new SingletonProvider<>(productCatalog) : productCatalog;
  }

  /**
   * Fills MainApplication's fields. Each call builds a fresh injector map and a fresh
   * DownloadClient, and reads the reward ad manager and the assets manager with get.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void injectMembers(MainApplication arg0) {
    MainApplication instance = arg0;
    Provider<Object> mainActivityInjector = mainActivityInjectorProvider;
    Provider<Object> autoDownloadServiceInjector = autoDownloadServiceInjectorProvider;
    Objects.requireNonNull(mainActivityInjector, "null value in entry: MainActivity");
    Objects.requireNonNull(autoDownloadServiceInjector, "null value in entry: AutoDownloadService");
    // ImmutableMap.of rejects null values and duplicate keys. The two requireNonNull calls above
    // give named messages for a null entry before that happens.
    ImmutableMap injectorFactories = ImmutableMap.of(
        MainActivity.class, mainActivityInjector, AutoDownloadService.class, autoDownloadServiceInjector);
    ImmutableMap emptyMap = ImmutableMap.of();
    // Only MainActivity and AutoDownloadService can be injected through the application-level map.
    // Fragments are reached through the larger map of MainActivitySubcomponentImpl.
    instance.dispatchingAndroidInjector = new MembersInjectorMap<>(injectorFactories, emptyMap);
    DataModule module = appModule;
    // A new DownloadClient over the Application, distinct from any instance downloaderProvider
    // creates.
    DownloadClient downloader = new DownloadClient(application);
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(downloader, "downloader");
    instance.downloader = downloader;
    // Reads the RewardAdManager through the delegate that the constructor filled.
    instance.appSettings = downloadTaskProvider.get();
    instance.adAssets = appAssetsManagerProvider.get();
    instance.databaseProvider = SingletonProvider.resolve(downloadServiceHelperProvider);
    instance.sharedPreferencesProvider = SingletonProvider.resolve(sharedPreferencesProvider);
  }

  /**
   * Returns the AdManager from the end of the ad manager chain; see how adClientProvider is built
   * in the constructor.
   */
  public AdManager getAdClient() {
    return adClientProvider.get();
  }

  /**
   * Creates a new controller on every call and sets its fields one by one, instead of going
   * through a members injector.
   */
  public DownloadInputController createDownloadInputController() {
    DownloadInputController downloadInputController = new DownloadInputController();
    // The controller's context is the Application itself, not an activity.
    downloadInputController.context = application;
    downloadInputController.preferences = SingletonProvider.resolve(sharedPreferencesProvider);
    downloadInputController.settingsProvider = SingletonProvider.resolve(fileSyncerProvider);
    downloadInputController.adManager = SingletonProvider.resolve(adClientProvider);
    downloadInputController.downloader = SingletonProvider.resolve(downloadObserverProvider);
    downloadInputController.errorReport = errorReporterProvider.get();
    downloadInputController.socialInteractor = SingletonProvider.resolve(downloadServiceHelperProvider);
    return downloadInputController;
  }

  /**
   * Builds a new HistoryInteractor on each call from the k_2 dispatcher, the post-execution thread
   * and the WebView media repository. Whether those three are shared between calls is decided by
   * their own providers.
   */
  public HistoryInteractor createHistoryInteractor() {
    return new HistoryInteractor(application, dispatcherProvider.get(), postExecutionThreadProvider.get(),
        mediaUrlInteractorProvider.get());
  }

  /**
   * Fills AutoDownloadService's MediaLoader and SharedPreferences fields from the outer
   * component's providers.
   */
  public final class AutoDownloadServiceInjector implements MembersInjector {
    public AutoDownloadServiceInjector(AutoDownloadService service) {
    }

    @Override
    public void injectMembers(Object arg0) {
      AutoDownloadService instance = (AutoDownloadService) arg0;
      instance.socialInteractor = SingletonProvider.resolve(AppComponentImpl.this.downloadServiceHelperProvider);
      instance.preferences = SingletonProvider.resolve(AppComponentImpl.this.sharedPreferencesProvider);
    }
  }

  /**
   * Wraps the given service in a new injector. The cast throws ClassCastException if any other
   * type is passed, and every injector factory in this class follows the same pattern.
   */
  public final class AutoDownloadServiceInjectorFactory implements MembersInjector.Factory {
    public AutoDownloadServiceInjectorFactory(MainActivityInjectorFactoryProvider marker) {
    }

    @Override
    public MembersInjector create(Object arg0) {
      AutoDownloadService service = (AutoDownloadService) arg0;
      return new AutoDownloadServiceInjector(service);
    }
  }

  /**
   * Per-activity layer. It holds the six fragment injector factory providers and a
   * PromotionDialogHelper binding, and builds the eight-entry injector map used by MainActivity
   * and its fragments.
   */
  public final class MainActivitySubcomponentImpl implements MembersInjector {
    /**
     * Field initializers run before the constructor body, and each of these providers receives
     * this subcomponent rather than the outer component.
     */
    public Provider<Object> moreTabFragmentInjectorFactoryProvider = new MoreTabFragmentInjectorFactoryProvider(this);

    public Provider<Object> privacyFragmentInjectorFactoryProvider = new PrivacyFragmentInjectorFactoryProvider(this);

    public Provider<Object> downloadListFragmentInjectorFactoryProvider = new DownloadListFragmentInjectorFactoryProvider(this);

    public Provider<Object> webSignInFragmentInjectorFactoryProvider = new WebSignInFragmentInjectorFactoryProvider(this);

    public Provider<Object> congratulationFragmentInjectorFactoryProvider = new CongratulationFragmentInjectorFactoryProvider(this);

    public Provider<Object> rewardProfileFragmentInjectorFactoryProvider = new RewardProfileFragmentInjectorFactoryProvider(this);

    /**
     * Assigned in the constructor and left unwrapped. MainActivity resolves it into
     * promotionManagerProvider.
     */
    public Provider<PromotionDialogHelper> themeProvider;

    public MainActivitySubcomponentImpl(MainActivity activity, MainActivityInjectorFactoryProvider marker) {
      Provider<AdSettings> adSettings = AppComponentImpl.this.adSettingsProvider;
      Provider<SharedPreferences> preferences = AppComponentImpl.this.sharedPreferencesProvider;
      // Reads the outer adSettingsProvider and sharedPreferencesProvider. Both are set because
      // this class can be created only through an existing AppComponentImpl.
      this.themeProvider = new app.dialog.ProviderFactory(adSettings, preferences, 0);
    }

    /**
     * Fills MainActivity's fields. The injector map it receives lets the activity reach injectors
     * for itself, the service and the six fragments.
     */
    @Override
    public void injectMembers(Object arg0) {
      MainActivity instance = (MainActivity) arg0;
      instance.dispatchingAndroidInjector = dispatchingAndroidInjectorOfObject();
      instance.viewModelFactory = SingletonProvider.resolve(AppComponentImpl.this.viewModelFactoryProvider);
      instance.appConfigManager = SingletonProvider.resolve(AppComponentImpl.this.appConfigManagerProvider);
      instance.preferencesProvider = SingletonProvider.resolve(AppComponentImpl.this.sharedPreferencesProvider);
      instance.promotionManagerProvider = SingletonProvider.resolve(themeProvider);
      instance.iabProductsProvider = SingletonProvider.resolve(AppComponentImpl.this.iabProductsProvider);
      instance.iabManager = SingletonProvider.resolve(AppComponentImpl.this.executorProvider);
      instance.assets = SingletonProvider.resolve(AppComponentImpl.this.appAssetsManagerProvider);
      instance.adManager = SingletonProvider.resolve(AppComponentImpl.this.adClientProvider);
      instance.rewardAdManager = SingletonProvider.resolve(AppComponentImpl.this.downloadTaskProvider);
    }

    /**
     * Builds a new map on every call. Each fragment injector below calls it, so every injected
     * fragment gets its own map instance with the same eight entries.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final MembersInjectorMap<Object> dispatchingAndroidInjectorOfObject() {
      // Eight matches the number of entries put below; the builder is sized for that count.
      // ImmutableMap.Builder throws on build if a key is added twice, so each class may appear
      // only once here.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(8);
      // ImmutableMap.Builder.put throws NullPointerException on a null value. The two outer
      // injector providers are set at the start of the outer constructor, and the six fragment
      // providers are set by field initializers.
      builder.put(MainActivity.class, AppComponentImpl.this.mainActivityInjectorProvider);
      builder.put(AutoDownloadService.class, AppComponentImpl.this.autoDownloadServiceInjectorProvider);
      builder.put(MoreTabFragment.class, moreTabFragmentInjectorFactoryProvider);
      builder.put(PrivacyFragment.class, privacyFragmentInjectorFactoryProvider);
      builder.put(DownloadListFragment.class, downloadListFragmentInjectorFactoryProvider);
      builder.put(WebSignInFragment.class, webSignInFragmentInjectorFactoryProvider);
      builder.put(CongratulationFragment.class, congratulationFragmentInjectorFactoryProvider);
      builder.put(RewardProfileFragment.class, rewardProfileFragmentInjectorFactoryProvider);
      ImmutableMap injectorFactories = builder.build();
      ImmutableMap emptyMap = ImmutableMap.of();
      return new MembersInjectorMap<>(injectorFactories, emptyMap);
    }

    /**
     * Injects RewardProfileFragment with the activity-level map, the ViewModel factory and the
     * reward ad manager from the delegate.
     */
    public final class RewardProfileFragmentInjector implements MembersInjector {
      public RewardProfileFragmentInjector(RewardProfileFragment fragment) {
      }

      @Override
      public void injectMembers(Object arg0) {
        RewardProfileFragment instance = (RewardProfileFragment) arg0;
        instance.androidInjector = MainActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = SingletonProvider.resolve(AppComponentImpl.this.viewModelFactoryProvider);
        // The reward ad manager binding is fed from downloadTaskProvider.
        instance.rewardAdManager = SingletonProvider.resolve(AppComponentImpl.this.downloadTaskProvider);
      }
    }

    public final class RewardProfileFragmentInjectorFactory implements MembersInjector.Factory {
      public RewardProfileFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {
      }

      @Override
      public MembersInjector create(Object arg0) {
        RewardProfileFragment fragment = (RewardProfileFragment) arg0;
        return new RewardProfileFragmentInjector(fragment);
      }
    }

    /**
     * CongratulationFragment needs only the injector map and the ViewModel factory;
     * PrivacyFragment below gets the same pair.
     */
    public final class CongratulationFragmentInjector implements MembersInjector {
      public CongratulationFragmentInjector(CongratulationFragment fragment) {
      }

      @Override
      public void injectMembers(Object arg0) {
        CongratulationFragment instance = (CongratulationFragment) arg0;
        instance.androidInjector = MainActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = SingletonProvider.resolve(AppComponentImpl.this.viewModelFactoryProvider);
      }
    }

    public final class CongratulationFragmentInjectorFactory implements MembersInjector.Factory {
      public CongratulationFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {
      }

      @Override
      public MembersInjector create(Object arg0) {
        CongratulationFragment fragment = (CongratulationFragment) arg0;
        return new CongratulationFragmentInjector(fragment);
      }
    }

    public final class WebSignInFragmentInjector implements MembersInjector {
      public WebSignInFragmentInjector(WebSignInFragment fragment) {
      }

      @Override
      public void injectMembers(Object arg0) {
        WebSignInFragment instance = (WebSignInFragment) arg0;
        instance.androidInjector = MainActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = SingletonProvider.resolve(AppComponentImpl.this.viewModelFactoryProvider);
        // Unlike the other injectors, this reads the preferences with a direct get call instead of
        // SingletonProvider.resolve.
        instance.preferences = AppComponentImpl.this.sharedPreferencesProvider.get();
      }
    }

    public final class WebSignInFragmentInjectorFactory implements MembersInjector.Factory {
      public WebSignInFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {
      }

      @Override
      public MembersInjector create(Object arg0) {
        WebSignInFragment fragment = (WebSignInFragment) arg0;
        return new WebSignInFragmentInjector(fragment);
      }
    }

    public final class DownloadListFragmentInjector implements MembersInjector {
      public DownloadListFragmentInjector(DownloadListFragment fragment) {
      }

      @Override
      public void injectMembers(Object arg0) {
        DownloadListFragment instance = (DownloadListFragment) arg0;
        // Besides the injector map and the ViewModel factory, DownloadListFragment takes the
        // preferences, the AdManager, the reward ad manager and the error reporter.
        instance.androidInjector = MainActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = SingletonProvider.resolve(AppComponentImpl.this.viewModelFactoryProvider);
        instance.preferences = SingletonProvider.resolve(AppComponentImpl.this.sharedPreferencesProvider);
        instance.adManager = SingletonProvider.resolve(AppComponentImpl.this.adClientProvider);
        instance.rewardAdManager = SingletonProvider.resolve(AppComponentImpl.this.downloadTaskProvider);
        instance.errorReport = SingletonProvider.resolve(AppComponentImpl.this.errorReporterProvider);
      }
    }

    public final class DownloadListFragmentInjectorFactory implements MembersInjector.Factory {
      public DownloadListFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {
      }

      @Override
      public MembersInjector create(Object arg0) {
        DownloadListFragment fragment = (DownloadListFragment) arg0;
        return new DownloadListFragmentInjector(fragment);
      }
    }

    public final class PrivacyFragmentInjector implements MembersInjector {
      public PrivacyFragmentInjector(PrivacyFragment fragment) {
      }

      @Override
      public void injectMembers(Object arg0) {
        PrivacyFragment instance = (PrivacyFragment) arg0;
        instance.androidInjector = MainActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = SingletonProvider.resolve(AppComponentImpl.this.viewModelFactoryProvider);
      }
    }

    public final class PrivacyFragmentInjectorFactory implements MembersInjector.Factory {
      public PrivacyFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {
      }

      @Override
      public MembersInjector create(Object arg0) {
        PrivacyFragment fragment = (PrivacyFragment) arg0;
        return new PrivacyFragmentInjector(fragment);
      }
    }

    public final class MoreTabFragmentInjector implements MembersInjector {
      public MoreTabFragmentInjector(MoreTabFragment fragment) {
      }

      @Override
      public void injectMembers(Object arg0) {
        MoreTabFragment instance = (MoreTabFragment) arg0;
        instance.androidInjector = MainActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject();
        instance.viewModelFactory = SingletonProvider.resolve(AppComponentImpl.this.viewModelFactoryProvider);
        instance.appConfigManager = SingletonProvider.resolve(AppComponentImpl.this.appConfigManagerProvider);
        // A new ThemeHelper is created on each injection from the Application and the current
        // app.ads2.AdSettings; no provider holds it.
        instance.themeHelper = new ThemeHelper(AppComponentImpl.this.application,
            AppComponentImpl.this.adSettingsProvider.get());
        instance.analyticsProvider = SingletonProvider.resolve(AppComponentImpl.this.executorProvider);
        instance.downloadRepositoryProvider = SingletonProvider.resolve(AppComponentImpl.this.downloadTaskProvider);
        // The FragmentNavigator binding fills logProvider here; DownloadInputController reads the
        // same binding into settingsProvider.
        instance.logProvider = SingletonProvider.resolve(AppComponentImpl.this.fileSyncerProvider);
      }
    }

    public final class MoreTabFragmentInjectorFactory implements MembersInjector.Factory {
      public MoreTabFragmentInjectorFactory(MainActivityInjectorFactoryProvider marker) {
      }

      @Override
      public MembersInjector create(Object arg0) {
        MoreTabFragment fragment = (MoreTabFragment) arg0;
        return new MoreTabFragmentInjector(fragment);
      }
    }
  }

  /**
   * Creates a new MainActivitySubcomponentImpl for each activity passed in. Each MainActivity
   * therefore gets its own fragment injector providers and its own PromotionDialogHelper provider.
   */
  public final class MainActivitySubcomponentFactory implements MembersInjector.Factory {
    public MainActivitySubcomponentFactory(MainActivityInjectorFactoryProvider marker) {
    }

    @Override
    public MembersInjector create(Object arg0) {
      MainActivity activity = (MainActivity) arg0;
      return new MainActivitySubcomponentImpl(activity, null);
    }
  }
}
