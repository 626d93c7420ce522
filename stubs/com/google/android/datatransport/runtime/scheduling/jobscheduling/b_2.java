// Stands in for Google's datatransport AutoValue_SchedulerConfig_ConfigValue (not on Maven Central)
// under its minified name b_2: one priority's delta, maximum delay and flags; b_3 = its builder
// (c = the flags, empty unless set).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.Collections;
import java.util.Set;

public final class b_2 extends c_2.a_2 {
    private final long delta;
    private final long maxAllowedDelay;
    private final Set<c_2.b_2> flags;

    b_2(long delta, long maxAllowedDelay, Set<c_2.b_2> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public long getDelta() {
        return delta;
    }

    @Override
    public long getMaxAllowedDelay() {
        return maxAllowedDelay;
    }

    @Override
    public Set<c_2.b_2> getFlags() {
        return flags;
    }

    public static final class b_3 extends c_2.a_2.a_3 {
        public Long a;
        public Long b;
        public Set<c_2.b_2> c = Collections.emptySet();

        @Override
        public c_2.a_2 a() {
            if (a == null || b == null) {
                throw new IllegalStateException("Missing required properties: delta, maxAllowedDelay");
            }
            return new b_2(a, b, c);
        }

        @Override
        public c_2.a_2.a_3 b(long delta) {
            this.a = delta;
            return this;
        }

        @Override
        public c_2.a_2.a_3 c(long maxAllowedDelay) {
            this.b = maxAllowedDelay;
            return this;
        }
    }
}
