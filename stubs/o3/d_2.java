// Stands in for WorkManager's NetworkConnectedController under its minified name o3.d_2: no tracked state, so it
// constrains nothing.
package o3;

public class d_2 extends c_2 {
    public d_2(android.content.Context context, u3.a_2 taskExecutor) {
    }

    @Override
    public boolean c(Object value) {
        return false;
    }
}
