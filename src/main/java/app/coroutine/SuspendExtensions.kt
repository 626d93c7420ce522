package app.coroutine

import bl.m0_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends, then resumes with this exception from the dispatcher instead of throwing in place.
suspend fun Exception.suspendAndThrow(): Nothing = suspendCoroutineUninterceptedOrReturn {
    // Resumption is handed to m0_2.a.J1 with the current context, so the exception arrives after
    // suspension, not synchronously.
    m0_2.a.J1(it.context) {
        it.intercepted().resumeWithException(this)
    }
    // Signals that the coroutine has suspended; resumption comes only through the callback above.
    COROUTINE_SUSPENDED
}
