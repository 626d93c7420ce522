// Stands in for the measurement SDK's session timeout callback (not served) under the name
// app.measurement.tasks.ScheduledCallback.
package app.measurement.tasks;

public class ScheduledCallback implements Runnable {
    @Override
    public void run() {
    }
}
