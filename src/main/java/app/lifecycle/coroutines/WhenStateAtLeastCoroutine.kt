/*
 * Runs a block on a fresh CacheEntry dispatcher whose queue a LifecycleController gates on the
 * lifecycle being at least minState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lifecycle.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

internal class WhenStateAtLeastCoroutine(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        val parentJob = scope.coroutineContext[Job]
            ?: error("when[State] methods should have a parent job")

        val dispatcher = CacheEntry()
        val controller = LifecycleController(lifecycle, minState, dispatcher.dispatchQueue, parentJob)

        try {
            withContext(dispatcher, block)
        } finally {
            // Runs even on failure or cancellation, so the controller stops observing the
            // lifecycle once the block ends.
            controller.finish()
        }
    }
}
