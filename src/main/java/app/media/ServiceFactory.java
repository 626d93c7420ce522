/*
 * Provider whose kind decides what get builds: kind 0 builds ApiResolverDeps, and any other kind
 * builds TwitchWebViewHelper, each from values pulled fresh from the six stored providers. For
 * kind 0 the slots hold context, OkHttpClient, post-execution thread, DataUtils,
 * WebViewMediaMapper and ServiceKeys. Otherwise they hold context, post-execution thread,
 * DataUtils, WebViewMediaMapper, TwitchAuthApi and TwitchVideoApi. A caller must wire providers in
 * the order that matches its kind, or the casts in get throw ClassCastException.
 */
package app.media;

import android.content.Context;

import executor.PostExecutionThread;
import javax.inject.Provider;
import app.media.mapping.WebViewMediaMapper;
import okhttp3.OkHttpClient;
import app.media.services.ServiceKeys;
import app.media.services.TwitchAuthApi;
import app.media.services.TwitchVideoApi;
import com.code.data.utils.DataUtils;

// Shared by two factories; the provider slots hold different dependencies depending on kind.
public final class ServiceFactory implements Provider {
    public final int kind;
    public final Provider contextProvider;
    public final Provider okHttpClientProvider;
    public final Provider postExecutionProvider;
    public final Provider dataUtilsProvider;
    public final Provider mapperProvider;
    public final Provider serviceProvider;

    /**
     * Both branches assign the same slots the same way, so kind matters only in get.
     */
    public ServiceFactory(Provider contextProvider2, Provider okHttpClientProvider2, Provider postExecutionProvider2, Provider dataUtilsProvider2, Provider mapperProvider2, Provider serviceProvider2, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.contextProvider = contextProvider2;
            this.okHttpClientProvider = okHttpClientProvider2;
            this.postExecutionProvider = postExecutionProvider2;
            this.dataUtilsProvider = dataUtilsProvider2;
            this.mapperProvider = mapperProvider2;
            this.serviceProvider = serviceProvider2;
            return;
        }
        this.contextProvider = contextProvider2;
        this.okHttpClientProvider = okHttpClientProvider2;
        this.postExecutionProvider = postExecutionProvider2;
        this.dataUtilsProvider = dataUtilsProvider2;
        this.mapperProvider = mapperProvider2;
        this.serviceProvider = serviceProvider2;
    }

    @Override
    public Object get() {
        // Only 0 is matched; kind 1 and any other value fall to the TwitchWebViewHelper branch.
        switch (this.kind) {
            case 0:
                {
                    Context context = (Context) this.contextProvider.get();
                    OkHttpClient okHttpClient = (OkHttpClient) this.okHttpClientProvider.get();
                    PostExecutionThread postExecutionThread = (PostExecutionThread) this.postExecutionProvider.get();
                    DataUtils dataUtils = (DataUtils) this.dataUtilsProvider.get();
                    WebViewMediaMapper webViewMapper = (WebViewMediaMapper) this.mapperProvider.get();
                    ServiceKeys service = (ServiceKeys) this.serviceProvider.get();
                    // The OkHttpClient is fetched and passed, which resolves that provider on
                    // every get.
                    return new ApiResolverDeps(context, okHttpClient, postExecutionThread, dataUtils, webViewMapper, service);
                }
            default:
                {
                    Context context = (Context) this.contextProvider.get();
                    // The second slot is read as PostExecutionThread here, not OkHttpClient, so
                    // every later slot shifts one place earlier than in kind 0.
                    PostExecutionThread postExecutionThread = (PostExecutionThread) this.okHttpClientProvider.get();
                    DataUtils dataUtils = (DataUtils) this.postExecutionProvider.get();
                    WebViewMediaMapper webViewMapper = (WebViewMediaMapper) this.dataUtilsProvider.get();
                    TwitchAuthApi authApi = (TwitchAuthApi) this.mapperProvider.get();
                    TwitchVideoApi videoApi = (TwitchVideoApi) this.serviceProvider.get();
                    return new TwitchWebViewHelper(context, postExecutionThread, dataUtils, webViewMapper, authApi, videoApi);
                }
        }
    }

}
