// Stands in for Google's datatransport DefaultScheduler's schedule task (not on Maven Central)
// under the name app.dispatch.Lifecycle: with no backend registered it hands the event on to none
// and uploads nothing.
package app.dispatch;

public final class Lifecycle implements Runnable {
    public final app.dispatch2.DefaultBackendDispatcher dispatcher;
    public final events.EventBatch event;
    public final priority.Priority2 callback;
    public final events.EventContext context;

    public Lifecycle(app.dispatch2.DefaultBackendDispatcher dispatcher, events.EventBatch event,
            priority.Priority2 callback, events.EventContext context) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
    }
}
