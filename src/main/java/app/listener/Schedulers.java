package app.listener;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The scheduler that TwitchMediaResolver hands the token step's result to before it starts the
 * media fetch (a network request), so the fetch runs on the I/O pool.
 */
public final class Schedulers {
    public static final Scheduler DEFAULT = dk.a_2.b;

    private Schedulers() {
    }
}
