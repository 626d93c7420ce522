// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served by any registry), under the name the app uses: an error
// event for the SDK's tracker.
package tracking;

public class ErrorEvent {
    public final String name;
    public final String message;
    public final String adType;
    public final String location;

    public ErrorEvent(String name, String message, String adType, String location) {
        this.name = name;
        this.message = message;
        this.adType = adType;
        this.location = location;
    }
}
