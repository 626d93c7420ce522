// Stands in for kotlinx-coroutines-android's internal HandlerContext (the dispatcher behind
// Dispatchers.Main) under the name app.core.HandlerCore that app.core.HandlerFactory builds:
// runs blocks and delayed resumes on the given Handler.
@file:OptIn(InternalCoroutinesApi::class)

package app.core

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class HandlerCore(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : CoreBase() {

    override val immediate: HandlerCore =
        if (invokeImmediately) this else HandlerCore(handler, name, true)

    // The immediate variant runs in place when the caller is already on the handler's thread.
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val resume = Runnable { continuation.resume(Unit) }
        handler.postDelayed(resume, timeMillis)
        continuation.invokeOnCancellation { handler.removeCallbacks(resume) }
    }

    override fun toString(): String =
        name ?: handler.toString().let { if (invokeImmediately) "$it.immediate" else it }
}
