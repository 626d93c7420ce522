// Stand-in for Fetch2's com.tonyodev.fetch2.fetch.FetchImpl under the renamed name
// progress.ProgressReporter: the parts its active-downloads check reads (closed flag, UI handler,
// the handler that knows about active downloads, the observers told of the result).
package progress;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ProgressReporter {
    public final Handler handler;
    public final Tracker tracker;
    public final Set<ActiveDownloadsObserver> observers = new CopyOnWriteArraySet<>();
    private volatile boolean stopped;

    public ProgressReporter(Handler handler, Tracker tracker) {
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
        this.tracker = tracker;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void close() {
        stopped = true;
    }

    /** Fetch2's FetchHandler.hasActiveDownloads(includeAddedDownloads). */
    public interface Tracker {
        boolean evaluate(boolean includeAddedDownloads);
    }

    /** Fetch2's FetchObserver of active downloads, with whether added downloads count. */
    public interface ActiveDownloadsObserver {
        boolean includeAddedDownloads();

        void onChanged(boolean hasActiveDownloads);
    }
}
