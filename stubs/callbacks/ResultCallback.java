// Stand-in for Fetch2's com.tonyodev.fetch2core.Func under the renamed name callbacks.ResultCallback
// (method onResult = call).
package callbacks;

public interface ResultCallback extends com.tonyodev.fetch2core.Func<Object> {
    void onResult(Object result);

    @Override
    default void call(Object result) {
        onResult(result);
    }
}
