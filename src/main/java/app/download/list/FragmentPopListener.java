/*
 * Back stack listener used by FragmentNavigator to hand a newly added fragment to a callback. It
 * is registered before the transaction commits and acts on the first change after which the tag
 * resolves.
 */
package app.download.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Waits until the fragment with the given tag is in the manager, then unregisters itself and
 * hands the fragment to the callback.
 */
public final class FragmentPopListener implements FragmentManager.OnBackStackChangedListener {
    public final Function1<Fragment, Unit> callback;
    public final FragmentManager fragmentManager;
    public final String tag;

    public FragmentPopListener(FragmentManager fragmentManager, String str, Function1<? super Fragment, Unit> callback) {
        this.fragmentManager = fragmentManager;
        this.tag = str;
        this.callback = (Function1<Fragment, Unit>) callback;
    }

    @Override
    public void onBackStackChanged() {
        // While state is saved or the manager is destroyed nothing happens, and the listener stays
        // registered for a later change.
        if (!this.fragmentManager.isStateSaved() && !this.fragmentManager.isDestroyed()) {
            Fragment fragment = this.fragmentManager.findFragmentByTag(this.tag);
            if (fragment != null) {
                // Unregistering before the callback means it runs only once, even if the callback
                // itself changes the back stack.
                this.fragmentManager.removeOnBackStackChangedListener(this);
                this.callback.invoke(fragment);
            }
        }
    }
}
