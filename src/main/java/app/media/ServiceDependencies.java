package app.media;

import android.content.Context;

import com.code.data.utils.DataUtils;

import app.media.services.ConfigApi;

/**
 * The config data store: the app's files folder (where the last config is kept as configs.json),
 * the config service of the static server, and the JSON reader.
 */
public final class ServiceDependencies {
    public final Context context;
    public final ConfigApi appService;
    public final DataUtils dataUtils;

    public ServiceDependencies(Context context, ConfigApi appService, DataUtils dataUtils) {
        this.context = context;
        this.appService = appService;
        this.dataUtils = dataUtils;
    }
}
