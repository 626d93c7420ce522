/*
 * Plays several callback roles, each valid only for the constructor that set the target. The
 * Handler constructor's HandlerExecutor backs postError and postResponse, ef_2 backs create, gf_2
 * backs reset and onSuccess, yf_2 backs m0, and ReportingContext backs onFailure. Calling a method
 * on a target of a different type throws ClassCastException.
 */
package app.ads;

import android.os.Handler;

import com.google.android.gms.internal.ads.a_2;
import com.google.android.gms.internal.ads.ag_2;
import com.google.android.gms.internal.ads.ef_2;
import com.google.android.gms.internal.ads.eg_2;
import com.google.android.gms.internal.ads.gf_2;
import com.google.android.gms.internal.ads.xv;
import com.google.android.gms.internal.ads.vb_2;
import com.google.android.gms.internal.ads.yf_2;

import java.util.Objects;
import java.util.concurrent.Executor;

import taskapi.PendingTask;
import delivery.DeliveryTask;

public final class ResponseDispatcher
    implements RequestFactory, Resettable, xv, PendingTask.SuccessListener, PendingTask.FailureListener {

    public final Object target;

    public ResponseDispatcher(Handler handler) {
        this.target = new HandlerExecutor(handler);
    }

    public ResponseDispatcher(ef_2 factory) {
        this.target = factory;
    }

    public ResponseDispatcher(gf_2 holder) {
        this.target = holder;
    }
    
    public ResponseDispatcher(yf_2 result) {
        this.target = result;
    }

    public ResponseDispatcher(ReportingContext context) {
        this.target = context;
    }

    public void postError(a_2<?> request, RequestError error) {
        // Both post methods tag the request before handing a DeliveryTask to the executor; errors
        // carry no completion runnable.
        request.l("post-error");
        ResponseResult response = new ResponseResult(error);
        ((Executor) this.target).execute(new DeliveryTask(request, response, null));
    }

    public void postResponse(a_2<?> request, ResponseResult response, Runnable runnable) {
        // The flag is set under the request's own lock object before delivery is queued.
        synchronized (request.l) {
            request.q = true;
        }
        request.l("post-response");
        ((Executor) this.target).execute(new DeliveryTask(request, response, runnable));
    }

    @Override
    public RequestHandle create(RequestSpec spec) {
        return ((ef_2) this.target).b(spec);
    }

    @Override
    public void reset() {
        synchronized (((gf_2) this.target)) {
            ((gf_2) this.target).l = null;
        }
    }

    @Override
    public void m0(Object obj) {
        yf_2 holder = (yf_2) this.target;
        ((AdResultListener) obj).onResult((ag_2) holder.h, holder.i);
    }

    @Override
    public void onFailure(Exception exception) {
        ReportingContext context = (ReportingContext) this.target;
        Objects.requireNonNull(context);
        // Restoring the interrupt flag keeps the interruption visible to the calling thread, since
        // the exception is consumed here.
        if (exception instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        ((eg_2) context.reporter).a(2025, -1L, exception);
    }

    @Override
    public void onSuccess(Object obj) {
        vb_2 value = (vb_2) obj;
        // Storing the value and then calling b under the holder's monitor keeps reset from
        // clearing it between the two steps.
        synchronized (((gf_2) this.target)) {
            ((gf_2) this.target).l = value;
            ((gf_2) this.target).l.b();
        }
    }
}
