// Stands in for WorkManager's BatteryNotLowController under its minified name o3.b_2: no tracked state, so it
// constrains nothing.
package o3;

public class b_2 extends c_2 {
    public b_2(android.content.Context context, u3.a_2 taskExecutor) {
    }

    @Override
    public boolean c(Object value) {
        return false;
    }
}
