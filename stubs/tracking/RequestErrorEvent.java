// Stand-in for the Chartboost SDK (not served): the error event of a failed request.
package tracking;

public final class RequestErrorEvent extends ErrorEvent {
    public RequestErrorEvent(String name, String message, String adType, String location) {
        super(name, message, adType, location);
    }
}
