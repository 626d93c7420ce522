// Stands in for Google's datatransport BackendResponse (not on Maven Central): an upload's status
// and the wait before the next one.
package com.google.android.datatransport.runtime.backends;

public final class BackendResponse {
    public enum Status {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR
    }

    private final Status status;
    private final long nextRequestWaitMillis;

    public BackendResponse(Status status, long nextRequestWaitMillis) {
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public Status getStatus() {
        return status;
    }

    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }
}
