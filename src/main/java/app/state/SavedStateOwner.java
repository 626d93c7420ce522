/*
 * A lifecycle provider that also exposes a SavedStateRegistry.
 */
package app.state;

import androidx.savedstate.SavedStateRegistry;

import app.lifecycle.coroutines.LifecycleProvider;

public interface SavedStateOwner extends LifecycleProvider {

    SavedStateRegistry getSavedStateRegistry();
}
