package app.request;

/**
 * Lifecycle of one load. Coordinators implement it too, so they can sit as a child under a parent
 * coordinator.
 */
public interface Request {
    /**
     * Returns true if a resource of some kind is set.
     */
    boolean isAnyResourceSet();

    /**
     * Returns true if this request is equivalent to the given request. The equivalence check may be
     * more or less thorough depending on the Request implementation.
     *
     * @param other The Request to compare with.
     */
    boolean isEquivalentTo(Request other);

    /**
     * Cancels the current load and clears this request.
     */
    void clear();

    /**
     * Pauses this request.
     */
    void pause();

    /**
     * Returns true if this request has been cleared.
     */
    boolean isCleared();

    /**
     * Returns {@code true} if a request is running.
     */
    boolean isRunning();

    /**
     * Starts loading the resource for this request.
     */
    void begin();

    /**
     * Returns {@code true} if the request is complete.
     */
    boolean isComplete();
}
