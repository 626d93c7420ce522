/*
 * Runnable that applies a boolean to one of three targets, chosen by which constructor built it,
 * so the work can be queued and run later. run() switches on kind. A StateHolder's observer
 * receives its source's three values plus the flag, and a ServiceCall's service is invoked. A
 * DataCollectionTask gets its context's default collection flag set, logged and committed.
 */
package app.ads;

import app.measurement.tasks.DataCollectionTask;
import app.measurement.tasks.ServiceCall;
import app.measurement.tasks.TaskContext;

public final class DeferredTask implements Runnable {
    // Selects which kind of target run() acts on.
    static final int LISTENER = 0;   // StateHolder: pass its source values and the flag to its observer.
    static final int CLIENT = 1;     // ServiceCall: invoke its service.
    static final int SETTINGS = 2;   // DataCollectionTask: apply the default data-collection flag.
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public DeferredTask(StateHolder listener, boolean enabled) {
        this.kind = LISTENER;
        this.target = listener;
        this.enabled = enabled;
    }

    public DeferredTask(ServiceCall client, boolean enabled) {
        this.kind = CLIENT;
        this.target = client;
        this.enabled = enabled;
    }

    public DeferredTask(DataCollectionTask settings, boolean enabled) {
        this.kind = SETTINGS;
        this.target = settings;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        switch (kind) {
            case LISTENER:
                StateHolder listener = (StateHolder) target;
                listener.observer.onState(listener.source.primaryValue(), listener.source.secondaryValue(),
                        listener.source.tertiaryValue(), enabled);
                break;
            case CLIENT:
                ServiceCall client = (ServiceCall) target;
                client.service.invoke();
                break;
            default: {
                // Any kind other than 0 or 1 lands here, so the target must then be a
                // DataCollectionTask.
                DataCollectionTask settings = (DataCollectionTask) target;
                TaskContext context = (TaskContext) settings.context;
                // Both states are read before the write below, so the log checks compare against
                // the state before the change.
                boolean before = context.isCollectionEnabled();
                boolean actual = context.isDefaultCollectionEnabled();
                context.defaultCollection = enabled;
                // actual is the default state before the write; when it equals enabled, the call
                // changes nothing.
                if (actual == enabled)
                    context.getLogger().info.logValue("Default data collection state already set to", enabled);
                if (context.isCollectionEnabled() == before
                        || context.isCollectionEnabled() != context.isDefaultCollectionEnabled())
                    context.getLogger().warning.logValues("Default data collection is different than actual status", enabled, before);
                // Commit runs after the logging, whatever the logs reported.
                settings.commit();
                break;
            }
        }
    }
}
