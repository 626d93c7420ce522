/*
 * Ties a lifecycle coroutine scope to its lifecycle: it registers itself as an observer unless the
 * lifecycle is already DESTROYED, in which case the given scope's context is cancelled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lifecycle.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class RegisterCoroutine(
    private val impl: LifecycleCoroutineScopeImpl
) {
    fun run(scope: CoroutineScope) {
        if (impl.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            impl.lifecycle.addObserver(impl)
        } else {
            scope.coroutineContext.cancel()
        }
    }
}
