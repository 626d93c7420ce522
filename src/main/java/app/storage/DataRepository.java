package app.storage;

import android.content.Context;

/**
 * The repository that app.dialog.ProviderFactory builds for its kind 1: a context and the data
 * source it reads from. Nothing in the app asks that binding for it.
 */
public final class DataRepository {
    public final Context context;
    public final DataSource dataSource;

    public DataRepository(Context context, DataSource dataSource) {
        this.context = context;
        this.dataSource = dataSource;
    }
}
