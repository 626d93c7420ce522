// Stands in for Play services' cloud messaging error (not served) under the name
// messaging.RequestException: a code and message.
package messaging;

public class RequestException extends Exception {
    public final int code;

    public RequestException(int code, String message) {
        super(message);
        this.code = code;
    }
}
