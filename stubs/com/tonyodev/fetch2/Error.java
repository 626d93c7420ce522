// Stand-in for Fetch2's com.tonyodev.fetch2.Error: what went wrong, with the cause of the last
// occurrence (Fetch2 keeps it on the constant as well).
package com.tonyodev.fetch2;

public enum Error {
    NONE, UNKNOWN, REQUEST_DOES_NOT_EXIST, ENQUEUE_NOT_SUCCESSFUL, REQUEST_WITH_ID_ALREADY_EXIST,
    HTTP_NOT_FOUND, EMPTY_RESPONSE_FROM_SERVER, CONNECTION_TIMED_OUT, FAILED_TO_RENAME_FILE,
    FILE_NOT_FOUND, WRITE_PERMISSION_DENIED, FETCH_ALREADY_EXIST_WITH_NAMESPACE;

    private volatile Throwable throwable;

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
