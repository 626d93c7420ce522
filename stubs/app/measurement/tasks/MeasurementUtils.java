// Stands in for a Play-services measurement internal (not served) under the name the app/ads files use: the SDK's utilities (version, config, log).
package app.measurement.tasks;

public class MeasurementUtils {
    private final MeasurementConfig config = new MeasurementConfig();
    private final MeasurementLog log = new MeasurementLog();

    public int getMinorVersion() {
        return 0;
    }

    public MeasurementConfig getConfig() {
        return config;
    }

    public MeasurementLog getLog() {
        return log;
    }
}
