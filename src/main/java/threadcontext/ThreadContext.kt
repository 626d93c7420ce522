/*
 * Applies every ThreadContextElement in a coroutine context to the current thread and later undoes
 * it. updateThreadContext folds over the context to count such elements. It returns the ZERO
 * marker for none, the single element's saved value for one, or a ThreadState holding each
 * element's saved value for more. restoreThreadContext reverses that result by the same three
 * cases.
 */
package threadcontext

import app.trace.TaggedValue
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

@JvmField
internal val ZERO = TaggedValue("ZERO", 2)

/**
 * Folding from 0, the first element replaces 0 with itself. The next is not an Int, so it becomes
 * 1 + 1 = 2, then 3, giving 0, the lone element, or a count of at least 2.
 */
@JvmField
internal val COUNT_ELEMENTS: (Any?, CoroutineContext.Element) -> Any? =
    { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            (countOrElement as? Int ?: 1)
                .let { if (it == 0) element else it + 1 }
        } else countOrElement
    }

@JvmField
internal val FIND_ELEMENT: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { found, element ->
        found ?: element as? ThreadContextElement<*>
    }

@Suppress("UNCHECKED_CAST")
@JvmField
internal val SET_STATE: (ThreadState, CoroutineContext.Element) -> ThreadState =
    { state, element ->
        if (element is ThreadContextElement<*>) {
            (element as ThreadContextElement<Any?>).run {
                state.values[state.index++] = updateThreadContext(state.context)
            }
            state
        } else state
    }

@Suppress("UNCHECKED_CAST")
@JvmField
internal val RESTORE_STATE: (ThreadState, CoroutineContext.Element) -> ThreadState =
    { state, element ->
        if (element is ThreadContextElement<*>) {
            (element as ThreadContextElement<Any?>).run {
                restoreThreadContext(state.context, state.values[state.index++])
            }
        }
        state
    }

@Suppress("UNCHECKED_CAST")
fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    if (oldState === ZERO) return
    if (oldState is ThreadState) {
        // This resets the slot cursor that SET_STATE advanced.
        oldState.index = 0
        fold(oldState, RESTORE_STATE)
    } else
        (fold(null, FIND_ELEMENT)!! as ThreadContextElement<Any?>)
            .restoreThreadContext(this, oldState)
}

@Suppress("UNCHECKED_CAST")
fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    val count = oldState ?: fold(0, COUNT_ELEMENTS)!!
    return when {
        count == 0 -> ZERO
        count is Int -> fold(ThreadState(this, count), SET_STATE)
        else -> (count as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}
