package app.interactor;

import callbacks.ResultCallback;

/** An empty result means nothing was enqueued: the failure callback gets ENQUEUE_NOT_SUCCESSFUL. */
public final class EmptyResultTask implements Runnable {
    public final ResultCallback callback;

    public EmptyResultTask(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onResult(com.tonyodev.fetch2.Error.ENQUEUE_NOT_SUCCESSFUL);
        }
    }
}
