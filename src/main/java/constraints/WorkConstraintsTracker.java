/*
 * Tracks work constraints through seven controllers that share the application context and a task
 * executor, with all access under one lock. replace() detaches each controller, hands it the new
 * work specs, then attaches this tracker as its callback. isConstrained() asks each controller
 * whether the given work is held back. reset() clears every controller's tracked ids.
 */
package constraints;

import android.content.Context;

import i3.h_2;

import o3.e_2;
import o3.f_2;
import o3.g_2;

import r3.o_2;

public class WorkConstraintsTracker implements o3.c_2.a_2 {
    public static final String TAG = h_2.e("WorkConstraintsTracker");

    public final WorkConstraintsListener listener;

    public final o3.c_2[] controllers;

    public final Object lock;

    public WorkConstraintsTracker(Context context, u3.a_2 taskExecutor, WorkConstraintsListener listener) {
        Context appContext = context.getApplicationContext();
        this.listener = listener;
        // isConstrained checks the controllers in this order and reports on the first one that
        // matches.
        this.controllers = new o3.c_2[]{new o3.a_2(appContext, taskExecutor), new o3.b_2(appContext, taskExecutor), new o3.h_2(appContext, taskExecutor), new o3.d_2(appContext, taskExecutor), new g_2(appContext, taskExecutor), new f_2(appContext, taskExecutor), new e_2(appContext, taskExecutor)};
        this.lock = new Object();
    }

    // Returns false as soon as one controller holds the given work back, true otherwise.
    public boolean isConstrained(String workSpecId) {
        synchronized (this.lock) {
            for (o3.c_2 controller : this.controllers) {
                Object currentValue = controller.b;
                // A controller holds the work back only when it has a current value, its check c()
                // passes on that value, and its id list contains the work id.
                if (currentValue != null && controller.c(currentValue) && controller.a.contains(workSpecId)) {
                    h_2.c().a(TAG, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public void replace(Iterable<o_2> workSpecs) {
        synchronized (this.lock) {
            for (o3.c_2 controller : this.controllers) {
                // Each controller first has its callback cleared and e() called with null. All
                // controllers then receive the new specs through d(), and only after that is this
                // tracker set on each of them and passed to e().
                if (controller.d != null) {
                    controller.d = null;
                    controller.e(null, controller.b);
                }
            }
            for (o3.c_2 controller : this.controllers) {
                controller.d(workSpecs);
            }
            for (o3.c_2 controller : this.controllers) {
                if (controller.d != this) {
                    controller.d = this;
                    controller.e(this, controller.b);
                }
            }
        }
    }

    public void reset() {
        synchronized (this.lock) {
            for (o3.c_2 controller : this.controllers) {
                // Only controllers that hold ids are cleared and reported through c.b(controller);
                // empty ones are left untouched.
                if (!controller.a.isEmpty()) {
                    controller.a.clear();
                    controller.c.b(controller);
                }
            }
        }
    }

}
