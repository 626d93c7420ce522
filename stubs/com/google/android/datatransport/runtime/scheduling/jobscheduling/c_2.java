// Stands in for Google's datatransport SchedulerConfig (com.google.android.datatransport.runtime.
// scheduling.jobscheduling, not on Maven Central) under its minified name c_2: the upload schedule
// of each priority. a_2 = ConfigValue (a() = builder(); its builder a_3: b = setDelta,
// c = setMaxAllowedDelay, a = build), b_2 = Flag.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.Map;
import java.util.Set;

public abstract class c_2 {
    public abstract l9.a_2 getClock();

    public abstract Map<c9.d_2, a_2> getValues();

    public enum b_2 {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }

    public abstract static class a_2 {
        public abstract long getDelta();

        public abstract long getMaxAllowedDelay();

        public abstract Set<b_2> getFlags();

        public static a_3 a() {
            return new com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.b_3();
        }

        public abstract static class a_3 {
            public abstract a_2 a();

            public abstract a_3 b(long delta);

            public abstract a_3 c(long maxAllowedDelay);
        }
    }
}
