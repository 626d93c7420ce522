/*
 * Pairs a path test with construction of the StorageManager2 that serves matching paths.
 */
package app.storage;

import android.content.Context;

public interface StorageProviderFactory {
    boolean supportsPath(Context context, String path);
    StorageManager2 createProvider(Context context);
}
