/*
 * A dependency provider whose get() builds one of three objects, depending on kind. Kind 0 creates
 * a DownloadListViewModel and fills its preferences, context, media interactor and downloader
 * fields from the four providers. Kind 1 constructs an EventSenderImpl from four provided values.
 * Any other kind builds a Retrofit ConfigApi from the DataModule. The four-provider constructor
 * lets the caller pick the kind, while the DataModule constructor always sets kind 2. The field
 * names fit only the view-model case; in the other cases the same fields carry an executor, an
 * HTTP client, Gson and other values.
 */
package app.download.actions;

import android.content.SharedPreferences;

import com.code.app.view.download.DownloadListViewModel;
import com.google.gson.Gson;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.code.app.view.main.utils.AppAssetsManager;
import l9.a_2;
import dagger.internal.DoubleCheck;
import app.di.providers.DataModule;
import app.downloader.DownloadObserver;
import eventsender.EventSender;
import eventsender.EventSenderImpl;
import eventstore.EventStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import app.media.services.ConfigApi;

public final class DownloadModuleProvider implements Provider {
    // Selects which object get() builds: 0 view model, 1 event sender, 2 config API.
    public final int kind;
    /**
     * Holds a Provider for kinds 0 and 1 and the DataModule for kind 2. The casts in get() depend
     * on this pairing.
     */
    public final Object dependency;
    public final Provider preferencesProvider;
    public final Provider interactorProvider;
    public final Provider contextProvider;

    /**
     * Arguments are stored in the order preferences, context, interactor, dependency. get() reads
     * them back by that position, not by what their names say.
     */
    public DownloadModuleProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, int i) {
        this.kind = i;
        this.preferencesProvider = provider;
        this.contextProvider = provider2;
        this.interactorProvider = provider3;
        this.dependency = provider4;
    }

    public DownloadModuleProvider(DataModule dataModule, Provider provider, Provider provider2, Provider provider3) {
        this.kind = 2;
        this.dependency = dataModule;
        this.preferencesProvider = provider;
        this.contextProvider = provider2;
        this.interactorProvider = provider3;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                DownloadListViewModel downloadListViewModel = new DownloadListViewModel();
                downloadListViewModel.preferences = (SharedPreferences) this.preferencesProvider.get();
                downloadListViewModel.context = binding.SingletonProvider.resolve(this.contextProvider);
                downloadListViewModel.mediaInteractor = binding.SingletonProvider.resolve(this.interactorProvider);
                downloadListViewModel.downloader = (DownloadObserver) ((Provider) this.dependency).get();
                return downloadListViewModel;
            case 1:
                // Argument order: an Executor from preferencesProvider, an EventStore from
                // contextProvider, an EventSender from interactorProvider, and the value supplied
                // by dependency.
                return new EventSenderImpl((Executor) this.preferencesProvider.get(), (EventStore) this.contextProvider.get(), (EventSender) this.interactorProvider.get(), (a_2) ((Provider) this.dependency).get());
            default:
                DataModule dataModule = (DataModule) this.dependency;
                OkHttpClient client = (OkHttpClient) this.preferencesProvider.get();
                Gson gson = (Gson) this.contextProvider.get();
                AppAssetsManager appAssets = (AppAssetsManager) this.interactorProvider.get();
                Objects.requireNonNull(dataModule);
                Intrinsics.checkNotNullParameter(client, "client");
                Intrinsics.checkNotNullParameter(gson, "gson");
                Intrinsics.checkNotNullParameter(appAssets, "appAssets");
                // The base address comes from the app assets value static_server_url. checkNotNull
                // throws if it is missing, so that asset must be available before this provider is
                // used.
                String staticServerUrl = appAssets.getValue("static_server_url");
                Intrinsics.checkNotNull(staticServerUrl);
                Retrofit.Builder builder = new Retrofit.Builder();
                // The base URL is built as the server value, then /apps/, then a fixed name with
                // any spaces removed, then a trailing slash. For a server value S the result is
                // S/apps/<name>/. Retrofit rejects a base URL with a path that does not end in a
                // slash.
                builder.baseUrl(staticServerUrl + "/apps/" + StringsKt.replace("Finsta", " ", "", false) + "/");
                builder.client(client);
                builder.addCallAdapterFactory(xl.g_2.b());
                // Responses are parsed with the injected Gson instance, so its configuration
                // applies to ConfigApi results.
                builder.addConverterFactory(GsonConverterFactory.create(gson));
                Object service = builder.build().create(ConfigApi.class);
                return (ConfigApi) service;
        }
    }
}
