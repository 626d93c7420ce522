// Stands in for androidx.lifecycle.LifecycleOwner under the name app.state.SavedStateOwner extends:
// the real interface (getLifecycle).
package app.lifecycle.coroutines;

public interface LifecycleProvider extends androidx.lifecycle.LifecycleOwner {
}
