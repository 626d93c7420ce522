/*
 * Holds what the Instagram web path needs: InstagramScrapeAction reads the context for its
 * connectivity check and page load, and InstagramWebHandler parses each scraped payload with
 * dataUtils. Every constructor argument is null-checked before it is assigned, so the five public
 * fields are non-null after construction.
 */
package app.media;

import android.content.Context;

import executor.PostExecutionThread;
import kotlin.jvm.internal.Intrinsics;
import app.media.mapping.InstagramMediaMapper;
import app.media.services.InstagramApi;
import com.code.data.utils.DataUtils;

public final class InstagramResolverDeps {
    public final Context context;
    public final InstagramApi service;
    public final InstagramMediaMapper mapper;
    public final PostExecutionThread postExecutionThread;
    public final DataUtils dataUtils;

    /**
     * A null argument throws here and names the parameter, before any field is written.
     */
    public InstagramResolverDeps(Context context2, InstagramApi service2, InstagramMediaMapper mapper2, PostExecutionThread postExecutionThread2, DataUtils dataUtils2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(service2, "service");
        Intrinsics.checkNotNullParameter(mapper2, "mapper");
        Intrinsics.checkNotNullParameter(postExecutionThread2, "postExecutionThread");
        Intrinsics.checkNotNullParameter(dataUtils2, "dataUtils");
        this.context = context2;
        this.service = service2;
        this.mapper = mapper2;
        this.postExecutionThread = postExecutionThread2;
        this.dataUtils = dataUtils2;
    }
}
