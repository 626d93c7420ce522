package app.interactor;

import callbacks.ResultCallback;

/** Hands the download of a (download, error) pair to the success callback, when there is one. */
public final class SuccessDispatchTask implements Runnable {
    public final ResultCallback callback;
    public final hk.f_2 pair;

    public SuccessDispatchTask(ResultCallback callback, hk.f_2 pair) {
        this.callback = callback;
        this.pair = pair;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onResult(pair.c());
        }
    }
}
