// Stands in for a Play-services measurement internal (not served) under the name the app/ads files use: the persisted state (ad id cache, deferred deep link tries), kept in memory.
package app.measurement.tasks;

import android.content.Context;

import app.util.Clock;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class MeasurementStore {
    public String adId;
    public long adIdExpiry;
    public boolean limitAdTracking;
    public final AtomicBoolean deepLinkRetrieved = new AtomicBoolean();
    public final AtomicLong deepLinkAttempts = new AtomicLong();
    public Context context;
    private final MeasurementConfig config = new MeasurementConfig();
    private final MeasurementLog log = new MeasurementLog();

    public void checkOnWorkerThread() {
    }

    public Clock getClock() {
        return System::currentTimeMillis;
    }

    public MeasurementConfig getConfig() {
        return config;
    }

    public Context getContext() {
        return context;
    }

    public MeasurementLog getLog() {
        return log;
    }
}
