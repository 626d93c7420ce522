/*
 * Provider that builds a new MediaResolver on each get, pulling one value from each of its nine
 * injected providers and passing them to the constructor in a fixed order. It stores the providers
 * rather than their values, so each get asks every provider again, and the scoping of those
 * providers decides whether the instances are shared between resolvers. MediaResolver is the
 * object whose extractPinId, mapper and errorReport PinResolveTask uses.
 */
package app.media;

import android.content.Context;

import com.google.gson.Gson;

import executor.PostExecutionThread;
import javax.inject.Provider;
import app.media.mapping.PinterestMediaMapper;
import app.media.mapping.WebViewMediaMapper;
import okhttp3.OkHttpClient;
import report.ErrorReporter;
import com.code.data.utils.DataUtils;

public final class ResolverFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Supplies the PinterestMediaMapper handed to MediaResolver.
     */
    public final Provider<PinterestMediaMapper> scraperProvider;
    public final Provider<WebViewMediaMapper> webViewMapperProvider;
    /**
     * Supplies the lj.k_2 value passed to MediaResolver as its sixth argument.
     */
    public final Provider<lj.k_2> tokenServiceProvider;
    public final Provider<PostExecutionThread> postExecutionProvider;
    public final Provider<DataUtils> dataUtilsProvider;
    /**
     * Supplies the ErrorReporter handed to MediaResolver.
     */
    public final Provider<ErrorReporter> cacheProvider;

    /**
     * Only stores the providers, without null checks; nothing is resolved until get.
     */
    public ResolverFactory(Provider<Context> contextProvider2, Provider<Gson> gsonProvider2, Provider<OkHttpClient> okHttpClientProvider2, Provider<PinterestMediaMapper> scraperProvider2, Provider<WebViewMediaMapper> webViewMapperProvider2, Provider<lj.k_2> tokenServiceProvider2, Provider<PostExecutionThread> postExecutionProvider2, Provider<DataUtils> dataUtilsProvider2, Provider<ErrorReporter> cacheProvider2) {
        this.contextProvider = contextProvider2;
        this.gsonProvider = gsonProvider2;
        this.okHttpClientProvider = okHttpClientProvider2;
        this.scraperProvider = scraperProvider2;
        this.webViewMapperProvider = webViewMapperProvider2;
        this.tokenServiceProvider = tokenServiceProvider2;
        this.postExecutionProvider = postExecutionProvider2;
        this.dataUtilsProvider = dataUtilsProvider2;
        this.cacheProvider = cacheProvider2;
    }

    @Override
    public Object get() {
        Context appContext = this.contextProvider.get();

        Gson gson = this.gsonProvider.get();

        OkHttpClient okHttpClient = (OkHttpClient) this.okHttpClientProvider.get();


        PinterestMediaMapper mediaMapper = (PinterestMediaMapper) this.scraperProvider.get();

        WebViewMediaMapper webViewMapper = (WebViewMediaMapper) this.webViewMapperProvider.get();

        lj.k_2 dispatcher = (lj.k_2) this.tokenServiceProvider.get();
        PostExecutionThread postExecutionThread = (PostExecutionThread) this.postExecutionProvider.get();
        DataUtils dataUtils = (DataUtils) this.dataUtilsProvider.get();
        ErrorReporter errorReporter = (ErrorReporter) this.cacheProvider.get();
        // The order here must match MediaResolver's parameter list; each call returns a fresh
        // resolver.
        return new MediaResolver(appContext, gson, okHttpClient, mediaMapper, webViewMapper, dispatcher, postExecutionThread, dataUtils, errorReporter);


    }
}
