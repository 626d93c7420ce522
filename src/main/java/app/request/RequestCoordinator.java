package app.request;

/**
 * A class that can coordinate multiple {@link Request} including thumbnail requests.
 */
public interface RequestCoordinator {

    /**
     * Returns {@code true} if any request of this coordinator has a resource set.
     */
    boolean isAnyResourceSet();

    /**
     * Called by a child when its load fails. The coordinators shown either start another child or
     * forward the failure to their own parent.
     */
    void onRequestFailed(Request request);

    /**
     * Returns the root {@link RequestCoordinator} associated with this {@link RequestCoordinator}.
     */
    RequestCoordinator getRoot();

    /**
     * Returns {@code true} if the coordinator and {@code request} can set image.
     *
     * @param request The primary or thumbnail request.
     */
    boolean canSetImage(Request request);

    /**
     * Returns {@code true} if the coordinator and {@code request} can send a status change event.
     *
     * @param request The primary or thumbnail request.
     */
    boolean canNotifyStatusChanged(Request request);

    /**
     * Notifies there is a new successful load.
     */
    void onRequestSucceeded(Request request);

    /**
     * Returns {@code true} if the coordinator and {@code request} can send completed status event.
     *
     * @param request The primary or thumbnail request.
     */
    boolean canNotifyCompletion(Request request);

    /**
     * States for loading a resource.
     */
    enum RequestState {
        /**
         * SUCCESS and FAILED are terminal: isComplete is true. ThumbnailRequestCoordinator.pause
         * skips children in these states. RUNNING, PAUSED and CLEARED are not terminal.
         */
        RUNNING(false /*isComplete*/),
        PAUSED(false /*isComplete*/),
        CLEARED(false /*isComplete*/),
        SUCCESS(true /*isComplete*/),
        FAILED(true /*isComplete*/);

        private final boolean isComplete;

        RequestState(boolean isComplete) {
            this.isComplete = isComplete;
        }

        public boolean isComplete() {
            return isComplete;
        }
    }
}
