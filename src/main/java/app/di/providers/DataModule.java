package app.di.providers;

/**
 * Module of the data bindings (Gson, shared preferences, HTTP client, Retrofit services, media
 * store API, downloader). Its bindings are built by the factories that receive it; the module
 * itself holds no state.
 */
public final class DataModule {
}
