// Stands in for the measurement SDK's session manager (zzjx, not served) under the name
// measurement.SessionManager: its worker handler, config (flags off) and stored session flag.
package measurement;

import android.os.Handler;
import android.os.Looper;

import app.measurement.tasks.MeasurementConfig;

public class SessionManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final MeasurementConfig config = new MeasurementConfig();
    private final Preferences preferences = new Preferences();

    public void checkOnWorkerThread() {
    }

    public MeasurementConfig getConfig() {
        return config;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public static class Preferences {
        public final Flag sessionFlag = new Flag();
    }

    public static class Flag {
        public boolean value;

        public void set(boolean value) {
            this.value = value;
        }
    }
}
