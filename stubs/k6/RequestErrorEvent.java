// Stands in for the Chartboost SDK's tracking event (RequestErrorEvent) under its minified package k6: name,
// message, ad type and location.
package k6;

public class RequestErrorEvent {
    public final String name;
    public final String message;
    public final String adType;
    public final String location;

    public RequestErrorEvent(String name, String message, String adType, String location) {
        this.name = name;
        this.message = message;
        this.adType = adType;
        this.location = location;
    }

    @Override
    public String toString() {
        return name + " " + message + " " + adType + " " + location;
    }
}
