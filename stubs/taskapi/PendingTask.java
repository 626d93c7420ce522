// Stands in for Play Core's Task (getResult, addOn{Success,Failure,Canceled}Listener) under the
// name taskapi.PendingTask.
package taskapi;

import java.util.concurrent.Executor;

public interface PendingTask {
    Object getResult();

    /**
     * Unlike Play Core's Task, whose listener adders return the task for chaining, these return
     * void.
     */
    void addSuccessListener(Executor executor, SuccessListener listener);

    void addFailureListener(Executor executor, FailureListener listener);

    void addCancelListener(Executor executor, CancelListener listener);

    interface SuccessListener {
        void onSuccess(Object result);
    }

    interface FailureListener {
        void onFailure(Exception error);
    }

    interface CancelListener {
        void onCanceled();
    }
}
