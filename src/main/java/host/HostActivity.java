package host;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.code.app.view.base.BaseActivity;
import com.video.downloadvideoforfacebookandinstagram.R;

import app.storage.StorageManager2;

/**
 * Activity that hosts the app's screens: the tab fragments of its content and the screens added
 * over it in R.id.mainContentOver (sign-in, privacy, reward profile), which Back closes first.
 */
public abstract class HostActivity extends BaseActivity implements StorageHelperHost {
    /** The storage manager of the running storage request (folder picker, storage permission). */
    public StorageManager2 storageHelper;

    @Override
    public void setStorageHelper(StorageManager2 storageHelper) {
        this.storageHelper = storageHelper;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (storageHelper != null) {
            storageHelper.handleActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (storageHelper != null) {
            storageHelper.handleActivityResult(this, requestCode, 0, null);
        }
    }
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
