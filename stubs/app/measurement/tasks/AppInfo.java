// Stands in for a Play-services measurement internal (not served) under the name the app/ads files use: the app's measurement identity (app id).
package app.measurement.tasks;

public class AppInfo {
    public String appId;

    public void ensureInitialized() {
    }
}
