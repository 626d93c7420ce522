package usecase;

import android.content.Context;

import executor.PostExecutionThread;
import functions.Callback2;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Runs an action against the repository on the work scheduler and hands each result (or the
 * error) to the callback on the post-execution thread.
 */
public abstract class BaseInteractor<R> extends Interactor {
    public final Context context;
    public final lj.k_2 scheduler;
    public final PostExecutionThread postExecutionThread;
    public final R repository;

    protected BaseInteractor(Context context, lj.k_2 scheduler, PostExecutionThread postExecutionThread, R repository) {
        this.context = context;
        this.scheduler = scheduler;
        this.postExecutionThread = postExecutionThread;
        this.repository = repository;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public PendingRequest execute(Action action, Callback2 callback) {
        // deferred: the action runs on the work scheduler, so what it throws reaches the callback
        Flowable<Object> work = Flowable.defer(() -> action.run(repository));
        Disposable job = work.subscribeOn(scheduler)
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(result -> callback.invoke(result, null), error -> callback.invoke(null, error));
        jobs.add(job);
        return new PendingRequest(job);
    }
}
