// Stands in for the Firebase module's thread factories (minified package ze): each makes named
// daemon threads.
package ze;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadFactories {
    public static final ThreadFactory primaryThreadFactory = named("primary");
    public static final ThreadFactory secondaryThreadFactory = named("secondary");

    private static ThreadFactory named(final String prefix) {
        final AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, prefix + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
