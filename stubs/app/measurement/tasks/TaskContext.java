// Stands in for the measurement SDK's component host (Play-services measurement internals, not
// served) as InitializableTask counts on it: components created and components initialized; and
// its data-collection state (off unless set) and log.
package app.measurement.tasks;

import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.measurement.internal.l_2;

public final class TaskContext {
    public int created;
    public final AtomicInteger completed = new AtomicInteger();
    public Boolean collection;
    public boolean defaultCollection;
    private final MeasurementLog logger = new MeasurementLog();
    public final MeasurementConfig settings = new MeasurementConfig();
    private final MeasurementStore store = new MeasurementStore();
    private final AppInfo appInfo = new AppInfo();
    private final MeasurementUtils utils = new MeasurementUtils();
    private final l_2 network = new l_2();
    private final MeasurementEngine.Worker scheduler = new MeasurementEngine.Worker();

    public static void ensureInitialized(Object component) {
    }

    public MeasurementEngine.Worker getScheduler() {
        return scheduler;
    }

    public l_2 getNetwork() {
        return network;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public MeasurementStore getStore() {
        return store;
    }

    public MeasurementUtils getUtils() {
        return utils;
    }

    public MeasurementLog getLog() {
        return logger;
    }

    public MeasurementLog getLogger() {
        return logger;
    }

    public boolean isCollectionEnabled() {
        return collection != null ? collection : defaultCollection;
    }

    public boolean isDefaultCollectionEnabled() {
        return defaultCollection;
    }
}
