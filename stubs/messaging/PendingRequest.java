// Stands in for Play services' cloud messaging request (not served) under the name
// messaging.PendingRequest: its id and the error it failed with.
package messaging;

public class PendingRequest {
    public final int requestId;
    public RequestException error;

    public PendingRequest(int requestId) {
        this.requestId = requestId;
    }

    public void fail(RequestException error) {
        this.error = error;
    }
}
