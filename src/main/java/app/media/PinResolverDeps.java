/*
 * Holds a context, a PostExecutionThread and a DataUtils as public final fields; the constructor
 * null-checks each of the three before assigning, so a missing dependency fails at construction.
 */
package app.media;

import android.content.Context;

import executor.PostExecutionThread;
import kotlin.jvm.internal.Intrinsics;
import com.code.data.utils.DataUtils;

public final class PinResolverDeps {
    public final Context context;
    public final DataUtils dataUtils;
    public final PostExecutionThread postExecutionThread;

    public PinResolverDeps(Context context2, PostExecutionThread postExecutionThread2, DataUtils dataUtils2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(postExecutionThread2, "postExecutionThread");
        Intrinsics.checkNotNullParameter(dataUtils2, "dataUtils");
        this.context = context2;
        this.postExecutionThread = postExecutionThread2;
        this.dataUtils = dataUtils2;
    }
}
