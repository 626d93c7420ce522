// Stands in for the measurement SDK's config (zzy, not served) under the name
// app.measurement.tasks.MeasurementConfig: no server flags reach it, so flags are off and settings
// unset.
package app.measurement.tasks;

public class MeasurementConfig {
    public boolean isEnabled(String flag) {
        return false;
    }

    public String getFlagString(String appId, String flag) {
        return null;
    }

    public long getLong(String appId, String flag) {
        return 0L;
    }

    public String getString(String key, String defaultValue) {
        return defaultValue;
    }

    public boolean isAdIdEnabled() {
        return false;
    }
}
