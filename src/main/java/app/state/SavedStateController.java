/*
 * Restores and saves a SavedStateRegistry for a SavedStateOwner by working directly on the
 * registry's fields. performRestore may run only while the owner's lifecycle is still INITIALIZED,
 * and only once. performSave writes the restored bundle plus each registered provider's current
 * state under a single key.
 */
package app.state;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistry$1;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.Map;
import java.util.Objects;

public final class SavedStateController {
    public final SavedStateOwner owner;
    public final SavedStateRegistry savedStateRegistry;

    public SavedStateController(final SavedStateOwner savedStateOwner) {
        this.owner = savedStateOwner;
        this.savedStateRegistry = new SavedStateRegistry();
    }

    public void performRestore(final Bundle bundle) {
        final Lifecycle lifecycle = owner.getLifecycle();
        // The lifecycle is cast to LifecycleRegistry to read its state; any state past INITIALIZED
        // throws IllegalStateException.
        if (((LifecycleRegistry) lifecycle).c == Lifecycle.State.INITIALIZED) {
            lifecycle.a(new Recreator(owner));
            final SavedStateRegistry savedStateRegistry = this.savedStateRegistry;
            if (savedStateRegistry.c) {
                throw new IllegalStateException("SavedStateRegistry was already restored.");
            }
            // A null bundle leaves the registry's restored state unchanged but still marks the
            // registry as restored.
            if (bundle != null) {
                savedStateRegistry.b_4 = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            }
            lifecycle.a(new SavedStateRegistry$1(savedStateRegistry));
            savedStateRegistry.c = true;
            return;
        }
        throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
    }

    public void performSave(final Bundle bundle) {
        final SavedStateRegistry savedStateRegstry = this.savedStateRegistry;
        Objects.requireNonNull(savedStateRegstry);
        final Bundle bundle2 = new Bundle();
        final Bundle bundle3 = savedStateRegstry.b_4;
        // Restored entries are copied in first, so a provider registered under the same key
        // overwrites its entry with fresh state.
        if (bundle3 != null) {
            bundle2.putAll(bundle3);
        }
        final SafeIterableMap.IteratorWithAdditions iterator = savedStateRegstry.a.iteratorWithAdditions();
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            bundle2.putBundle((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }
        // Everything is nested under the one key that performRestore reads back.
        bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle2);
    }
}
