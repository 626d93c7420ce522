// Stand-in for Fetch2's Func under its minified name dj.j_2 (method f = call).
package dj;

public interface j_2 extends com.tonyodev.fetch2core.Func<Object> {
    void f(Object result);

    @Override
    default void call(Object result) {
        f(result);
    }
}
