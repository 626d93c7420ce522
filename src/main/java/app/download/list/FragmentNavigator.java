/*
 * Adds a fragment to a container and to the back stack, with a generated tag when none is given.
 * An optional callback receives the fragment once it appears in the manager.
 */
package app.download.list;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import logging.Logger2;

public final class FragmentNavigator {
    public final Context context;

    public FragmentNavigator(@NonNull Context context2) {
        this.context = context2;
    }

    /**
     * Adds the fragment to the container and to the back stack. Bits 8, 0x10 and 0x20 of
     * {@code defaults} replace the tag, the transition and the callback with their defaults.
     */
    public static void addFragmentToBackStack(FragmentNavigator navigator, @NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int containerId, @Nullable String tag, int transition, @Nullable Function1 callback, int defaults) {
        // The default flags override any passed value, so a caller can pass placeholders for those
        // arguments.
        if ((defaults & 8) != 0) {
            tag = null;
        }
        if ((defaults & 0x10) != 0) {
            transition = 4097;
        }
        if ((defaults & 0x20) != 0) {
            callback = null;
        }
        // Every failure, including the IllegalStateException below and any from commit, is only
        // logged, so the caller gets no sign that nothing was added.
        try {
            if (!fragmentManager.isDestroyed()) {
                if (tag == null) {
                    // The current time in milliseconds serves as the tag, so the listener and back
                    // stack entry can find this fragment.
                    tag = String.valueOf(new Date().getTime());
                }
                if (callback != null) {
                    // The listener is registered before commit so it is in place when the commit
                    // changes the back stack.
                    FragmentPopListener fragmentPopListener = new FragmentPopListener(fragmentManager, tag, callback);
                    fragmentManager.addOnBackStackChangedListener(fragmentPopListener);
                }
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setTransition(transition);
                transaction.add(containerId, fragment, tag);
                if (transaction.isAddToBackStackAllowed()) {
                    transaction.addToBackStack(tag);
                    transaction.commit();
                    return;
                }
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
        } catch (Throwable th) {
            Logger2.log(th);
        }
    }
}
