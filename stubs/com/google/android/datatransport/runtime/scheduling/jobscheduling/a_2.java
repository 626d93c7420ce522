// Stands in for Google's datatransport AutoValue_SchedulerConfig (not on Maven Central) under its
// minified name a_2: the clock and the schedule of each priority.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.Map;

public final class a_2 extends c_2 {
    private final l9.a_2 clock;
    private final Map<c9.d_2, c_2.a_2> values;

    public a_2(l9.a_2 clock, Map<c9.d_2, c_2.a_2> values) {
        this.clock = clock;
        this.values = values;
    }

    @Override
    public l9.a_2 getClock() {
        return clock;
    }

    @Override
    public Map<c9.d_2, c_2.a_2> getValues() {
        return values;
    }
}
