package app.storage;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The storage provider factories that DelegatingStorageManager asks, in order, before it falls
 * back to SAFManager.
 */
public final class SafPermissions {
    public static final List<StorageProviderFactory> providers = new ArrayList<>();

    private SafPermissions() {
    }

    // Whether the app holds the storage permission, the one SAFManager asks for before it asks
    // for a document tree.
    public static boolean isGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
