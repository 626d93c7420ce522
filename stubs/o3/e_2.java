// Stands in for WorkManager's NetworkMeteredController under its minified name o3.e_2: no tracked state, so it
// constrains nothing.
package o3;

public class e_2 extends c_2 {
    public e_2(android.content.Context context, u3.a_2 taskExecutor) {
    }

    @Override
    public boolean c(Object value) {
        return false;
    }
}
