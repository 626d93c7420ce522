// Stands in for a Play-services measurement internal class (not served) under its minified name
// (i_2): the measurement worker; post runs a task on the main looper.
package com.google.android.gms.measurement.internal;

public class i_2 {
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    public void post(Runnable task) {
        handler.post(task);
    }
}
