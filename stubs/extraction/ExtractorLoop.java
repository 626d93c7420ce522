// Stands in for Play Core's ExtractorLooper (not served) under the name extraction.ExtractorLoop:
// its queue of extraction tasks (none here), the step handlers, the sessions and the failure report.
package extraction;

import java.util.concurrent.atomic.AtomicBoolean;

import jobs.ExtractionJob;

public class ExtractorLoop {
    public static final Log LOG = new Log();

    public final AtomicBoolean looping = new AtomicBoolean(false);
    public final Queue queue = new Queue();
    public final Sessions sessions = new Sessions();
    public final Handler<PatchTask> patchHandler = new Handler<>();
    public final Handler<VerifyTask> verifyHandler = new Handler<>();
    public final Handler<MergeTask> mergeHandler = new Handler<>();
    public final Handler<ze.m0_2> stageHandler = new Handler<>();
    public final Handler<CompletionTask> completionHandler = new Handler<>();

    public void reportFailure(int sessionId, Exception error) {
        LOG.log(6, "Session %d failed: %s", new Object[]{sessionId, error.getMessage()});
    }

    /** Play Core's logger: log(priority, format, args) to the Android log. */
    public static class Log {
        public void log(int priority, String format, Object[] args) {
            android.util.Log.println(priority, "ExtractorLooper", String.format(format, args));
        }
    }

    public static class Queue {
        public ExtractionJob nextTask() throws ExtractionException {
            return null;
        }
    }

    public static class Sessions {
        public Session current() {
            return new Session();
        }
    }

    public static class Session {
        public void markFailed(int sessionId) {
        }
    }

    public static class Handler<T extends ExtractionJob> {
        public void process(T job) {
        }
    }
}
