// Stands in for Volley's ResponseDeliveryRunnable under the name delivery.DeliveryTask: delivers a
// request's response; the stand-in request takes none, so it only runs the follow-up runnable.
package delivery;

public final class DeliveryTask implements Runnable {
    private final Runnable runnable;

    public DeliveryTask(com.google.android.gms.internal.ads.a_2<?> request, app.ads.ResponseResult response, Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        if (runnable != null) {
            runnable.run();
        }
    }
}
