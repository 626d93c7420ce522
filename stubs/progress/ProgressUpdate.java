// Stand-in for the runnable Fetch2's FetchImpl posts to its UI handler under the renamed name
// progress.ProgressUpdate: tells each active-downloads observer the result it asked for.
package progress;

public final class ProgressUpdate implements Runnable {
    private final ProgressReporter reporter;
    private final boolean hasActiveDownloadsAdded;
    private final boolean hasActiveDownloads;

    public ProgressUpdate(ProgressReporter reporter, boolean hasActiveDownloadsAdded, boolean hasActiveDownloads) {
        this.reporter = reporter;
        this.hasActiveDownloadsAdded = hasActiveDownloadsAdded;
        this.hasActiveDownloads = hasActiveDownloads;
    }

    @Override
    public void run() {
        if (reporter.isStopped()) {
            return;
        }
        for (ProgressReporter.ActiveDownloadsObserver observer : reporter.observers) {
            observer.onChanged(observer.includeAddedDownloads() ? hasActiveDownloadsAdded : hasActiveDownloads);
        }
    }
}
