/*
 * Bundles the dependencies used by the API-and-webview path: ServiceFactory builds it when its
 * kind is 0, and WebScrapeEmitter reads its context to start page loads. The constructor rejects
 * null for every parameter before any field is set, so once construction succeeds the public final
 * fields are non-null.
 */
package app.media;

import android.content.Context;

import executor.PostExecutionThread;
import kotlin.jvm.internal.Intrinsics;
import app.media.mapping.WebViewMediaMapper;
import okhttp3.OkHttpClient;
import app.media.services.ServiceKeys;
import com.code.data.utils.DataUtils;

public final class ApiResolverDeps {
    public final Context context;
    public final DataUtils dataUtils;
    public final PostExecutionThread postExecutionThread;
    public final ServiceKeys service;
    public final WebViewMediaMapper webViewResultMapper;

    /**
     * Each check throws with the parameter's name, so a missing binding fails here rather than at
     * first use.
     */
    public ApiResolverDeps(Context context2, OkHttpClient okHttpClient, PostExecutionThread postExecutionThread2, DataUtils dataUtils2, WebViewMediaMapper webViewResultMapper2, ServiceKeys service2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(postExecutionThread2, "postExecutionThread");
        Intrinsics.checkNotNullParameter(dataUtils2, "dataUtils");
        Intrinsics.checkNotNullParameter(webViewResultMapper2, "webViewResultMapper");
        Intrinsics.checkNotNullParameter(service2, "service");
        this.context = context2;
        this.postExecutionThread = postExecutionThread2;
        this.dataUtils = dataUtils2;
        this.webViewResultMapper = webViewResultMapper2;
        this.service = service2;
    }
}
