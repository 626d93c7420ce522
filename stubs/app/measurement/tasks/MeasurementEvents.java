// Stands in for the measurement SDK's event front (zzhh, not served) under the name
// app.measurement.tasks.MeasurementEvents: its app (measurement off), config, identity, log,
// event utilities and service client; it sends nothing (analytics stand-in).
package app.measurement.tasks;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzw;

public class MeasurementEvents {
    public Object app = new MeasurementApp();
    private final MeasurementConfig config = new MeasurementConfig();
    private final AppIdentity identity = new AppIdentity();
    private final MeasurementLog monitor = new MeasurementLog();
    private final Utils utils = new Utils();
    private final ServiceClient serviceClient = new ServiceClient();

    public MeasurementConfig getConfig() {
        return config;
    }

    public AppIdentity getIdentity() {
        return identity;
    }

    public MeasurementLog getMonitor() {
        return monitor;
    }

    public Utils getUtils() {
        return utils;
    }

    public ServiceClient getServiceClient() {
        return serviceClient;
    }

    public void assertOnWorker() {
    }

    public void checkReady() {
    }

    public static class Utils {
        public zzar createEvent(String appId, String name, Bundle params, String origin, long time,
                boolean checkParams, boolean checkParamsFlag) {
            return new zzar();
        }
    }

    public static class ServiceClient {
        public void sendConditionalProperty(zzw property) {
        }
    }
}
