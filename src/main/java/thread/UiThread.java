package thread;

import executor.PostExecutionThread;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * The app's PostExecutionThread: results of use cases are delivered on Android's main thread.
 */
public final class UiThread implements PostExecutionThread {

    private final lj.k_2 scheduler = new lj.k_2(AndroidSchedulers.mainThread());

    @Override
    public lj.k_2 getScheduler() {
        return scheduler;
    }
}
