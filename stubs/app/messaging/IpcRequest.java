// Stand-in for Play services' cloud messaging internals (not served), under the name app/dispatch/TaskRunner uses: a request to the messenger service, the tree's messaging.PendingRequest with its message code (what), data and one-way flag.
package app.messaging;

public class IpcRequest extends messaging.PendingRequest {
    public int what;
    public android.os.Bundle data;

    public IpcRequest(int requestId) {
        super(requestId);
    }

    public boolean isOneWay() {
        return false;
    }
}
