// Stands in for Play Core's continuation step (onSuccessTask) under the name taskapi.ChainedTask:
// its continuation and the target task that gets the next task's outcome.
package taskapi;

public class ChainedTask implements PendingTask.SuccessListener, PendingTask.FailureListener, PendingTask.CancelListener {
    public Object continuation;
    public final Target target = new Target();

    @Override
    public void onSuccess(Object result) {
        target.result = result;
    }

    @Override
    public void onFailure(Exception error) {
        target.setException(error);
    }

    @Override
    public void onCanceled() {
        target.cancel();
    }

    /** The task the chain completes: its result, error or cancellation. */
    public static class Target {
        public Object result;
        public Exception error;
        public boolean canceled;

        public void setException(Exception error) {
            this.error = error;
        }

        public void cancel() {
            canceled = true;
        }
    }
}
