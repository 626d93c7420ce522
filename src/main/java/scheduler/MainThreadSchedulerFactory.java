package scheduler;

import javax.inject.Provider;

import thread.UiThread;

/**
 * Provides the main-thread UiThread; the component wraps it as a singleton, the provider itself is
 * shared through the holder.
 */
public final class MainThreadSchedulerFactory implements Provider<UiThread> {

    public static final class InstanceHolder {
        public static final MainThreadSchedulerFactory INSTANCE = new MainThreadSchedulerFactory();
    }

    @Override
    public UiThread get() {
        return new UiThread();
    }
}
