// Stands in for the measurement SDK's engine (zzki, not served) under the name
// app.measurement.tasks.MeasurementEngine: its config flags (all off), worker and the consent it
// keeps per app; it sends nothing (analytics stand-in).
package app.measurement.tasks;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.measurement.internal.zzn;

public class MeasurementEngine {
    public final Host host = new Host();
    private final Worker worker = new Worker();
    private final Map<String, ConsentSettings> consent = new HashMap<>();

    public void ensureStarted() {
    }

    public Worker getWorker() {
        return worker;
    }

    public void checkInitialized() {
    }

    public ConsentSettings getConsent(String appId) {
        return consent.get(appId);
    }

    public void setConsent(String appId, ConsentSettings settings) {
        consent.put(appId, settings);
    }

    public void processAppInfo(zzn appInfo) {
    }

    public static class Host {
        public final Config config = new Config();
    }

    public static class Config {
        public boolean isEnabled(String flag) {
            return false;
        }
    }

    public static class Worker {
        public void checkOnWorkerThread() {
        }
    }
}
