// app.lifecycle.coroutines.CacheEntry: lifecycle-runtime-ktx's PausingDispatcher (the dispatcher
// whose dispatchQueue WhenStateAtLeastCoroutine hands its LifecycleController), under the name used.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lifecycle.coroutines

internal typealias CacheEntry = androidx.lifecycle.PausingDispatcher
