package loader;

import com.code.domain.app.model.AppConfig;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import app.media2.AppConfigRepository;
import executor.PostExecutionThread;

/**
 * Use case that loads the app config: the repository's work runs on the background scheduler and
 * its results are delivered on the post-execution thread. observeCached reads the stored copy,
 * fetch asks the server (and stores what it gets).
 */
public final class ConfigLoader {
    public final lj.k_2 scheduler;
    public final PostExecutionThread postExecutionThread;
    public final AppConfigRepository repository;

    public ConfigLoader(lj.k_2 scheduler, PostExecutionThread postExecutionThread, AppConfigRepository repository) {
        this.scheduler = scheduler;
        this.postExecutionThread = postExecutionThread;
        this.repository = repository;
    }

    public Disposable observeCached(Consumer<AppConfig> onConfig, Consumer<Throwable> onError) {
        return repository.observeConfig().subscribeOn(scheduler).observeOn(postExecutionThread.getScheduler())
            .subscribe(onConfig, onError);
    }

    public Disposable fetch(Consumer<AppConfig> onConfig, Consumer<Throwable> onError) {
        return repository.fetchConfig().subscribeOn(scheduler).observeOn(postExecutionThread.getScheduler())
            .subscribe(onConfig, onError);
    }
}
