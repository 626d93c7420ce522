/*
 * Supplies three data-layer bindings from a DataModule and two providers, picked by kind. Kind 0
 * builds a b0_2 client from a Context and SharedPreferences. Kind 1 fills a MediaLoaderImpl's
 * interactors map with one interactor per configured service name. Any other kind builds a
 * TwitchVideoApi from a client and a Gson. The two provider fields are declared for Context and
 * SharedPreferences, but kinds 1 and 2 reuse them for a MediaLoaderImpl, a client and a Gson,
 * casting each result. Kinds 0 and 2 build a new object on each call, while kind 1 fills and
 * returns the loader its provider gives.
 */
package app.di.providers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import al.p_2;
import com.code.app.MainApplication;
import com.google.gson.Gson;
import com.video.downloadvideoforfacebookandinstagram.R;
import app.di.AppComponentImpl;
import app.di.DiComponent;
import gl.b0_2;
import app.interactor.DownloadInteractor;
import app.interactor.FavoritesInteractor;
import app.interactor.LibraryInteractor;
import app.interactor.MediaLoaderImpl;
import app.interactor.PlaylistInteractor;
import app.interactor.SearchInteractor;
import app.interactor.SubscriptionInteractor;
import lj.k_2;
import app.media2.ConfigMediaFetcher;
import app.media2.MediaRepository;
import app.media2.MediaUrlResolver;
import app.media2.SelectorMediaFetcher;
import app.media2.ShortCodeMediaFetcher;
import app.media2.TwitchMediaResolver;
import repository.MediaRequest;
import app.media.services.TwitchVideoApi;
import t9.m_2;
import executor.PostExecutionThread;
import usecase.BaseInteractor;
import usecase.Interactor;
import app.coroutine.a0_2;

public final class AppServicesFactory implements javax.inject.Provider {

    public final DataModule module;
    /**
     * Yields a Context for kinds 0 and 1 but a b0_2 client for every other kind, and get() casts
     * the result accordingly.
     */
    public final javax.inject.Provider<Context> contextProvider;
    /**
     * Yields SharedPreferences for kind 0, a MediaLoaderImpl for kind 1 and a Gson otherwise, so
     * the provider passed in must match the kind.
     */
    public final javax.inject.Provider<SharedPreferences> preferencesProvider;
    // Selects which binding get() provides.
    public final int kind;

    public AppServicesFactory(DataModule module, javax.inject.Provider contextProvider, javax.inject.Provider preferencesProvider, int kind) {
        // All branches store the same three references, so only get() depends on kind.
        switch (kind) {
            case 0:
                this.module = module;
                this.contextProvider = contextProvider;
                this.preferencesProvider = preferencesProvider;
                break;
            case 1:
                this.module = module;
                this.contextProvider = contextProvider;
                this.preferencesProvider = preferencesProvider;
                break;
            default:
                this.module = module;
                this.contextProvider = contextProvider;
                this.preferencesProvider = preferencesProvider;
                break;
        }
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                DataModule module = this.module;
                Context context = contextProvider.get();
                SharedPreferences preferences = preferencesProvider.get();
                DataModule dataModule = module;
                // A null module stops here with NullPointerException, after both providers have
                // already been called.
                Objects.requireNonNull(dataModule);
                m_2.e(context, "context");
                m_2.e(preferences, "preferences");
                b0_2.a_2 builder = new b0_2.a_2();
                // Field j of the builder gets a SharedPrefsCookieJar backed by the injected
                // preferences.
                builder.j = new SharedPrefsCookieJar(preferences);
                File cacheDir = context.getCacheDir();
                m_2.d(cacheDir, "context.cacheDir");
                // Field k gets a gl.d_2 built on the app's cache directory together with the fixed
                // value 10485760, which is 10 × 1024 × 1024.
                builder.k = new gl.d_2(cacheDir, 10485760L);
                TimeUnit unit = TimeUnit.SECONDS;
                m_2.e(unit, "unit");
                // Fields z and y receive values built from the label "timeout" with 30 and 5
                // seconds respectively, so changing the TimeUnit above changes both.
                builder.z = hl.c_2.b("timeout", 30L, unit);
                builder.y = hl.c_2.b("timeout", 5L, unit);
                // Each call builds a separate client from a fresh builder, and nothing here reuses
                // an earlier one.
                b0_2 client = new b0_2(builder);
                return client;
            case 1:
                DataModule module2 = this.module;
                Context context2 = contextProvider.get();
                // For kind 1, preferencesProvider must hand out a MediaLoaderImpl, and that same
                // object is filled in place below.
                MediaLoaderImpl interactor = (MediaLoaderImpl) ((javax.inject.Provider) preferencesProvider).get();
                DataModule dataModule2 = module2;
                Objects.requireNonNull(dataModule2);
                m_2.e(context2, "context");
                m_2.e(interactor, "interactor");
                // The context must be the MainApplication instance or this cast throws
                // ClassCastException, and its component must be an AppComponentImpl for the casts
                // in every branch below.
                DiComponent component = ((MainApplication) context2).appComponent();
                String string = context2.getString(R.string.include_services);
                m_2.d(string, "context.getString(R.string.include_services)");
                // The include_services string resource and a comma separator go to p_2.K. Each
                // resulting name is then matched against the switch labels by exact equality, so a
                // name matching no label leaves interactor2 null and is skipped.
                for (String service : (List<String>) p_2.K(string, new String[]{","}, false, 0, 6)) {
                    BaseInteractor interactor2 = null;
                    // Each named service gets its own interactor built from the component's
                    // application, a value from dispatcherProvider, one from
                    // postExecutionThreadProvider and one service-specific fetcher or resolver.
                    // For example, "tiktok" pairs a LibraryInteractor with the
                    // SelectorMediaFetcher from shortCodeMediaInteractorProvider.
                    switch (service) {
                        case "tiktok": {
                            AppComponentImpl impl = (AppComponentImpl) component;
                            Application app = impl.application;
                            k_2 scheduler = impl.dispatcherProvider.get();
                            PostExecutionThread thread = impl.postExecutionThreadProvider.get();
                            SelectorMediaFetcher profile = impl.shortCodeMediaInteractorProvider.get();
                            interactor2 = new LibraryInteractor(app, scheduler, thread, profile);
                            break;
                        }
                        case "pinterest": {
                            AppComponentImpl impl = (AppComponentImpl) component;
                            Application app = impl.application;
                            k_2 scheduler = impl.dispatcherProvider.get();
                            PostExecutionThread thread = impl.postExecutionThreadProvider.get();
                            ConfigMediaFetcher config = impl.mediaInteractorProvider.get();
                            interactor2 = new PlaylistInteractor(app, scheduler, thread, config);
                            break;
                        }
                        case "instagram": {
                            AppComponentImpl impl = (AppComponentImpl) component;
                            Application app = impl.application;
                            k_2 scheduler = impl.dispatcherProvider.get();
                            PostExecutionThread thread = impl.postExecutionThreadProvider.get();
                            ShortCodeMediaFetcher fetcher = impl.configMediaInteractorProvider.get();
                            interactor2 = new FavoritesInteractor(app, scheduler, thread, fetcher);
                            break;
                        }
                        case "twitch": {
                            AppComponentImpl impl = (AppComponentImpl) component;
                            Application app = impl.application;
                            k_2 scheduler = impl.dispatcherProvider.get();
                            PostExecutionThread thread = impl.postExecutionThreadProvider.get();
                            TwitchMediaResolver resolver = impl.apiMediaInteractorProvider.get();
                            interactor2 = new SubscriptionInteractor(app, scheduler, thread, resolver);
                            break;
                        }
                        case "twitter": {
                            AppComponentImpl impl = (AppComponentImpl) component;
                            Application app = impl.application;
                            k_2 scheduler = impl.dispatcherProvider.get();
                            PostExecutionThread thread = impl.postExecutionThreadProvider.get();
                            MediaUrlResolver helper = impl.webViewMediaInteractorProvider.get();
                            interactor2 = new DownloadInteractor(app, scheduler, thread, helper);
                            break;
                        }
                        case "facebook": {
                            AppComponentImpl impl = (AppComponentImpl) component;
                            Application app = impl.application;
                            k_2 scheduler = impl.dispatcherProvider.get();
                            PostExecutionThread thread = impl.postExecutionThreadProvider.get();
                            MediaRepository repository = impl.selectorMediaInteractorProvider.get();
                            interactor2 = new SearchInteractor(app, scheduler, thread, repository);
                            break;
                        }
                        case "reddit":
                        case "tumblr":
                            // "reddit" and "tumblr" share this branch, so createHistoryInteractor
                            // is called once for each of them and each result is stored under its
                            // own name.
                            interactor2 = ((AppComponentImpl) component).createHistoryInteractor();
                            break;
                    }
                    if (interactor2 != null) {
                        // An interactor already stored under this name is destroyed before it is
                        // overwritten. If the list holds "tiktok" twice, only the second
                        // LibraryInteractor stays and the first is destroyed, and a later call on
                        // the same loader likewise destroys those stored by the previous call.
                        if (interactor.interactors.containsKey(service)) {
                            Interactor it = (BaseInteractor<MediaRequest>) interactor.interactors.get(service);
                            // A key mapped to null counts as present but has nothing to destroy,
                            // hence this separate check.
                            if (it != null) {
                                it.destroy();
                            }
                        }
                        interactor.interactors.put(service, interactor2);
                    }
                }
                // The loader the provider gave is returned itself, now holding an interactor for
                // every recognised name.
                return interactor;
            default:
                DataModule module3 = this.module;
                // Here contextProvider must yield a b0_2 client and preferencesProvider a Gson, or
                // these casts throw ClassCastException.
                b0_2 client2 = (b0_2) ((javax.inject.Provider) contextProvider).get();
                Gson gson = (Gson) ((javax.inject.Provider) preferencesProvider).get();
                DataModule dataModule3 = module3;
                Objects.requireNonNull(dataModule3);
                m_2.e(client2, "client");
                m_2.e(gson, "gson");
                a0_2.b_2 builder2 = new a0_2.b_2();
                // Points a fresh builder at the Twitch API base address, then attaches the client,
                // adds the xl.g_2.b() value to list e and adds a yl.a_2 over the Gson to list d.
                builder2.a("https://api.twitch.tv/");
                builder2.b = client2;
                xl.g_2 callAdapterFactory = xl.g_2.b();
                builder2.e.add(callAdapterFactory);
                yl.a_2 create = new yl.a_2(gson);
                builder2.d.add(create);
                // builder2.b() builds from the collected settings, and its b(TwitchVideoApi.class)
                // result is the object cast and returned below, made from a new builder on every
                // call.
                Object create2 = builder2.b().b(TwitchVideoApi.class);
                m_2.d(create2, "Builder()\n            .baseUrl(TwitchService.BASE_API_URL)\n            .client(client)\n            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())\n            .addConverterFactory(GsonConverterFactory.create(gson))\n            .build().create(TwitchService::class.java)");
                TwitchVideoApi service2 = (TwitchVideoApi) create2;
                return service2;
        }
    }
}
