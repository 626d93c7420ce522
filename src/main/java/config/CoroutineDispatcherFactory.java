package config;

import com.code.data.utils.DataUtils;
import com.google.gson.Gson;

/**
 * Provides the DataUtils (JSON reading of config and web-view data) that the media resolvers take;
 * each get() builds a new one.
 */
public final class CoroutineDispatcherFactory implements gk.a_2 {
    @Override
    public Object get() {
        return new DataUtils(new Gson());
    }

    public static final class InstanceHolder {
        public static final CoroutineDispatcherFactory INSTANCE = new CoroutineDispatcherFactory();
    }
}
