/*
 * Builds one of two objects from four injected providers, with the constructor's int choosing
 * which one. Variant 0 builds a send job from the context, store and scheduler config. Every other
 * variant builds a StoreWriter. Each get() call reads the providers again and returns a new
 * instance.
 */
package app.dispatch2;

import android.content.Context;

import backend.EventSendJob;

import javax.inject.Provider;

import store.EventCodec;
import store.EventStore;
import store.StoreReader;
import store.StoreWriter;

import time.TimeSource;

public final class ServiceFactory implements Provider {
    public final int variant;
    public final Provider<Context> contextProvider;
    public final Provider<EventStore> storeProvider;
    public final Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2> schedulerProvider;
    public final Provider<TimeSource> clockProvider;

    public ServiceFactory(Provider contextProvider, Provider storeProvider, Provider configProvider, Provider clockProvider, int variant) {
        this.variant = variant;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        switch (variant) {
            case 0:
                {
                    Context context = this.contextProvider.get();
                    EventStore store = this.storeProvider.get();
                    com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2 config = this.schedulerProvider.get();
                    // The clock is obtained but not passed to the job
                    this.clockProvider.get();
                    return new EventSendJob(context, store, config);
                }
            default:
                // Any non-zero variant casts the four providers' values to StoreWriter's parameter
                // types, so the providers must have been passed in that order with those types, or
                // a ClassCastException follows.
                return new StoreWriter((TimeSource) this.contextProvider.get(), (TimeSource) this.storeProvider.get(), (EventCodec) this.schedulerProvider.get(), (StoreReader) this.clockProvider.get());
        }
    }
}
