/*
 * Coordinates a primary request and a fallback error request, and presents both to an optional
 * parent as one Request. Each child's state is tracked here and changed under the shared
 * requestLock. begin starts only the primary. A primary failure starts the error request, and only
 * a failure of the error request is passed to the parent. A child may set images or send events
 * only if it is the primary, or if it is the error request after the primary has failed.
 */
package app.request;

public final class FallbackRequestCoordinator
        implements RequestCoordinator, Request {
    public final Object requestLock;
    public final RequestCoordinator parent;
    /**
     * Both children must be assigned before use, because most methods call them without a null
     * check.
     */
    public volatile Request primary;
    public volatile Request error;
    public RequestState primaryState = RequestState.CLEARED;
    public RequestState errorState = RequestState.CLEARED;

    /**
     * Constructs a new FallbackRequestCoordinator.
     *
     * @param requestLock A lock to use for all requests.
     * @param parent      The parent coordinator, or null.
     */
    public FallbackRequestCoordinator(Object requestLock,
                                      RequestCoordinator parent) {
        this.requestLock = requestLock;
        this.parent = parent;
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (requestLock) {
            return primary.isAnyResourceSet() || error.isAnyResourceSet();
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (requestLock) {
            // Any request other than error counts as the primary here. Its failure starts the
            // fallback, and the parent is not told yet.
            if (!request.equals(error)) {
                primaryState = RequestState.FAILED;

                // If primary fails, start the error request unless it is already running.
                if (errorState != RequestState.RUNNING) {
                    errorState = RequestState.RUNNING;
                    error.begin();
                }
                return;
            }

            // Error failed.
            errorState = RequestState.FAILED;

            // Forward the failure to the parent.
            if (parent != null) {
                parent.onRequestFailed(this);
            }
        }
    }

    @Override
    public boolean isEquivalentTo(Request other) {
        if (other instanceof FallbackRequestCoordinator) {
            FallbackRequestCoordinator that = (FallbackRequestCoordinator) other;
            // Two coordinators are equivalent only when both child pairs are equivalent; any other
            // Request type never is.
            return primary.isEquivalentTo(that.primary) && error.isEquivalentTo(that.error);
        }
        return false;
    }

    @Override
    public void clear() {
        synchronized (requestLock) {
            primaryState = RequestState.CLEARED;
            primary.clear();
            // The error request is cleared only if it ever left CLEARED, so a fallback that never
            // ran is left untouched.
            if (errorState != RequestState.CLEARED) {
                errorState = RequestState.CLEARED;
                error.clear();
            }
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
            // Only a RUNNING child is paused; SUCCESS, FAILED and CLEARED states stay as they are.
            if (primaryState == RequestState.RUNNING) {
                primaryState = RequestState.PAUSED;
                primary.pause();
            }
            if (errorState == RequestState.RUNNING) {
                errorState = RequestState.PAUSED;
                error.pause();
            }
        }
    }

    @Override
    public boolean canSetImage(Request request) {
        synchronized (requestLock) {
            return (parent == null || parent.canSetImage(this))
                    && isPrimaryOrErrorRequest(request);
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (requestLock) {
            return (parent == null || parent.canNotifyStatusChanged(this))
                    && isPrimaryOrErrorRequest(request);
        }
    }

    @Override
    public void onRequestSucceeded(Request request) {
        synchronized (requestLock) {
            // Unlike failure, success from either child reaches the parent at once. A call for a
            // request that matches neither child also reaches the parent.
            if (request.equals(primary)) {
                primaryState = RequestState.SUCCESS;
            } else if (request.equals(error)) {
                errorState = RequestState.SUCCESS;
            }
            if (parent != null) {
                parent.onRequestSucceeded(this);
            }
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (requestLock) {
            return primaryState == RequestState.CLEARED && errorState == RequestState.CLEARED;
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (requestLock) {
            return primaryState == RequestState.RUNNING || errorState == RequestState.RUNNING;
        }
    }

    @Override
    public boolean canNotifyCompletion(Request request) {
        synchronized (requestLock) {
            return (parent == null || parent.canNotifyCompletion(this))
                    && isPrimaryOrErrorRequest(request);
        }
    }

    @Override
    public void begin() {
        synchronized (requestLock) {
            // A repeat begin while the primary is running does nothing. A CLEARED, PAUSED, FAILED
            // or SUCCESS primary starts again, and the error request is never started here.
            if (primaryState != RequestState.RUNNING) {
                primaryState = RequestState.RUNNING;
                primary.begin();
            }
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (requestLock) {
            // A failed fallback leaves this false, even though RequestState.isComplete counts
            // FAILED as complete.
            return primaryState == RequestState.SUCCESS || errorState == RequestState.SUCCESS;
        }
    }

    public final boolean isPrimaryOrErrorRequest(Request request) {
        // Callers in this class hold requestLock. Example: with primaryState RUNNING, the error
        // request gets false; after the primary fails, it gets true.
        return request.equals(primary)
                || (primaryState == RequestState.FAILED && request.equals(error));
    }
}
