// Stand-in for Fetch2's com.tonyodev.fetch2core.Func under the renamed name callback.ResultCallback
// (method accept = call).
package callback;

public interface ResultCallback extends com.tonyodev.fetch2core.Func<Object> {
    void accept(Object result);

    @Override
    default void call(Object result) {
        accept(result);
    }
}
