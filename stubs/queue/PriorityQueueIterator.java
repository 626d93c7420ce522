// Stand-in for Fetch2's com.tonyodev.fetch2.helper.PriorityListProcessorImpl under the renamed name
// queue.PriorityQueueIterator (not served by any registry): the state one pass of its priority
// iterator reads (app.listener.PlaylistSegments kind 11 runs the pass), and schedule() posting the
// next pass after the back-off.
package queue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.NetworkType;

import java.util.function.Function;

public class PriorityQueueIterator {
    public final Object lock = new Object();
    public final FetchHandler fetchHandler;
    public final Dispatcher dispatcher;
    public final PrioritySort prioritySort;
    public final Logger logger = new Logger();
    public final NetworkChecker networkChecker;
    public final WaitingTracker waitingTracker;
    public NetworkType networkType = NetworkType.GLOBAL_OFF;
    public long backoffTime = 500L;
    private final Handler handler;
    private final Runnable step;
    private volatile boolean stopped;
    private volatile boolean paused;

    public PriorityQueueIterator(Handler handler, FetchHandler fetchHandler, Dispatcher dispatcher,
                                 PrioritySort prioritySort, NetworkChecker networkChecker,
                                 WaitingTracker waitingTracker,
                                 Function<PriorityQueueIterator, Runnable> stepFactory) {
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
        this.fetchHandler = fetchHandler;
        this.dispatcher = dispatcher;
        this.prioritySort = prioritySort;
        this.networkChecker = networkChecker;
        this.waitingTracker = waitingTracker;
        this.step = stepFactory.apply(this);
    }

    /** Fetch2's canContinueToProcess: neither stopped nor paused. */
    public boolean isActive() {
        return !stopped && !paused;
    }

    /** Posts the next pass after the current back-off. */
    public void schedule() {
        handler.postDelayed(step, backoffTime);
    }

    public enum PrioritySort {
        ASC, DESC
    }

    /** Fetch2's DownloadManager as the iterator uses it. */
    public interface FetchHandler {
        boolean isRunning();

        boolean isInDownload(int id);

        void enqueue(Download download);
    }

    /** Holds the download database (a database.DownloadDao). */
    public static final class Dispatcher {
        public final Object dao;

        public Dispatcher(Object dao) {
            this.dao = dao;
        }
    }

    /** Fetch2's Logger over android.util.Log. */
    public static final class Logger {
        public void info(String message) {
            Log.i("fetch2", message);
        }

        public void error(String message, Throwable error) {
            Log.e("fetch2", message, error);
        }
    }

    /** Fetch2's NetworkInfoProvider. */
    public static final class NetworkChecker {
        public final Context context;

        public NetworkChecker(Context context) {
            this.context = context;
        }

        public boolean isAvailable() {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }

    /** Fetch2's listener coordinator: its store is told of downloads waiting on the network. */
    public static final class WaitingTracker {
        public final WaitingStore store;

        public WaitingTracker(WaitingStore store) {
            this.store = store;
        }
    }

    public interface WaitingStore {
        void markWaiting(Download download);
    }
}
