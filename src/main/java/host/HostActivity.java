package host;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.code.app.view.base.BaseActivity;
import com.video.downloadvideoforfacebookandinstagram.R;

/**
 * Activity that hosts the app's screens: the tab fragments of its content and the screens added
 * over it in R.id.mainContentOver (sign-in, privacy, reward profile), which Back closes first.
 */
public abstract class HostActivity extends BaseActivity {
    /** The fragment shown over the content, or null. */
    public Fragment getOverlayFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.mainContentOver);
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        if (getOverlayFragment() != null && manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return;
        }
        super.onBackPressed();
    }
}
