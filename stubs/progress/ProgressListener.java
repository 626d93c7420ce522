// Stand-in for Fetch2's com.tonyodev.fetch2core.InterruptMonitor under the renamed name
// progress.ProgressListener: tells a running transfer whether it was stopped.
package progress;

public interface ProgressListener {
    boolean isInterrupted();
}
