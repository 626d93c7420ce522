// Stands in for WorkManager's StorageNotLowController under its minified name o3.h_2: no tracked state, so it
// constrains nothing.
package o3;

public class h_2 extends c_2 {
    public h_2(android.content.Context context, u3.a_2 taskExecutor) {
    }

    @Override
    public boolean c(Object value) {
        return false;
    }
}
