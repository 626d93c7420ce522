// Stands in for kotlinx.coroutines.CoroutineDispatcher (the dispatcher that a delayed resume runs on) under the name dispatch.IoDispatcher.
package dispatch;

public abstract class IoDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
