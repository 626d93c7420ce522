/*
 * A progress counter that, on finishing, notifies a TaskCallback held only weakly, so the task
 * does not keep the callback alive. Nothing happens if the reference or its target is gone.
 */
package ads.cache;

import java.lang.ref.WeakReference;

public class WeakCallbackTask extends ProgressCounter {
    public WeakReference<TaskCallback> target;

    public WeakCallbackTask(WeakReference<TaskCallback> weakReference, double d) {
        super(d);
        this.target = weakReference;
    }

    @Override // ads.cache.ProgressCounter
    public void onFinished() {
        WeakReference<TaskCallback> weakReference = this.target;
        if (weakReference != null) {
            TaskCallback callback = weakReference.get();
            if (callback != null) {
                callback.onComplete();
            }
        }
    }
}
