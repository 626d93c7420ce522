/*
 * Switches to the main immediate dispatcher and runs the block through WhenStateAtLeastCoroutine
 * with RESUMED as the minimum state, so its dispatch is gated on the owner's lifecycle being at
 * least resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lifecycle.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WhenResumedCoroutine(
    private val owner: LifecycleCoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun run() {
        val lifecycle = owner.lifecycle
        withContext(Dispatchers.Main.immediate) {
            WhenStateAtLeastCoroutine(lifecycle, Lifecycle.State.RESUMED, block).run(this)
        }
    }
}
