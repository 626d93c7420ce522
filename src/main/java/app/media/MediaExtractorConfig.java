/*
 * Bundles the Android context, post-execution thread and DataUtils used in media extraction. The
 * constructor passes each argument to t9.m_2.e with its parameter name before storing it, and the
 * fields are final.
 */
package app.media;

import android.content.Context;

import com.code.data.utils.DataUtils;
import executor.PostExecutionThread;

public final class MediaExtractorConfig {
    public final Context context;
    public final PostExecutionThread postExecutionThread;
    public final DataUtils dataUtils;

    public MediaExtractorConfig(Context context, PostExecutionThread postExecutionThread, DataUtils dataUtils) {
        t9.m_2.e(context, "context");
        t9.m_2.e(postExecutionThread, "postExecutionThread");
        t9.m_2.e(dataUtils, "dataUtils");
        this.context = context;
        this.postExecutionThread = postExecutionThread;
        this.dataUtils = dataUtils;
    }
}
