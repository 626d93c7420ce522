package queue;

import android.content.Context;

import com.code.data.utils.DataUtils;

import app.media.ServiceDependencies;
import app.media.services.ConfigApi;
import app.media2.AppConfigRepository;
import executor.PostExecutionThread;
import loader.ConfigLoader;
import media.MediaInteractor;

/**
 * One factory type for three bindings; kind picks what get() builds: 0 the media use case (its
 * work scheduler, the post-execution thread, the context), 1 the config store (context, config
 * service, JSON reader), 2 the config loader (work scheduler, post-execution thread, config
 * repository).
 */
public final class DownloadQueueFactory implements javax.inject.Provider {
    public final javax.inject.Provider provider;
    public final javax.inject.Provider provider2;
    public final javax.inject.Provider provider3;
    // Selects which binding get() provides.
    public final int kind;

    public DownloadQueueFactory(javax.inject.Provider provider, javax.inject.Provider provider2,
            javax.inject.Provider provider3, int kind) {
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new MediaInteractor((lj.k_2) provider.get(), (PostExecutionThread) provider2.get(),
                    (Context) provider3.get());
            case 1:
                return new ServiceDependencies((Context) provider.get(), (ConfigApi) provider2.get(),
                    (DataUtils) provider3.get());
            default:
                return new ConfigLoader((lj.k_2) provider.get(), (PostExecutionThread) provider2.get(),
                    (AppConfigRepository) provider3.get());
        }
    }
}
