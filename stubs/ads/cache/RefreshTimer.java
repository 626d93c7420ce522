// Stands in for Chartboost's banner refresh/timeout timer; with no ad loaded nothing is scheduled.
package ads.cache;

import java.lang.ref.WeakReference;

public class RefreshTimer {
    public WeakReference<RefreshListener> refreshListenerRef;
    public WeakReference<TimeoutListener> timeoutListenerRef;

    public void cancelRefresh() {
    }

    public void cancelTimeout() {
    }
}
