// Stand-in for a Play services internal (not served), under the name app/dispatch uses: an operation with a timeout: lock, the pending id, complete.
package app.sync;

public class TimedOperation {
    public static final Object lock = new Object();
    public long pendingId = -1L;

    public void complete(int code) {
        pendingId = -1L;
    }
}
