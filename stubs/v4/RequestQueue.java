// Stands in for the request queue that app.listener.RangeRequests enqueues on (v4, not served):
// only the called member.
package v4;

public interface RequestQueue {
    void enqueue(RequestListener listener, RangeRequest request);
}
