/*
 * Provider that builds a new AppAssetsManager on each get() call. The nested holder keeps one
 * shared provider instance.
 */
package app.inject.provider;

import com.code.app.view.main.utils.AppAssetsManager;

public final class AppAssetsManagerProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new AppAssetsManager();
    }

    public static final class SingletonHolder {
        public static final AppAssetsManagerProvider instance = new AppAssetsManagerProvider();
    }
}
