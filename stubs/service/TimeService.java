// Stands in for Google's datatransport CreationContextFactory (com.google.android.datatransport.
// runtime.backends, not on Maven Central) under the name service.TimeService: holds the application
// context and the wall and monotonic clocks that backends' creation contexts are made from; creates
// no backend.
package service;

import android.content.Context;

public final class TimeService {
    public final Context applicationContext;
    public final l9.a_2 wallClock;
    public final l9.a_2 monotonicClock;

    public TimeService(Context applicationContext, l9.a_2 wallClock, l9.a_2 monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
