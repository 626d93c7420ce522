package usecase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Keeps the running jobs of a use case so that one job, or all of them, can be cancelled.
 */
public abstract class Interactor {
    public final Jobs jobs = new Jobs();

    public void destroy() {
        jobs.clear();
    }

    public static final class Jobs {
        private final CompositeDisposable running = new CompositeDisposable();

        void add(Disposable job) {
            running.add(job);
        }

        /** Stops the job and forgets it. */
        public void cancel(Disposable job) {
            running.remove(job);
        }

        void clear() {
            running.clear();
        }
    }

    /** A job that was started and may still be running. */
    public static final class PendingRequest {
        public final Disposable job;

        public PendingRequest(Disposable job) {
            this.job = job;
        }
    }
}
