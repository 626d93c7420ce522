// Stands in for WorkManager's NetworkUnmeteredController under its minified name o3.g_2: no tracked state, so it
// constrains nothing.
package o3;

public class g_2 extends c_2 {
    public g_2(android.content.Context context, u3.a_2 taskExecutor) {
    }

    @Override
    public boolean c(Object value) {
        return false;
    }
}
