// Stands in for WorkManager's ConstraintController under its minified name o3.c_2 (androidx.work is
// not in the pom): a = ids of the work it constrains, b = the tracked state (none: the stand-in
// tracks no battery, network, storage or idle state), c = its tracker, d = the callback;
// c(value) = isConstrained, d(specs) = replace, e(callback, value) = updateCallback.
package o3;

import java.util.ArrayList;
import java.util.List;

public abstract class c_2 {
    public final List<String> a = new ArrayList<>();
    public Object b;
    public final Tracker c = new Tracker();
    public a_2 d;

    public interface a_2 {
    }

    /** ConstraintTracker: b = removeListener. */
    public static class Tracker {
        public void b(c_2 listener) {
        }
    }

    public abstract boolean c(Object value);

    public void d(Iterable<r3.o_2> workSpecs) {
        a.clear();
        for (r3.o_2 spec : workSpecs) {
            a.add(spec.id);
        }
    }

    public void e(a_2 callback, Object value) {
    }
}
