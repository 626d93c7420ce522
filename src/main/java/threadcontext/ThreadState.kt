package threadcontext

import kotlin.coroutines.CoroutineContext

/**
 * What updateThreadContext collects when a context holds several ThreadContextElements: each
 * element's previous value, stored by its position in the context, and the cursor that SET_STATE
 * and RESTORE_STATE move along.
 */
internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any>(n)

    @JvmField
    var index = 0
}
