package media;

import android.app.WallpaperManager;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import executor.PostExecutionThread;
import io.reactivex.rxjava3.core.Flowable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import usecase.BaseInteractor;

/**
 * Media use cases of the download list: sets a downloaded image as the wallpaper on the work
 * scheduler and calls back (result, error) on the post-execution thread.
 */
public final class MediaInteractor extends BaseInteractor<Context> {

    public MediaInteractor(lj.k_2 scheduler, PostExecutionThread postExecutionThread, Context context) {
        super(context, scheduler, postExecutionThread, context);
    }

    public PendingRequest setWallpaper(WallpaperRequest request, Function2<Object, Throwable, Unit> callback) {
        return execute(repository -> lj.c_2.wrap(Flowable.fromCallable(() -> {
            Context context = (Context) repository;
            try (InputStream input = context.getContentResolver().openInputStream(request.file)) {
                if (input == null) {
                    throw new IOException("Cannot open " + request.file);
                }
                WallpaperManager.getInstance(context).setStream(input);
            }
            return Boolean.TRUE;
        })), (result, error) -> callback.invoke(result, (Throwable) error));
    }
}
