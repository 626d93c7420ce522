// Stands in for Google's datatransport Uploader (not on Maven Central) under the name
// upload.UploadWorker: the event store, work scheduler and clock that an upload's result goes to.
package upload;

public class UploadWorker {
    public store.EventStore eventStore;
    public Scheduler scheduler;
    public Clock clock;

    /** Clock: getTime in milliseconds. */
    public interface Clock {
        long getTime();
    }

    /** WorkScheduler: schedule(context, attempt). */
    public interface Scheduler {
        void schedule(events.EventBatch context, int attempt);
    }
}
