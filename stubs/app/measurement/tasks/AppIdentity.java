// Stands in for the measurement SDK's app id holder (not served) under the name
// app.measurement.tasks.AppIdentity.
package app.measurement.tasks;

public class AppIdentity {
    public String appId;

    public void assertInitialized() {
    }
}
