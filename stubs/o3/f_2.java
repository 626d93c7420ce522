// Stands in for WorkManager's NetworkNotRoamingController under its minified name o3.f_2: no tracked state, so it
// constrains nothing.
package o3;

public class f_2 extends c_2 {
    public f_2(android.content.Context context, u3.a_2 taskExecutor) {
    }

    @Override
    public boolean c(Object value) {
        return false;
    }
}
