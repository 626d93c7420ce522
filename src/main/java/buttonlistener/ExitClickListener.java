package buttonlistener;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Closes the screen that was added over the main content (reward screens): pops it from the back
 * stack it was added to, or removes it when it is not on one.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public ExitClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.isAdded() || fragment.isRemoving()) {
            return;
        }
        FragmentManager manager = fragment.getParentFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
