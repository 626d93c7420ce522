// Stand-in for Fetch2's com.tonyodev.fetch2core.Func used as an error callback, under the renamed
// name callback.FailureCallback.
package callback;

public interface FailureCallback extends ResultCallback {
}
