// Stands in for kotlinx.coroutines.CancellableContinuation under the name dispatch.SuspendedCall; resumeDirect is its
// resumeUndispatched (resume in place on the given dispatcher's thread).
package dispatch;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public interface SuspendedCall<T> extends CancellableContinuation<T> {
    default void resumeDirect(CoroutineDispatcher dispatcher, T value) {
        resumeUndispatched(dispatcher, value);
    }
}
