/*
 * Passes commands to the delegate one at a time, in the order they were submitted. Each command is
 * wrapped so that finishing it polls the next wrapper. active holds the wrapper last handed to the
 * delegate and is null once the queue runs dry.
 */
package app.listener;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor delegate;

    public Runnable active;

    public SerialExecutor(Executor executor) {
        delegate = executor;
    }

    public synchronized void scheduleNext() {
        if ((active = tasks.poll()) != null) {
            delegate.execute(active);
        }
    }

    // Queues the command so that only one task runs on the delegate at a time.
    @Override
    public synchronized void execute(final Runnable command) {
        tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    // Runs in finally, so a command that throws still lets the queue advance.
                    scheduleNext();
                }
            }
        });
        // While a task is running, its own finally picks this one up.
        if (active == null) {
            scheduleNext();
        }
    }
}
