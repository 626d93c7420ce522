package executor;

/**
 * The thread that the results of a use case are delivered on (the main thread in the app).
 */
public interface PostExecutionThread {
    lj.k_2 getScheduler();
}
