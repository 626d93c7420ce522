package app.media;

import android.content.Context;

import app.media.services.ConfigApi;
import app.media2.Cache;
import com.code.data.utils.DataUtils;
import t9.m_2;

/**
 * The config data store: the context (for the cached configs.json), the config service that
 * loads the remote config, and the JSON utilities that read and write it.
 */
public final class ServiceDependencies implements Cache {
    public final Context context;
    public final ConfigApi appService;
    public final DataUtils dataUtils;

    public ServiceDependencies(Context context, ConfigApi appService, DataUtils dataUtils) {
        m_2.e(context, "context");
        m_2.e(appService, "appService");
        m_2.e(dataUtils, "dataUtils");
        this.context = context;
        this.appService = appService;
        this.dataUtils = dataUtils;
    }
}
