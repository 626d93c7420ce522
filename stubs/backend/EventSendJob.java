// Stands in for Google's datatransport JobInfoScheduler (not on Maven Central) under the name
// backend.EventSendJob: keeps the context, event store and upload schedule it is built with;
// schedules no job.
package backend;

import android.content.Context;

public final class EventSendJob {
    public final Context context;
    public final store.EventStore store;
    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2 config;

    public EventSendJob(Context context, store.EventStore store,
            com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2 config) {
        this.context = context;
        this.store = store;
        this.config = config;
    }
}
