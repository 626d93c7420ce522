package app.listener

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs a Room callable and resumes the waiting continuation
 * with its result, or with the error it threw.
 */
class RoomCallableJob(
    val continuation: CancellableContinuation<Any?>,
    val context: CoroutineContext,
    val callable: Callable<*>,
    val cancellationSignal: CancellationSignal?
) {
    /**
     * Any throwable from call() goes to the continuation as an exception instead of propagating
     * out of this coroutine.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The callable runs on the calling thread and in the calling context.
            val result = callable.call()
            continuation.resume(result)
        } catch (e: Throwable) {
            continuation.resumeWithException(e)
        }
    }
}
