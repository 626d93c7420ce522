/*
 * Exposes the app configuration as two streams built over the ServiceDependencies store given at
 * construction. observeConfig wraps a new AppConfigLoader over the store in a ValueSupplier and
 * builds a stream from it with the LATEST strategy. fetchConfig starts from the store's app
 * service call and pairs the result with a ValueSupplier over that same store. Both methods only
 * read the final store field, so the repository itself holds no mutable state.
 */
package app.media2;

import com.code.domain.app.model.AppConfig;

import java.util.Objects;

import app.listener.DelegatingListener;
import app.media.AppConfigLoader;
import app.media.ServiceDependencies;
import playback.ValueSupplier;
import repository.AppConfigSource;
import t9.m_2;

public final class AppConfigRepository implements AppConfigSource {
    public final ServiceDependencies dataStore;

    public AppConfigRepository(ServiceDependencies serviceDependencies) {
        m_2.e(serviceDependencies, "appConfigDataStore");
        this.dataStore = serviceDependencies;
    }

    @Override
    public lj.c_2<AppConfig> observeConfig() {
        ServiceDependencies store = this.dataStore;
        Objects.requireNonNull(store);
        // A new loader is made on every call, so each returned stream reads the store on its own.
        AppConfigLoader loader = new AppConfigLoader(store);
        lj.a_2 strategy = lj.a_2.LATEST;
        m_2.e(strategy, "backPressureStrategy");
        m_2.e(loader, "executor");
        ValueSupplier source = new ValueSupplier(loader);
        int bufferSize = lj.c_2.h;
        return new tj.c_2(source, strategy);
    }

    @Override
    public lj.c_2<AppConfig> fetchConfig() {
        ServiceDependencies store = this.dataStore;
        // Each emitted config passes through a DelegatingListener bound to the same store before
        // reaching subscribers, and is stored once handed on.
        lj.c_2 configs = store.appService.fetchConfig().k(new DelegatingListener(store));
        // This supplier wraps the same store the listener above was bound to, so reading and
        // saving go through one store.
        ValueSupplier saveAction = new ValueSupplier(store);
        return new tj.d_2<>(configs, saveAction);
    }
}
