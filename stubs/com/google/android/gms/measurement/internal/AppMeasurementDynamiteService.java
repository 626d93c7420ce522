// Stands in for Play-services measurement's AppMeasurementDynamiteService (not served): h = its
// measurement host; t() gives its utilities, whose G0 answers the receiver with the host's B()
// (here nothing: the stand-in measures nothing).
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.k4_2;

public class AppMeasurementDynamiteService {
    public final Host h = new Host();

    public static class Host {
        private final Utils utils = new Utils();

        public Utils t() {
            return utils;
        }

        public Object B() {
            return null;
        }
    }

    public static class Utils {
        public void G0(k4_2 receiver, Object value) {
        }
    }
}
