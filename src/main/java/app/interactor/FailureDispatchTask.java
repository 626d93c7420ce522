package app.interactor;

import callbacks.ResultCallback;

/** Hands the error of a (download, error) pair to the failure callback, when there is one. */
public final class FailureDispatchTask implements Runnable {
    public final ResultCallback callback;
    public final hk.f_2 pair;

    public FailureDispatchTask(ResultCallback callback, hk.f_2 pair) {
        this.callback = callback;
        this.pair = pair;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onResult(pair.d());
        }
    }
}
