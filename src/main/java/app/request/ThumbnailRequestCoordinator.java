/*
 * Runs a primary request together with a second request held in error, under the shared
 * requestLock, and presents them to an optional parent as one Request. begin starts error before
 * primary. Only the primary's success or failure reaches the parent, and the primary's success
 * also clears an unfinished error request. Only the primary may set images.
 */
package app.request;

public class ThumbnailRequestCoordinator implements RequestCoordinator,
        Request {
    public final Object requestLock;
    public final RequestCoordinator parent;
    public volatile Request primary;
    public volatile Request error;
    public RequestState primaryState = RequestState.CLEARED;
    public RequestState errorState = RequestState.CLEARED;

    /**
     * This flag is true only during begin, and clear resets it. So if clear runs while error.begin
     * is in progress, the primary is not started.
     */
    public boolean isUpdating;

    public ThumbnailRequestCoordinator(Object requestLock,
                                       RequestCoordinator parent) {
        this.requestLock = requestLock;
        this.parent = parent;
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (requestLock) {
            return error.isAnyResourceSet() || primary.isAnyResourceSet();
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (requestLock) {
            // Any request other than the primary is recorded as an error failure and goes no
            // further.
            if (!request.equals(primary)) {
                errorState = RequestState.FAILED;
                return;
            }

            primaryState = RequestState.FAILED;
            if (parent != null) {
                parent.onRequestFailed(this);
            }
        }
    }

    @Override
    public boolean isEquivalentTo(Request other) {
        if (other instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator that = (ThumbnailRequestCoordinator) other;
            // A null child matches only a null child in the other coordinator.
            return (primary == null ? that.primary == null : primary.isEquivalentTo(that.primary))
                    && (error == null ? that.error == null : error.isEquivalentTo(that.error));
        }
        return false;
    }

    @Override
    public void clear() {
        synchronized (requestLock) {
            isUpdating = false;
            primaryState = errorState = RequestState.CLEARED;
            error.clear();
            primary.clear();
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (requestLock) {
            return parent != null ? parent.getRoot() : this;
        }
    }

    @Override
    public void pause() {
        synchronized (requestLock) {
            // Any child not in SUCCESS or FAILED is paused, including one still CLEARED. That
            // child then reads as PAUSED, so isCleared turns false.
            if (!errorState.isComplete()) {
                errorState = RequestState.PAUSED;
                error.pause();
            }
            if (!primaryState.isComplete()) {
                primaryState = RequestState.PAUSED;
                primary.pause();
            }
        }
    }

    @Override
    public boolean canSetImage(Request request) {
        synchronized (requestLock) {
            // The error request can never set an image, and neither can a paused primary.
            return (parent == null || parent.canSetImage(this))
                    && request.equals(primary) && primaryState != RequestState.PAUSED;
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (requestLock) {
            return (parent == null || parent.canNotifyStatusChanged(this))
                    && (request.equals(primary) || primaryState != RequestState.SUCCESS);
        }
    }

    @Override
    public void onRequestSucceeded(Request request) {
        synchronized (requestLock) {
            if (request.equals(error)) {
                errorState = RequestState.SUCCESS;
                return;
            }

            primaryState = RequestState.SUCCESS;
            if (parent != null) {
                parent.onRequestSucceeded(this);
            }
            // After the parent is notified, the error request is cleared only if it is still
            // RUNNING, PAUSED or CLEARED.
            if (!errorState.isComplete()) {
                error.clear();
            }
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (requestLock) {
            // isCleared, isRunning and isComplete look only at the primary. For example, error
            // RUNNING with primary CLEARED still gives isCleared true and isRunning false.
            return primaryState == RequestState.CLEARED;
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (requestLock) {
            return primaryState == RequestState.RUNNING;
        }
    }

    @Override
    public boolean canNotifyCompletion(Request request) {
        synchronized (requestLock) {
            return (parent == null || parent.canNotifyCompletion(this))
                    && request.equals(primary) && !isAnyResourceSet();
        }
    }

    @Override
    public void begin() {
        synchronized (requestLock) {
            isUpdating = true;
            try {
                // Example: if the primary is in SUCCESS, error is skipped and the primary, not
                // being RUNNING, begins again. If the primary and error are both FAILED, both
                // restart.
                if (primaryState != RequestState.SUCCESS
                        && errorState != RequestState.RUNNING) {
                    errorState = RequestState.RUNNING;
                    error.begin();
                }
                if (isUpdating && primaryState != RequestState.RUNNING) {
                    primaryState = RequestState.RUNNING;
                    primary.begin();
                }
            } finally {
                isUpdating = false;
            }
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (requestLock) {
            return primaryState == RequestState.SUCCESS;
        }
    }
}
